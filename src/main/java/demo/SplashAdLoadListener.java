package demo;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Splash listener; the captured container holds the splash view until skip or countdown end.
 */
final class SplashAdLoadListener implements TTAdNative.SplashAdListener {
    final ViewGroup splashContainer;

    SplashAdLoadListener(ViewGroup splashContainer){

        this.splashContainer=splashContainer;

    }
    @Override
    public void onError(int code, String message) {
        // Unlike timeout, an error leaves the container untouched, so any earlier view stays on
        // screen.
        Log.w("liming", "showSplashAd error " + message);
    }

    @Override
    public void onTimeout() {
        Log.w("liming", "onTimeout");
        // On timeout the container is emptied so the game is not left behind a blank splash area.
        splashContainer.removeAllViews();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        if (ad == null) {
            // A null ad is ignored and the container is left unchanged.
            return;
        }
        //获取SplashView
        View view = ad.getSplashView();

        // Existing children are removed so only the new splash view is shown.
        splashContainer.removeAllViews();
        //把SplashView 添加到ViewGroup中
        splashContainer.addView(view);
        // The listener is bound after the view is added; skip and countdown end then remove it.
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                Log.w("liming", "点击开屏广告");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.w("liming", "展示开屏广告");
            }

            @Override
            public void onAdSkip() {
                Log.w("liming", "跳过开屏广告");
                splashContainer.removeAllViews();
            }

            @Override
            public void onAdTimeOver() {
                Log.w("liming", "开屏广告倒计时结束");
                splashContainer.removeAllViews();
            }
        });
    }
}
