/*
 * Runnable that writes a progress value into the progress bar of one list row, but only if that
 * row is on screen. It maps the adapter position to a child index using the first visible
 * position, then reads the row's ViewHolder from the child's tag.
 */
package com.ralvenor.lrmlibrary.test;

import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.ralvenor.lrmlibrary.ViewIds;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;

class ProgressBarUpdater implements Runnable{

	final int progress;
	final ListView listView;
	final MainActivity activity;
	final int position;
	
	
	ProgressBarUpdater(MainActivity activity, ListView listView, int position, int progress) {
		this.activity = activity;
		this.listView = listView;
		this.position = position;
		this.progress = progress;
	}


	@Override
	public void run() {
		int firstP=listView.getFirstVisiblePosition();
		int lastP=listView.getLastVisiblePosition();
		Log.d("lrm", "position="+position+",firstVisibleP="+firstP+",lastVisibleP="+lastP);
		// Rows off screen have no child view, so their update is dropped. For example, with first
		// visible 5 and last visible 12, position 8 maps to child index 3.
		if(position>=firstP && position<=lastP){
			View child=listView.getChildAt(position-firstP);
			// Rows whose tag is not a ViewHolder are left unchanged.
			if(child.getTag() instanceof ViewHolder){
				ViewHolder holder=(ViewHolder)child.getTag();				
				ProgressBar progressBar=(ProgressBar) holder.findView(ViewIds.test_progressbar);
				progressBar.setProgress(progress);
			}
		}		
	}
	
}
