package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TTAdManagerHolderTest {
    private MainActivity activity;

    /**
     * Each test starts from a fresh MainActivity, which also runs TTAdManagerHolder.init.
     */
    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Fill is a static switch in the stub, so it is reset after every test; otherwise later tests
     * would get no ads.
     */
    @After
    public void fillAgain() {
        TTAdNative.setFill(true);
    }

    @Test
    public void bannerKeepsOneAdReportsItAndCloses() {
        TTAdManagerHolder.showBanner(activity.bannerContainer, "banner-id");
        // Showing twice must leave exactly one banner, so each show replaces the previous view.
        TTAdManagerHolder.showBanner(activity.bannerContainer, "banner-id");

        assertEquals(1, activity.bannerContainer.getChildCount());
        assertTrue(logged("TalkingDataGA", "Event_Banner", TTAdManagerHolder._uuid));
        clickControl(activity.bannerContainer.getChildAt(0));
        assertEquals(0, activity.bannerContainer.getChildCount());
    }

    @Test
    public void bannerWithoutFillLeavesContainer() {
        View old = new View(activity);
        activity.bannerContainer.addView(old);
        TTAdNative.setFill(false);

        // With no fill, the banner path must leave existing views in place.
        TTAdManagerHolder.showBanner(activity.bannerContainer, "banner-id");

        assertEquals(1, activity.bannerContainer.getChildCount());
        assertSame(old, activity.bannerContainer.getChildAt(0));
    }

    @Test
    public void interstitialVideoTellsGameFailedAndReportsIt() {
        TTAdManagerHolder.showInteractionAd(activity.bannerContainer);

        // The interstitial reports RewardAdFailed, so it never counts as a reward in the game.
        assertTrue(logged("ConchJNI", " MzSdk.Instance.RewardAdFailed()"));
        assertTrue(logged("TalkingDataGA", "Event_InteractionAd", TTAdManagerHolder._uuid));
    }

    @Test
    public void rewardVideoTellsGameSuccessAndReportsIt() {
        TTAdManagerHolder.showRewardAd();

        assertTrue(logged("ConchJNI", " MzSdk.Instance.RewardAdSuccess()"));
        assertTrue(logged("TalkingDataGA", "Event_Reward", TTAdManagerHolder._uuid));
    }

    @Test
    public void rewardVideoWithoutFillGrantsNothing() {
        TTAdNative.setFill(false);

        TTAdManagerHolder.showRewardAd();

        // Without fill the game hears nothing at all, neither success nor failure.
        assertTrue(ShadowLog.getLogsForTag("ConchJNI").isEmpty());
    }

    @Test
    public void splashShowsUntilSkipOrCountdownEnd() {
        TTAdManagerHolder.showSplashAd(activity.splashContainer, "splash-id");
        assertEquals(1, activity.splashContainer.getChildCount());
        // Clicks the splash skip; onAdSkip empties the container.
        clickControl(activity.splashContainer.getChildAt(0));
        assertEquals(0, activity.splashContainer.getChildCount());

        TTAdManagerHolder.showSplashAd(activity.splashContainer, "splash-id");
        assertEquals(1, activity.splashContainer.getChildCount());
        // 10 seconds of main-looper time is enough for the countdown end to empty the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, activity.splashContainer.getChildCount());
    }

    @Test
    public void feedAdShowsOnlyOnceRenderedAndHidesOrCloses() {
        ViewGroup container = activity.expressContainer;
        View old = new View(activity);
        container.addView(old);
        // Before any load, show leaves the old view untouched.
        TTAdManagerHolder.showXinXiLiu(container);
        assertSame(old, container.getChildAt(0));

        TTAdManagerHolder.loadXinXiLiuAd(container);
        TTAdManagerHolder.showXinXiLiu(container);
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        assertNotSame(old, ad);
        assertEquals(Color.WHITE, ((ColorDrawable) ad.getBackground()).getColor());

        TTAdManagerHolder.hideXinXiLiu(container);
        assertEquals(0, container.getChildCount());

        // Show after hide attaches the ad again, so hiding keeps the loaded ad.
        TTAdManagerHolder.showXinXiLiu(container);
        clickControl(container.getChildAt(0));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void feedAdLoadErrorEmptiesContainer() {
        activity.expressContainer.addView(new View(activity));
        TTAdNative.setFill(false);

        // Unlike the banner path, a feed load error empties the container.
        TTAdManagerHolder.loadXinXiLiuAd(activity.expressContainer);

        assertEquals(0, activity.expressContainer.getChildCount());
    }

    @Test
    public void interstitialPreloadLoadsAndShowsNewAd() {
        // loadInteractionAd writes mTTAd, the same field the banner load overwrites.
        TTNativeExpressAd before = TTAdManagerHolder.mTTAd;

        TTAdManagerHolder.loadInteractionAd();

        assertNotNull(TTAdManagerHolder.mTTAd);
        assertNotSame(before, TTAdManagerHolder.mTTAd);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
    }

    @Test
    public void setFontColorColoursEveryTextViewAndSkipsOtherViews() {
        LinearLayout layout = new LinearLayout(activity);
        TextView outer = new TextView(activity);
        LinearLayout inner = new LinearLayout(activity);
        TextView nested = new TextView(activity);
        layout.addView(outer);
        layout.addView(new ImageView(activity));
        layout.addView(inner);
        inner.addView(nested);

        // Colouring must recurse into nested groups and pass over views that are not TextViews.
        TTAdManagerHolder.setFontColor(layout, Color.RED);

        assertEquals(Color.RED, outer.getCurrentTextColor());
        assertEquals(Color.RED, nested.getCurrentTextColor());
    }

    /**
     * True when one item under the tag contains every part; with no parts, any item matches.
     */
    private static boolean logged(String tag, String... parts) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            boolean all = true;
            for (String part : parts) {
                all &= item.msg.contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the ad's own control: the close button of an express ad, the skip of a splash. */
    private static void clickControl(View ad) {
        // The cast throws ClassCastException when the ad view is not a ViewGroup.
        ViewGroup group = (ViewGroup) ad;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof Button) {
                assertTrue(group.getChildAt(i).performClick());
                return;
            }
        }
        // No Button among the direct children fails the test.
        throw new AssertionError("ad has no control");
    }
}
