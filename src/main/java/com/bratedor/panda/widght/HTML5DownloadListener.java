/*
 * Hands each download the web view starts to whichever app handles ACTION_VIEW for the URL, after
 * logging the request details; the file is not fetched here.
 */
package com.bratedor.panda.widght;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;

class HTML5DownloadListener implements DownloadListener
{

	final HTML5WebView webView;

	HTML5DownloadListener(HTML5WebView webView)
	{
		this.webView = webView;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
								String contentDisposition, String mimetype, long contentLength)
	{
	  Log.i(HTML5WebView.TAG, "onDownloadStart url=" + url);
	  Log.i(HTML5WebView.TAG, "onDownloadStart userAgent=" + userAgent);
	  Log.i(HTML5WebView.TAG, "onDownloadStart contentDisposition=" + contentDisposition);
	  Log.i(HTML5WebView.TAG, "onDownloadStart mimetype=" + mimetype);
	  Log.i(HTML5WebView.TAG, "onDownloadStart contentLength=" + contentLength);
	  Uri uri = Uri.parse(url);
	  Intent in = new Intent(Intent.ACTION_VIEW, uri);
	  // Uses the web view's context; if no app can handle the URI, startActivity throws
	  // ActivityNotFoundException.
	  webView.context.startActivity(in);
	}
}
