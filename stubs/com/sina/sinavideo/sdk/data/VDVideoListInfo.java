// A plain stand-in for the video player's play list: the videos and the index of the current one.
package com.sina.sinavideo.sdk.data;

import java.util.ArrayList;
import java.util.List;

public class VDVideoListInfo {
    public int mIndex;
    private final List<VDVideoInfo> infos = new ArrayList<>();

    public void addVideoInfo(VDVideoInfo info) {
        infos.add(info);
    }

    public int getVideoListSize() {
        return infos.size();
    }

    /** The video at mIndex, or null when the list has none there. */
    public VDVideoInfo getCurrInfo() {
        return mIndex >= 0 && mIndex < infos.size() ? infos.get(mIndex) : null;
    }
}
