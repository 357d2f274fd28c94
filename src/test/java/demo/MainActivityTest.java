package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startSetsActivityAdManagerContainersAndKeepsInstallId() {
        // Cleared first, so the assertNotNull below proves this onCreate set the id, not an
        // earlier test.
        TTAdManagerHolder._uuid = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertSame(activity, MainActivity.mActiveity);
        assertNotNull(TTAdManagerHolder.get());
        // The RelativeLayout passed to setContentView is the only child of the content frame.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(root, activity.bannerContainer.getParent());
        assertSame(root, activity.expressContainer.getParent());
        // Splash must be the last child so it draws over the banner and feed containers.
        assertSame(activity.splashContainer, root.getChildAt(root.getChildCount() - 1));

        String uuid = TTAdManagerHolder._uuid;
        assertNotNull(uuid);
        // A second activity reads the id stored by the first, so the id must stay the same across
        // starts.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(uuid, TTAdManagerHolder._uuid);
    }
}
