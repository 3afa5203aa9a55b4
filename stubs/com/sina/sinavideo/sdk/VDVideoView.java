// A plain stand-in for the video player's view (a renderer): a black FrameLayout with a
// play/pause button (id playerBtn1). It keeps the play list, the current index and position and
// whether it plays, so the app can open, play, pause, resume and release; nothing is decoded.
package com.sina.sinavideo.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sina.sinavideo.sdk.data.VDVideoInfo;
import com.sina.sinavideo.sdk.data.VDVideoListInfo;
import com.sina.sinavideo.sdk.utils.VDVideoFullModeController;

public class VDVideoView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView playButton;
    private VDVideoListInfo listInfo = new VDVideoListInfo();
    private ViewGroup container;
    private Integer normalHeight;
    private boolean fullScreen;
    private boolean playing;
    private boolean preparing;
    private long startedAt;

    /** play() opens the entry; it starts once "prepared", on the next turn of the main loop. */
    private final Runnable prepared = new Runnable() {
        @Override
        public void run() {
            if (preparing) {
                resume();
            }
        }
    };

    public VDVideoView(Context context) {
        this(context, null);
    }

    public VDVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VDVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.BLACK);
        playButton = new ImageView(context);
        int id = context.getResources().getIdentifier("playerBtn1", "id", context.getPackageName());
        if (id != 0) {
            playButton.setId(id);
        }
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    onPause();
                } else {
                    resume();
                }
            }
        });
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        updateButton();
        VDVideoViewController.register(context, this);
    }

    public void setVDVideoViewContainer(ViewGroup container) {
        this.container = container;
    }

    public void open(Context context, VDVideoListInfo info) {
        onPause();
        listInfo = info == null ? new VDVideoListInfo() : info;
    }

    public VDVideoListInfo getListInfo() {
        return listInfo;
    }

    public void play(int index) {
        play(index, 0);
    }

    public void play(int index, long position) {
        if (index < 0 || index >= listInfo.getVideoListSize()) {
            return;
        }
        onPause();
        listInfo.mIndex = index;
        listInfo.getCurrInfo().mVideoPosition = position;
        preparing = true;
        handler.post(prepared);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Plays the current entry on from its position. */
    public void resume() {
        preparing = false;
        handler.removeCallbacks(prepared);
        if (!playing && listInfo.getCurrInfo() != null) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
            updateButton();
        }
    }

    /** Pauses and keeps the position reached in the current entry. */
    public void onPause() {
        preparing = false;
        handler.removeCallbacks(prepared);
        if (playing) {
            playing = false;
            VDVideoInfo info = listInfo.getCurrInfo();
            if (info != null) {
                info.mVideoPosition += SystemClock.uptimeMillis() - startedAt;
            }
            updateButton();
        }
    }

    public void onStop() {
        onPause();
    }

    /** Stops; unless only the video is reloaded, also drops the list and leaves full screen. */
    public void release(boolean isOnlyReloadVideo) {
        onPause();
        if (!isOnlyReloadVideo) {
            listInfo = new VDVideoListInfo();
            setIsFullScreen(false);
            VDVideoViewController.unregister(getContext(), this);
        }
    }

    /** Full screen lets the container fill its parent's height; leaving it restores the height. */
    public void setIsFullScreen(boolean isFullScreen) {
        VDVideoFullModeController.getInstance().setIsPortrait(!isFullScreen);
        if (isFullScreen == fullScreen) {
            return;
        }
        fullScreen = isFullScreen;
        ViewGroup.LayoutParams lp = container == null ? null : container.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (isFullScreen) {
            normalHeight = lp.height;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (normalHeight != null) {
            lp.height = normalHeight;
        }
        container.setLayoutParams(lp);
    }

    /** Back leaves full screen; other keys are not the player's. */
    public boolean onVDKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && fullScreen) {
            setIsFullScreen(false);
            return true;
        }
        return false;
    }

    private void updateButton() {
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
