/*
 * A callback that receives a Uri from UriListenerRegistry.notifyListeners.
 */
package com.bratedor.panda.event;

import android.net.Uri;

public interface UriListener {
	void onUriReceived(Uri uri);
}
