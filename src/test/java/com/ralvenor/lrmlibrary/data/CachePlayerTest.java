/*
 * Checks that CachePlayer fetches an audio file from a LocalServer once and plays the cached copy
 * afterwards. The media info registered for the cache path lets the shadow player prepare that
 * file; each round builds a new Player and waits until its first start.
 */
package com.ralvenor.lrmlibrary.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.ralvenor.lrmlibrary.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CachePlayerTest {

    /** Counts the first starts of its player, which it checks is playing. */
    static class Player extends CachePlayer {
        /**
         * Counts first starts; each round waits for exactly one.
         */
        int started;

        @Override
        public void onMediaStartFirst(MediaPlayer mp) {
            assertTrue(mp.isPlaying());
            started++;
        }

        public void onNetworkError() { }
        public void onMediaCompletion(MediaPlayer mp) { }
        public void onSuccess(ResponseInfo<File> responseInfo) { }
        public void onFailure(HttpException error, String msg) { }
    }

    @Test
    public void audioIsDownloadedOnceAndPlayedFromTheFileTheSecondTime() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocalServer server = new LocalServer();
        String url = server.answer("/q.mp3", 200, new byte[3000]);
        String dir = new File(context.getCacheDir(), "media").getPath();
        String path = dir + "/q.mp3";
        // MediaInfo(1000, 0): a 1000 ms track with no preparation delay, keyed to the local file
        // path rather than the URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));

        for (int i = 1; i <= 2; i++) {
            Player player = new Player();
            player.loadAndPlay(context, 1, dir, path, url, "test.db", 1);
            LocalServer.await(() -> player.started == 1);
            // The cached file holds all 3000 bytes served.
            assertEquals(3000, new File(path).length());
            // Still one hit in the second round: the second player played the existing file
            // without downloading again.
            assertEquals(1, (int) server.hits.get("/q.mp3"));
        }
        server.stop();
    }
}
