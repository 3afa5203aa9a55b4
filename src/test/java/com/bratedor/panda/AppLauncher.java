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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as a phone does (README: mvn -B test -Dtest=AppLauncher): the local API server,
 * the app from its manifest, its launch screen and each screen it starts in turn. Prints the
 * chain of screens with their visible texts and writes target/screen.png of the last one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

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
            System.out.println((i + 1) + ". " + screen.getClass().getSimpleName() + ": "
                    + AppHost.visibleTexts(screen.getWindow().getDecorView()));
        }
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }
}
