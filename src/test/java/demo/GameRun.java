package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The README's start: MainActivity, then the game's part with made-up code ids, printing what the
 * containers hold and what reached the game script and TalkingData.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRun {

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TTAdManagerHolder.showSplashAd(activity.splashContainer, "demo-splash");
        print("splash shown", activity.splashContainer);
        // Advances the main looper 5 seconds, so splash callbacks posted for that span run before
        // the next print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        print("splash after its countdown", activity.splashContainer);

        TTAdManagerHolder.showBanner(activity.bannerContainer, "demo-banner");
        print("banner shown", activity.bannerContainer);

        // Load comes first; showXinXiLiu alone attaches nothing, as
        // feedAdShowsOnlyOnceRenderedAndHidesOrCloses shows.
        TTAdManagerHolder.loadXinXiLiuAd(activity.expressContainer);
        TTAdManagerHolder.showXinXiLiu(activity.expressContainer);
        print("feed ad shown", activity.expressContainer);
        TTAdManagerHolder.hideXinXiLiu(activity.expressContainer);
        print("feed ad hidden", activity.expressContainer);

        TTAdManagerHolder.showInteractionAd(activity.bannerContainer);
        TTAdManagerHolder.showRewardAd();
        // This preload also shows the interstitial in a dialog; getLatestDialog below gives null
        // if no dialog was ever shown.
        TTAdManagerHolder.loadInteractionAd();
        System.out.println("interstitial preloaded, shown in a dialog: "
                + ShadowDialog.getLatestDialog().isShowing());

        // Calls to the game script and to TalkingData are read back from their log tags.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("ConchJNI") || item.tag.equals("TalkingDataGA")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }

    /**
     * Prints the child count and only the first child.
     */
    private static void print(String step, ViewGroup container) {
        System.out.println(step + ": container holds " + container.getChildCount() + " view(s)"
                + (container.getChildCount() > 0 ? ", " + container.getChildAt(0) : ""));
    }
}
