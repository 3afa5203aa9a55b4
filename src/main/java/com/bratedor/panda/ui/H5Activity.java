/*
 * Hosts a web page in an HTML5WebView built in code rather than from a layout. onCreateExtras
 * reads the url, flag, title and share extras. setupWebView builds the title bar from them, then
 * the page either restores saved web state or loads the url. Back first closes a custom view shown
 * by the page before leaving. Web state goes into the instance state, so a recreated activity
 * restores it instead of reloading.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.bratedor.panda.widght.HTML5WebView;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.StringUtil;

/**
 * 应用H5界面
 */
public class H5Activity extends PandaBaseGeneralActivity {
	
	//进入h5界面的常量值
	public static final int FLAG_MESSAGE = 0;
	public static final int FLAG_UPDATE = 1;
	public static final int FLAG_NOTICE = 2;
	public static final int FLAG_RECOMMEND = 3;
	public static final int FLAG_COURSE = 4;
	
	private HTML5WebView webView;
	
	private Intent intent;
	/**
	 * -1 means no flag: it matches no constant and takes the final title branch.
	 */
	private int flag = -1;
	private String title="";//标题
	
	//if share
	private String shareFlag="";
	private String shareTitle="";
	private String shareUrl="";
	private String shareImgUrl="";
	private String shareContent="";
	
	private void setupWebView() {
		
		// Needs flag, title and shareFlag already read, which is why onCreateExtras calls it after
		// the extras. It ends with setContentView, so initLayout sets nothing.
		webView = new HTML5WebView(this);
		//set title
		if(webView!=null&&webView.getTitleView()!=null){
			if (flag==FLAG_MESSAGE) {
		        webView.getTitleView().setText("消息");
			}else if (flag==FLAG_UPDATE) {
				webView.getTitleView().setText("更新");
			}else if (flag==FLAG_NOTICE) {
				webView.getTitleView().setText("消息");
			}else if (flag==FLAG_RECOMMEND) {
				// For FLAG_RECOMMEND and unknown flags, a non-empty title extra wins over the
				// fixed text. Flag 3 without a title shows "应用推荐"; flag 7 without a title shows
				// "消息".
				if (StringUtil.isNotEmpty(title)) {//有标题
					webView.getTitleView().setText(title);
				}else
				     webView.getTitleView().setText("应用推荐");
			}else if (flag==FLAG_COURSE) {
				webView.getTitleView().setText("雅思课程");
			}else {
				if (StringUtil.isNotEmpty(title)) {//有标题
					webView.getTitleView().setText(title);
				}else
				webView.getTitleView().setText("消息");
			}
		}
		
		
		//set back listener
		if(webView!=null&&webView.getBackView()!=null)
		    webView.getBackView().setOnClickListener(new H5ClickListener(H5Activity.this));
		
		//share 如果要求分享
		if (StringUtil.isNotEmpty(shareFlag)&&shareFlag.equals("1")) {
			if(webView!=null&&webView.getShareView()!=null){
				webView.getShareView().setVisibility(View.VISIBLE);
				webView.getShareView().setText("分享");
				webView.getShareView().setOnClickListener(new H5LoginCheckListener(H5Activity.this));
			}
		}else {
			if(webView!=null&&webView.getShareView()!=null){
				webView.getShareView().setVisibility(View.GONE);
			}
		}
		setContentView(webView.getLayout());
	}

	@Override
	public void initViews() {
	}
	
	//get data
	@Override
	public void onCreateExtras(Bundle savedInstanceState) {		
		//init data
		intent = getIntent();
		String url = intent.getStringExtra("url");
		flag = intent.getIntExtra("flag", -1);
		title = intent.getStringExtra("title");
		shareFlag = intent.getStringExtra("m_share");
		shareTitle=intent.getStringExtra("share_title");
		shareUrl=intent.getStringExtra("share_url");
		shareImgUrl=intent.getStringExtra("shareimg_url");
		shareContent=intent.getStringExtra("share_content");
		// Missing share fields become empty strings; url, title and shareFlag are kept exactly as
		// read.
		if (shareTitle==null) {
			shareTitle="";
		}
		if (shareUrl==null) {
			shareUrl="";
		}
		if (shareImgUrl==null) {
			shareImgUrl="";
		}
		if (shareContent==null) {
			shareContent="";
		}
		
		setupWebView();
		
		// 有保存状态时恢复，否则加载url
		if (savedInstanceState != null)
			webView.restoreState(savedInstanceState);
		else {
			 webView.loadUrl(url);
			 Logger.logDebug("lrm", "url="+url);
		}
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void initLayout() {
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Logger.logDebug("lrm", "inCustomView?"+webView.isCustomViewShown());
			// Returning true consumes the key, so only the custom view closes. Otherwise
			// exitActivity runs and the key still reaches super.onKeyDown.
			if (webView.isCustomViewShown()) {
				webView.hideCustomView();
				return true;
			} else {
				exitActivity();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This is the state onCreateExtras hands to restoreState when the activity is recreated.
		webView.saveState(outState);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Stops any page load once the activity is no longer visible.
		webView.stopLoading();
	}
	
}
