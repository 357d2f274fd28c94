package demo;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

import layaair.game.browser.ConchJNI;

/**
 * Full-screen video listener that shows the ad as soon as it loads.
 */
final class FullScreenVideoAdLoadListener implements TTAdNative.FullScreenVideoAdListener {
    /**
     * Holds no state, so one instance could serve any number of loads.
     */
    FullScreenVideoAdLoadListener(){}

    @Override
    public void onError(int code, String message) {
        // A load error sends nothing to the game, unlike close, complete and skip.
        Log.d("wcx", message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        Log.d("wcx", "FullVideoAd loaded  广告类型："+ttFullScreenVideoAd.getFullVideoAdType());
        // The listener is set before showFullScreenVideoAd below, so callbacks fired during show
        // reach it.
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.d("wcx", "FullVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("wcx", "FullVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                Log.d("wcx", "FullVideoAd close");
                // Closing, completing and skipping all report RewardAdFailed to the game, so this
                // ad type never grants a reward.
                ConchJNI.RunJS(" MzSdk.Instance.RewardAdFailed()");
            }

            @Override
            public void onVideoComplete() {
                Log.d("wcx", "FullVideoAd complete");
                // Together with onAdClose, a video watched to the end sends RewardAdFailed twice:
                // once on complete, then once on close.
                ConchJNI.RunJS(" MzSdk.Instance.RewardAdFailed()");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("wcx", "FullVideoAd skipped");
                ConchJNI.RunJS(" MzSdk.Instance.RewardAdFailed()");
            }

        });

        //在获取到广告后展示
        ttFullScreenVideoAd.showFullScreenVideoAd(MainActivity.mActiveity);
        // The analytics event is sent right after show is requested, not when onAdShow fires, and
        // carries _uuid even if it was never set.
        Map<String ,Object> map=new HashMap<String,Object>();
        map.put("userid",TTAdManagerHolder._uuid);
        TalkingDataGA.onEvent("Event_InteractionAd",map);
    }

    @Override
    public void onFullScreenVideoCached() {
        Log.d("wcx", "FullVideoAd video cached");

    }
}
