/*
 * One test with no assertions. It launches the welcome screen through AppHost, follows the chain
 * of screens with a 3 s settle for each, and prints every screen's on-screen texts. When native
 * graphics are on, it also draws the last screen into a bitmap.
 */
package com.bratedor.panda;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bratedor.panda.ui.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as a phone does (README: mvn -B test -Pstart): the local API server, the app
 * from its manifest, its launch screen and each screen it starts in turn. Prints the chain of
 * screens with their visible texts and, where the profile turns on Robolectric's native graphics,
 * writes target/screen.png of the last one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * Runs once before the test, so the app's first requests find the server listening.
     */
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @Test
    public void start() throws IOException {
        AppHost host = new AppHost();
        host.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity shown = host.follow(3000);
        for (int i = 0; i < host.screens.size(); i++) {
            Activity screen = host.screens.get(i).get();
            // Numbered from 1 in launch order, e.g. "1. WelcomeActivity: [...]".
            System.out.println((i + 1) + ". " + screen.getClass().getSimpleName() + ": "
                    + AppHost.screenTexts(screen.getWindow().getDecorView()));
        }
        // Drawing needs the native graphics mode; in any other mode the test ends here and passes.
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("no picture: Robolectric's native graphics is not available on this machine");
            return;
        }
        View root = shown.getWindow().getDecorView();
        // Sized to the decor view as laid out; ARGB_8888 keeps full color for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored. The file path is relative to
            // the working directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }
}
