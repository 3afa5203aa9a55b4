// A plain stand-in for the push service's alias and tag result callback (no push service here).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** code 0 means the alias and tags were set. */
    void gotResult(int code, String alias, Set<String> tags);
}
