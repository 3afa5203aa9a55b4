/*
 * Fragment base that wraps the subclass content in a FrameLayout, with three hidden state pages
 * stacked above it and toggled by setLoadState. It calls lazyLoad whenever the fragment becomes
 * visible to the user, and reload clears hasLoadedOnce before calling lazyLoad again.
 */
package com.ralvenor.lrmlibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralvenor.lrmlibrary.AnimRes;
import com.ralvenor.lrmlibrary.LayoutIds;
import com.ralvenor.lrmlibrary.util.ViewUtils;

/**
 * 懒加载fragment基类：可见且布局已建立时才调用lazyLoad，加载状态以覆盖在内容上的页面显示。
 */
public abstract class BaseFragment extends Fragment {
	/** 加载中 */
	public static final int STATE_LOADING = 1;
	/** 没有数据 */
	public static final int STATE_EMPTY = 3;
	/** 没有网络 */
	public static final int STATE_NET_ERROR = 5;

	public boolean isPrepared;
	public boolean hasLoadedOnce;
	public boolean isVisible;

	private View loadingPage;
	private View emptyPage;
	private View netErrorPage;

	/**
	 * 建立内容布局，staging为true时重新加载数据
	 */
	public abstract View createLoadedView(boolean staging);

	/** 可见时加载数据 */
	public abstract void lazyLoad();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout root = new FrameLayout(getActivity());
		loadingPage = addStatePage(inflater, root, LayoutIds.vdo_loading_page_loading);
		emptyPage = addStatePage(inflater, root, LayoutIds.vdo_loading_page_empty);
		netErrorPage = addStatePage(inflater, root, LayoutIds.vdo_loading_page_neterror);
		// 内容放在最底层，状态页盖在上面；缓存的fragment再次建立界面时，内容先从旧的容器中移除
		View content = createLoadedView(true);
		ViewUtils.removeFromParent(content);
		root.addView(content, 0);
		return root;
	}

	private View addStatePage(LayoutInflater inflater, FrameLayout root, int layoutId) {
		// attachToRoot false still applies the FrameLayout's layout params, so the page can be
		// hidden before it is added.
		View page = inflater.inflate(layoutId, root, false);
		page.setVisibility(View.GONE);
		root.addView(page);
		return page;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isVisible = isVisibleToUser;
		if (isVisibleToUser) {
			// setUserVisibleHint may be called before onCreateView, so lazyLoad can run while the
			// state pages are still null.
			lazyLoad();
		}
	}

	/**
	 * 显示加载状态，其他值(如6)只显示内容
	 */
	public void setLoadState(int state) {
		// Each page is visible only for its own constant: setLoadState(3) shows emptyPage and
		// hides the loading and net-error pages. All three pages must exist first.
		loadingPage.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
		emptyPage.setVisibility(state == STATE_EMPTY ? View.VISIBLE : View.GONE);
		netErrorPage.setVisibility(state == STATE_NET_ERROR ? View.VISIBLE : View.GONE);
	}

	/** 重新加载 */
	public void reload() {
		// Resets hasLoadedOnce so that a subclass lazyLoad which checks it will load again.
		hasLoadedOnce = false;
		lazyLoad();
	}

	/** 打开界面，新界面从顶部滑入 */
	public void openActivity(Intent intent) {
		startActivity(intent);
		// getActivity() is null when the fragment is detached, so call this only while it is
		// attached.
		getActivity().overridePendingTransition(AnimRes.vdo_in_from_top, 0);
	}
}
