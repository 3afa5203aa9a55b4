/*
 * Base for main-screen fragments that load their data lazily. createLoadedView builds the layout
 * once and keeps it, then asks lazyLoad to start a LoadDataTask. That task calls loadInBackground
 * off the UI thread and afterwards calls onLoadSuccess. The flags isPrepared, isVisible and
 * hasLoadedOnce decide whether a load starts, and onDestroy cancels any running task.
 */
package com.bratedor.panda.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AndroidUtil;

/*
 *懒加载的主界面 fragment：createView 用来创建主界面的布局，loadInBackground 在后台异步加载数据，
 *onLoadSuccess 在后台加载结束之后执行，用来刷新界面
 */
public abstract class BaseMainFragment extends BasePandaFragment{

    public abstract View createView();//创建初始加载页面，不需要在后台获取数据的界面直接显示在此之中

    public abstract void onLoadSuccess();//在后台获取数据结束之后，重新刷新ui

    public abstract boolean loadInBackground();//在后台加载数据，获取到数据后返回true，如果没有加载到数据，或者执行异常，则返回false

    private LoadDataTask loadTask;
    private View contentView;

    @Override
    public View createLoadedView(boolean staging) {
        Logger.debug("!!!!!!!!!!!!!!!!createLoadedView(base main fragment)");
        // The view is created only once per instance, so later calls return the same contentView.
        if (contentView == null) {
            contentView = createView();
        }

        isPrepared = true;
        // A staging call clears hasLoadedOnce so the guard in lazyLoad lets a fresh load run.
        if (staging) {
            hasLoadedOnce=false;
        }
        lazyLoad();
        return contentView;
    }

    @SuppressLint("NewApi")
    @Override
    public void lazyLoad() {
        Logger.debug("!!!!!!!!!!!!!!!!lazyLoad  .. isPrepared="+isPrepared+",mHasLoadedOnce="+hasLoadedOnce+",isVisible="+isVisible);
        // A load starts only after a view exists, while the fragment is visible, and if no earlier
        // load has finished.
        if (!isPrepared || hasLoadedOnce || !isVisible) {
            return;
        }
        loadTask = new LoadDataTask(this);
        if (AndroidUtil.getSdkVersion() <= 11) {
            loadTask.execute();
        } else {
            loadTask.executeOnExecutor(LoadDataTask.getExecutor());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true to cancel also lets a running task be interrupted.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }
}
