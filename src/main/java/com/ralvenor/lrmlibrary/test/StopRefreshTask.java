/*
 * Background task for ListLoader's refresh: it sleeps one second off the caller's path, then on
 * success turns off the owner's swipe-refresh spinner.
 */
package com.ralvenor.lrmlibrary.test;

import com.ralvenor.lrmlibrary.task.ExecutorTask;

class StopRefreshTask extends ExecutorTask<Void,Void> {

        final ListLoader owner;

        StopRefreshTask(ListLoader owner) {
            this.owner = owner;
        }

        @Override
        public Void runTask(Void... params) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupted sleep is only logged, and the task still returns normally.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onSuccess(Void result) {
            // Guarded so that a missing layout, or one that is no longer refreshing, is left
            // untouched.
            if (owner.refreshLayout != null && owner.refreshLayout.isRefreshing()) {
                owner.refreshLayout.setRefreshing(false);
            }
        }
    }
