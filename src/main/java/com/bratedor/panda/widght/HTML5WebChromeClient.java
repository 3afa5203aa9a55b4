/*
 * Chrome client for HTML5WebView. It supplies the video poster and loading view, asks the user
 * before granting geolocation, and mirrors page progress and title onto the host Activity. It also
 * runs the full-screen view. That state lives in the web view's package fields customView,
 * customViewCallback and fullscreenContainer: onShowCustomView fills them and onHideCustomView
 * clears them. HTML5WebView reads customView to decide what the back key does.
 */
package com.bratedor.panda.widght;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bratedor.panda.R;

class HTML5WebChromeClient extends WebChromeClient
{

	final HTML5WebView webView;
	private Bitmap defaultVideoPoster;
	private View loadingProgressView;

	HTML5WebChromeClient(HTML5WebView webView)
	{
		this.webView = webView;
	}
	
	@Override
	public Bitmap getDefaultVideoPoster()
	{
		// Decoded once on first request and cached for the client's lifetime.
		if(defaultVideoPoster == null)
		{
			defaultVideoPoster = BitmapFactory.decodeResource(this.webView.getResources(), R.drawable.default_video_poster);
		}
		

		return defaultVideoPoster;
	}
	
	@Override
	public View getVideoLoadingProgressView()
	{
		if(loadingProgressView == null)
		{
			LayoutInflater inflater = LayoutInflater.from(webView.context);
			// Inflated once without a parent and reused on later calls.
			loadingProgressView = inflater.inflate(R.layout.video_loading_progress, null);
		}
		
		return loadingProgressView;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback)
	{
		// Requires the web view's context to be an Activity; any other context throws
		// ClassCastException here.
		Activity activity = (Activity) webView.context;
		new AlertDialog.Builder(activity)
				.setMessage(origin + " wants to use your location.")
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// Third argument false means the choice is not remembered, so the prompt
						// appears again on the next request.
						callback.invoke(origin, true, false);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						callback.invoke(origin, false, false);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						// Dismissing the dialog counts as a denial, so the callback is answered on
						// every path.
						callback.invoke(origin, false, false);
					}
				})
				.show();
	}

	@Override
	public void onHideCustomView()
	{
		if (webView.customView == null)
			return;

		// Hide the custom view.
		webView.customView.setVisibility(View.GONE);

		// Remove the custom view from its container.
		webView.fullscreenContainer.removeView(webView.customView);
		webView.customView = null;
		webView.fullscreenContainer.setVisibility(View.GONE);
		webView.customViewCallback.onCustomViewHidden();

		// Show the content view.
		webView.setVisibility(View.VISIBLE);
	}


	@Override
	public void onProgressChanged(WebView view,
								  int progress)
	{
		Activity activity = (Activity) webView.context;
		// WebView reports 0 to 100 while the window progress feature expects 0 to 10000, so 50
		// percent becomes 5000.
		activity.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, progress * 100);
	}

	@Override
	public void onReceivedTitle(WebView view,
								String title)
	{
		Activity activity = (Activity) webView.context;
		activity.setTitle(title);
	}

	@Override
	public void onShowCustomView(View view,
								 CustomViewCallback callback)
	{
		// Hide the content view.
		webView.setVisibility(View.GONE);

		// if a view already exists then immediately terminate the new one
		if (webView.customView != null)
		{
			// Only one custom view is held at a time; a second request is refused by reporting it
			// hidden at once.
			callback.onCustomViewHidden();
			return;
		}

		// Add the custom view to its container.
		webView.fullscreenContainer.addView(view);
		webView.customView = view;
		webView.customViewCallback = callback;

		// Show the custom view container.
		webView.fullscreenContainer.setVisibility(View.VISIBLE);
	}
}
