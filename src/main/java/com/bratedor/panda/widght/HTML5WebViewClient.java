/*
 * Logs every URL the page navigates to and returns false, so the WebView loads it itself instead
 * of handing it to another app.
 */
package com.bratedor.panda.widght;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class HTML5WebViewClient extends WebViewClient
{

	final HTML5WebView webView;

	HTML5WebViewClient(HTML5WebView webView)
	{
		this.webView = webView;
	}

	@Override
	public boolean shouldOverrideUrlLoading (WebView view, String url)
	{
		Log.i(HTML5WebView.TAG, "shouldOverrideUrlLoading: " + url);
		return false;
	}
}
