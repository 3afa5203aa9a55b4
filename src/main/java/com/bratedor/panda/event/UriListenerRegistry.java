/*
 * Keeps one static list of UriListener callbacks and passes the same Uri to each, in the order
 * added. A listener added twice receives the Uri twice, and removeListener takes out only the
 * first match.
 */
package com.bratedor.panda.event;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class UriListenerRegistry {

	private static List<UriListener> listeners = new ArrayList<UriListener>();

	public static void addListener(UriListener listener) {
		listeners.add(listener);
	}

	public static void clearListeners() {
		listeners.clear();
	}

	public static void notifyListeners(Uri uri) {
		// A listener that adds or removes listeners inside onUriReceived changes the list during
		// this loop, and its iterator may throw ConcurrentModificationException.
		for (UriListener listener : listeners) {
			listener.onUriReceived(uri);
		}
	}

	public static void removeListener(UriListener listener) {
		listeners.remove(listener);
	}

}
