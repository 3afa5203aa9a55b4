/*
 * WebView that builds its own screen around itself. init inflates a layout holding a title bar, a
 * content frame and a full-screen frame, and places this view in the content frame. It also wires
 * the chrome client, page client and download listener, each holding a reference back to this
 * view. Callers add getLayout() to their hierarchy rather than this view, and use the title-bar
 * getters to fill and handle it. The package fields customView, customViewCallback,
 * fullscreenContainer and context are shared with those helpers. The back key checks customView
 * before stepping back in history.
 */
package com.bratedor.panda.widght;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.ralvenor.lrmlibrary.log.Logger;

public class HTML5WebView extends WebView {

    static final String TAG = "HTML5WebView";
    /**
     * Static, so every instance passes this same params object when adding its screen.
     */
    static final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private HTML5WebChromeClient chromeClient;

    /**
     * Non-null only while the chrome client shows a full-screen view.
     */
    View customView;
    WebChromeClient.CustomViewCallback customViewCallback;

    FrameLayout fullscreenContainer;
    Context context;


    private FrameLayout mainContent;
    private FrameLayout customScreen;
    private FrameLayout layout;
    private ImageView backView;
    private TextView titleView, shareView;

    public HTML5WebView(Context context) {
        super(context);
        init(context);
    }

    public HTML5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HTML5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Context must be an Activity: this cast throws ClassCastException for any other context.
        Activity activity = (Activity) this.context;

        // Outer wrapper returned by getLayout(); the inflated screen fills it.
        layout = new FrameLayout(context);

        // Layout for the webview
        customScreen = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.custom_screen, null);
        mainContent = (FrameLayout) customScreen.findViewById(R.id.main_content);

        // Layout custom view container
        fullscreenContainer = (FrameLayout) customScreen.findViewById(R.id.fullscreen_custom_content);

        backView = customScreen.findViewById(R.id.imv_title_left);
        shareView = customScreen.findViewById(R.id.tv_title_right);
        titleView = customScreen.findViewById(R.id.tv_title);

        layout.addView(customScreen, fullScreenParams);

        // Set web view chrome client
        chromeClient = new HTML5WebChromeClient(this);
        this.setWebChromeClient(chromeClient);
        // Set web view client
        this.setWebViewClient(new HTML5WebViewClient(this));
        // Set download handler
        this.setDownloadListener(new HTML5DownloadListener(this));

        WebSettings webSettings = getSettings();

        // Enable zooming
        webSettings.setBuiltInZoomControls(true);
        //There are several ways to have the web page adjust to the screen real-estate
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);//设置是否支持viewport属性，这个属性可以控制页面的缩放
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Geolocation database sits in the app's private databases directory under its package
        // name.
        webSettings.setGeolocationDatabasePath("/data/data/" + context.getPackageName() + "/databases/");
        webSettings.setDomStorageEnabled(true);

        // Add the "main" web view to container
        mainContent.addView(this);
    }

    public boolean isCustomViewShown() {
        return customView != null;
    }

    public void hideCustomView() {
        chromeClient.onHideCustomView();
    }

    public ImageView getBackView() {
        return backView;
    }

    public FrameLayout getLayout() {
        return layout;
    }

    public TextView getShareView() {
        return shareView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key goes back in the page history when no custom view is shown
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Logger.logDebug("lrm","mCustomView=" + customView + ",canGoBack=" + canGoBack());
            // While a full-screen view is shown, or with no history, the key goes to WebView's
            // default handling.
            if (customView == null && this.canGoBack()) {
                this.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
