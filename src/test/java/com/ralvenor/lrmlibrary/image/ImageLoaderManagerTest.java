/*
 * Serves a generated PNG from a LocalServer and loads it into an ImageView through
 * ImageLoaderManager, whose disk cache sits in the app's cache directory. The callback stores the
 * URI on success or a failure text. The test pumps the main looper until one arrives, then checks
 * the view's bitmap.
 */
package com.ralvenor.lrmlibrary.image;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.ralvenor.lrmlibrary.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderManagerTest {
    /**
     * Null until a callback runs; holding the failure message keeps it visible in a failed
     * assertEquals.
     */
    private String completed;

    @Test
    public void anImageLoadsIntoTheImageView() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 6 by 4 RGB image encoded to PNG bytes; width 6 is checked on the bitmap the view ends
        // up with.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        LocalServer server = new LocalServer();
        String url = server.answer("/a.png", 200, png.toByteArray());
        ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());

        ImageLoaderManager.getInstance(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img").getPath())
                .displayImage(url, imageView, new ImageLoadCallback() {
                    public void onLoadingStarted(String imageUri, View view) { }
                    public void onLoadingFailed(String message, String imageUri, View view, FailReason failReason) {
                        completed = "failed " + message;
                    }
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        completed = imageUri;
                    }
                    public void onLoadingCancelled(String imageUri, View view) { }
                }, null);
        LocalServer.await(() -> completed != null);

        assertEquals(url, completed);
        // The decoded width matching the source shows the image reached the view without being
        // scaled in width.
        assertEquals(6, ((BitmapDrawable) imageView.getDrawable()).getBitmap().getWidth());
        server.stop();
    }
}
