package com.jalvivio.client.android.app.util;

import android.os.AsyncTask;

/**
 * Runs the tasks added to it one after another.
 */
public class WorkQueue<T extends AsyncTask<Void, ?, ?>> {
	public void add(T task) {
		task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
	}
}
