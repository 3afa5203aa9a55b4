/*
 * A callback with no arguments, which EventRegistry.notifyListeners calls on each registered
 * listener.
 */
package com.bratedor.panda.event;

public interface NotifyListener {
	void onNotified();
}
