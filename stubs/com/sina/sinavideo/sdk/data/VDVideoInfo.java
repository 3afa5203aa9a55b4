// A plain stand-in for the video player's entry of a play list: one video and where it stands.
package com.sina.sinavideo.sdk.data;

public class VDVideoInfo {
    public String mTitle;
    public String mVideoId;
    public String mPlayUrl;
    /** Position reached, in milliseconds. */
    public long mVideoPosition;
}
