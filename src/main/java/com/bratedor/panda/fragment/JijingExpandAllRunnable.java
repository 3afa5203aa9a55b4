/*
 * Refreshes JijingFragment's adapter when one exists, then expands every group of its expandable
 * list. Any group whose expansion throws a RuntimeException is printed and skipped.
 */
package com.bratedor.panda.fragment;

class JijingExpandAllRunnable implements Runnable {
	
	final JijingFragment fragment;
	
	JijingExpandAllRunnable(JijingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		
		if (this.fragment.adapter != null) {
             this.fragment.adapter.notifyDataSetChanged();
        }
        
        //列表展开
        int groupCount = this.fragment.expandableListView.getCount();
        for (int i = 0; i < groupCount; ++i) {
        	try {
        		this.fragment.expandableListView.expandGroup(i);
        	} catch (RuntimeException e) {
 				e.printStackTrace();
 			}
        }
	}

}
