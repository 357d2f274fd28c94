package demo;

import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Banner load listener; the container is captured so that render success can attach the view
 * there.
 */
final class BannerAdLoadListener implements TTAdNative.NativeExpressAdListener {
    final ViewGroup bannerContainer;

    BannerAdLoadListener(ViewGroup bannerContainer){

        this.bannerContainer=bannerContainer;
    }

    @Override
            public void onError(int code, String message) {
            // Load errors are only logged, so the container keeps whatever it held;
            // bannerWithoutFillLeavesContainer relies on this.
            Log.d("wcx",message);
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list is ignored, and both mTTAd and the container stay as they were.
        if (ads==null||ads.size()==0){
        return;
        }
        // The first ad overwrites the shared mTTAd before its listeners are bound and render
        // starts.
        TTAdManagerHolder.mTTAd = ads.get(0);
        TTAdManagerHolder.bindBannerAdListener(TTAdManagerHolder.mTTAd,bannerContainer);
        TTAdManagerHolder.mTTAd.render();


        }
        }
