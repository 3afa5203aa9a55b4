/*
 * Imitates the soft keyboard by laying the status view out again at a shorter height and then at
 * its full height. A StickyController ties it to a TextView, and the test checks that this content
 * is hidden while the view is short and shown again once the full height returns.
 */
package com.ralvenor.lrmlibrary.widght;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class vdoSoftKeyBoardSatusViewTest {

    @Test
    public void theKeyboardOpeningHidesTheContentAndClosingShowsIt() {
        Context context = RuntimeEnvironment.getApplication();
        TextView content = new TextView(context);
        ScrollView scrollView = new ScrollView(context);
        vdoSoftKeyBoardSatusView statusView = new vdoSoftKeyBoardSatusView(context);
        statusView.setSoftKeyBoardListener(new StickyController() {
            public View getContentView() { return content; }
            public View getTargetView() { return scrollView; }
            public ScrollView getScrollView() { return scrollView; }
        });

        // The first layout at 800 high sets the full height. The next one at 500 is 300 shorter
        // and stands for the keyboard taking that space.
        statusView.layout(0, 0, 480, 800);
        statusView.layout(0, 0, 480, 500);
        // Advances the main looper by 200 ms, so that a visibility change posted with a delay on
        // the size change has run before the check.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, content.getVisibility());

        statusView.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
