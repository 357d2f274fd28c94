package demo;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

import layaair.game.browser.ConchJNI;

/**
 * Reward video listener; the game is told of success only through onRewardVerify.
 */
final class RewardVideoAdLoadListener implements TTAdNative.RewardVideoAdListener {
    @Override
    public void onError(int code, String message) {
        // A load error sends neither success nor failure to the game;
        // rewardVideoWithoutFillGrantsNothing expects this silence.
        Log.d("wcx", message);
    }

    @Override
    public void onRewardVideoCached() {
        Log.d("wcx", "rewardVideoAd video cached");

    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // The listener is set before showRewardVideoAd below, so callbacks fired during show are
        // not lost.
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d("wcx", "rewardVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("wcx", "rewardVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                // Closing alone sends nothing to the game, so the outcome depends on verify, error
                // or skip having fired first.
                Log.d("wcx", "rewardVideoAd close");
            }

            @Override
            public void onVideoComplete() {
                // Reaching the end is not reported; success waits for onRewardVerify.
                Log.d("wcx", "rewardVideoAd complete");
            }

            @Override
            public void onVideoError() {

                // A playback error is the one failure path besides skipping.
                ConchJNI.RunJS(" MzSdk.Instance.RewardAdFailed()");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                // The verify flag and amount are not checked: any verify callback counts as
                // success.
                ConchJNI.RunJS(" MzSdk.Instance.RewardAdSuccess()");
            }

            @Override
            public void onSkippedVideo() {
                ConchJNI.RunJS(" MzSdk.Instance.RewardAdFailed()");
            }
        });
        //在获取到广告后展示
        ttRewardVideoAd.showRewardVideoAd(MainActivity.mActiveity);
        // Sent once the show request is made, regardless of whether the reward is later verified.
        Map<String ,Object> map=new HashMap<String,Object>();
        map.put("userid",TTAdManagerHolder._uuid);
        TalkingDataGA.onEvent("Event_Reward",map);
    }
}
