/*
 * Wraps AsyncTask so that subclasses supply runTask (background thread), onSuccess (main thread,
 * given the result) and onCancel, because the AsyncTask overrides are final. A shared cached
 * thread pool is kept, and both getExecutor and the constructor recreate it if it is null.
 */
package com.ralvenor.lrmlibrary.task;

import android.os.AsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorTask<DATA, T> extends AsyncTask<DATA, Void, T> {
	private static ExecutorService executor = Executors.newCachedThreadPool();

	public static ExecutorService getExecutor() {
		if (executor == null) {
			executor = Executors.newCachedThreadPool();
		}
		return executor;
	}

	@Override
	protected final T doInBackground(DATA... params) {
		return runTask(params);
	}

	public abstract T runTask(DATA... params);

	public ExecutorTask() {
		super();
		if (executor == null) {
			executor = Executors.newCachedThreadPool();
		}
	}

	@Override
	protected final void onCancelled() {
		onCancel();
		super.onCancelled();
	}

	public abstract void onCancel();

	@Override
	protected final void onPostExecute(T result) {
		onSuccess(result);
	}

	public abstract void onSuccess(T result);
}
