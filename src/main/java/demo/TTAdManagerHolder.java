package demo;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import layaair.game.browser.ConchJNI;

public class TTAdManagerHolder {

    /**
     * Set only after TTAdSdk.init has been called; get() refuses to hand out the manager until
     * then, so init(Context) must run before any load method.
     */
    private static boolean sInit;
    static TTNativeExpressAd mTTAd;
    private static boolean mHasShowDownloadActive = false;
    private static View xinXiLiuView;
    private static TTAdNative mTTAdNative;
    private static Context mContext;
    static String _uuid;

    /**
     * Throws instead of returning null, so a missing init call fails at the first ad request
     * rather than later inside the SDK.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * Repeated calls are ignored: the first Context passed is the one kept for createAdNative and
     * screen-size lookups.
     */
    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            mContext = context;
            sInit = true;
        }
    }

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("变形机甲模拟器")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false) //是否打开调试日志
                .directDownloadNetworkType(4,3) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .build();
    }

    /**
     * The banner view is only attached once rendering succeeds; until then the container keeps
     * whatever it already holds.
     */
    static void bindBannerAdListener(TTNativeExpressAd mTTAd, ViewGroup BannerContainer) {

        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                Log.d("wcx", "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d("wcx", "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("wcx",msg+" code:"+code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("wcx", "Banner render suc:" + "width:" + width + ",height:" + height);
                // 在渲染成功的回调时展示广告提升体验
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                // Clearing first keeps exactly one banner in the container when a new ad renders
                // over an old one.
                BannerContainer.removeAllViews();

                BannerContainer.addView(view, layoutParams);
                Map<String ,Object> map=new HashMap<String,Object>();
                map.put("userid",_uuid);
                TalkingDataGA.onEvent("Event_Banner",map);
            }
        });
        // The dislike dialog is bound to MainActivity.mActiveity, which must be set before a
        // banner is bound.
        mTTAd.setDislikeCallback(MainActivity.mActiveity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {

                Log.d("wcx", "点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                BannerContainer.removeAllViews();

            }

            @Override
            public void onCancel() {
                Log.d("wcx", "点击取消 ");

            }
        });
    }

    /**
     * 加载插屏广告
     */
    public static void loadInteractionAd(){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 0) //期望模板广告view的大小，单位dp
                .build();
        // The native loader is created lazily and then shared by every load method, so it is bound
        // to the Context from init.
        if (mTTAdNative == null){
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        }
        mTTAdNative.loadInteractionExpressAd(adSlot,new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.w("liming", "showSplashAd error " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads==null||ads.size()==0)return;
                // Only the first ad of the list is used, and it replaces mTTAd, which the banner
                // and feed loaders also write.
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        ads.get(0).showInteractionExpressAd(MainActivity.mActiveity);
                    }
                });
                // The ad shows itself over MainActivity.mActiveity once it has rendered.
                mTTAd.render();
            }
        });
    }

    /**
     * 加载信息流
     */
    public static void loadXinXiLiuAd(ViewGroup mExpressContainer){

        // The feed ad is asked at full screen width in dp with a fixed 300 dp height.
        float expressViewWidth = UIUtils.getScreenWidthDp(mContext);
        // The returned screen height is discarded.
        UIUtils.getScreenHeightDp(mContext);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("")
                .setSupportDeepLink(true)
                //模板广告需要设置期望个性化模板广告的大小,单位dp
                .setExpressViewAcceptedSize(expressViewWidth,300)
                .setAdCount(1) //请求广告数量
                .setImageAcceptedSize(640,320)
                .build();
        if (mTTAdNative == null){
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        }
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a load error the container is cleared so no stale feed ad stays visible.
                mExpressContainer.removeAllViews();
                Log.d("liming","code:"+code+"message:"+message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                if (ads==null||ads.size()==0)return;
                mTTAd = ads.get(0);
                bindAdListener(mTTAd,mExpressContainer);
                mTTAd.render();

            }
        });

    }
    /**
     * Does nothing until a feed ad has rendered, because xinXiLiuView is only set in
     * onRenderSuccess.
     */
    public static void showXinXiLiu(ViewGroup mExpressContainer ){
        //显示广告的时候判断广告有否渲染成功。
        if (xinXiLiuView==null)return;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // A white background is applied to the saved view before it is attached.
        xinXiLiuView.setBackgroundColor(Color.WHITE);
        mExpressContainer.removeAllViews();
        mExpressContainer.addView(xinXiLiuView,layoutParams);

    }
    public static void hideXinXiLiu(ViewGroup mExpressContainer){
        mExpressContainer.removeAllViews();
    }
    private static void bindAdListener(TTNativeExpressAd ad,ViewGroup mExpressContainer) {

        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {

                //返回view的宽高 单位 dp
                xinXiLiuView=view;//保存渲染成功的信息流广告视图，供showXinXiLiu展示
            }
        });
        bindDislike(ad,mExpressContainer);
        // 只有下载类广告才设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener(){


            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                // The flag is static and never reset, so it flips only once for the whole process,
                // across all ads.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;

                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });

    }


    /**
     * Recurses through the view tree; views that are neither a TextView nor a ViewGroup are left
     * alone.
     */
    public static void setFontColor(View view, int color) {

        if(view instanceof TextView){
            ((TextView) view).setTextColor(color);

        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup)view;
            int count = vg.getChildCount();
            for(int i=0;i<count;i++){
                setFontColor(vg.getChildAt(i),color);
            }
        }
    }

    private static void bindDislike(TTNativeExpressAd ad, final ViewGroup mExpressContainer) {
        ad.setDislikeCallback(MainActivity.mActiveity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public static void showBanner(ViewGroup BannerContainer, String codeId){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600, 90) //期望模板广告view的大小，单位dp
                .build();
        if (mTTAdNative == null){
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        }
        mTTAdNative.loadBannerExpressAd(adSlot, new BannerAdLoadListener(BannerContainer));
    }

    public static void showInteractionAd(ViewGroup BannerContainer){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .build();
        if (mTTAdNative == null){
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        }
        mTTAdNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoAdLoadListener());
    }

    /**
     * Loads a reward video and shows it once loaded; RewardVideoAdLoadListener tells the game the
     * outcome.
     */
    public static void showRewardAd(){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .build();
        if (mTTAdNative == null){
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        }
        mTTAdNative.loadRewardVideoAd(adSlot, new RewardVideoAdLoadListener());
    }

    public static void showSplashAd(ViewGroup splashContainer, String id){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        if (mTTAdNative == null){
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        }
        mTTAdNative.loadSplashAd(adSlot, new SplashAdLoadListener(splashContainer), 3000);
    }

}
