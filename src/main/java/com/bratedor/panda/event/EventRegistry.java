/*
 * Keeps one static, process-wide list of NotifyListener callbacks and calls each one, in the order
 * added, when notifyListeners runs. Adding the same listener twice makes it fire twice, and remove
 * takes out only the first match.
 */
package com.bratedor.panda.event;

import java.util.ArrayList;
import java.util.List;

public class EventRegistry {

	private static List<NotifyListener> listeners = new ArrayList<NotifyListener>();

	public static void addListener(NotifyListener listener) {
		listeners.add(listener);
	}

	public static void clearListeners() {
		listeners.clear();
	}

	public static void notifyListeners() {
		// Adding or removing a listener from inside onNotified changes the ArrayList during this
		// loop, and its iterator may then throw ConcurrentModificationException.
		for (NotifyListener listener : listeners) {
			listener.onNotified();
		}
	}

	public static void removeListener(NotifyListener listener) {
		listeners.remove(listener);
	}

}
