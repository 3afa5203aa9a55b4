/*
 * Simulated page load for ListLoader. The background step sleeps one second. On success, ten
 * ListItem rows are appended to the owner's items, the adapter is told to redraw, and the custom
 * list's footer is reset.
 */
package com.ralvenor.lrmlibrary.test;

import com.ralvenor.lrmlibrary.task.ExecutorTask;
import com.ralvenor.lrmlibrary.widght.vdoCustomListView;

class LoadMoreTask extends ExecutorTask<Void,Void> {

        final ListLoader owner;

        LoadMoreTask(ListLoader owner) {
            this.owner = owner;
        }

        @Override
        public Void runTask(Void... params) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onSuccess(Void result) {
            // Each pass adds one row, titled onLoadMore0 through onLoadMore9, and every row points
            // at the same image built from MainActivity.host and IMAGE_PATH.
            for (int i = 0; i < 10; i++) {
                ListItem item = new ListItem(owner.activity);
                item.setText("onLoadMore" + i);
                item.setImageUrl(MainActivity.host + MainActivity.IMAGE_PATH);
                owner.items.add(item);
            }
            if (owner.adapter != null) {
                owner.adapter.notifyDataSetChanged();
            }
            // The cast relies on ListLoader.onLoadMore starting this task only when the list is a
            // vdoCustomListView.
            vdoCustomListView customListView = (vdoCustomListView) owner.listView;
            customListView.resetFooter();
        }
    }
