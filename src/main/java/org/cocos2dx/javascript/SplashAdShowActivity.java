/*
 * Shows a full-screen-width splash ad through the AnyThink SDK, then closes once the ad ends or
 * fails. onCreate sizes the container, attaches size hints and either shows a ready ad or starts a
 * load; the SDK then calls back into the listener methods here. onAdLoaded shows the ad, and the
 * error, dismiss and timeout callbacks all end in jumpToMainActivity. onAdShow records which ad
 * network served the impression in public fields.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.shkdwh.ymdyz5.R;

import java.util.HashMap;
import java.util.Map;

public class SplashAdShowActivity extends FragmentActivity implements ATSplashAdListener {
    FrameLayout container;
    ATSplashAd splashAd;
    /**
     * Stays null until onAdShow runs, so it is only meaningful after an impression.
     */
    public String adPlatform = null;
    public String Adsource_id = null;
    public int Network_firm_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_ad_show);


        container = findViewById(R.id.splash_ad_container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // The height is 85% of the screen, truncated toward zero, e.g. 2000 px gives 1700 px.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
        //创建开屏广告对象
        splashAd = new ATSplashAd(this, "", this, 4000, "");
        Map<String, Object> localMap = new HashMap<>();
        // Passes the same width and height computed above as local extras, so they must be set
        // before this map is built.
        localMap.put("key_width", layoutParams.width);
        localMap.put("key_height", layoutParams.height);
        localMap.put("ad_click_confirm_status", true);
        splashAd.setLocalExtra(localMap);

        // An already cached ad is shown at once; otherwise loadAd leads to onAdLoaded, onNoAdError
        // or onAdLoadTimeout.
        if (splashAd.isAdReady()) {
            Log.i("SplashAdShow", "SplashAd is ready to show.");
            splashAd.show(this, container);

        } else {
            Log.i("SplashAdShow", "SplashAd isn't ready to show, start to request.");
            splashAd.loadAd();
        }
    }


    /**
     * Guards against finishing twice when more than one exit callback fires, such as an error
     * followed by a timeout.
     */
    boolean hasHandleJump = false;
    public void jumpToMainActivity() {
        if (!hasHandleJump) {
            hasHandleJump = true;
            finish();
        }
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        //广告加载请求成功。必须在这个回调后并且isAdReady()返回true的情况下才能进行展示。
        if (isTimeout) return;
        // The logo area becomes visible only when a freshly loaded ad is about to be shown, not on
        // the ready-at-create path.
        findViewById(R.id.logo_area).setVisibility(View.VISIBLE);
        splashAd.show(this, container);
    }

    @Override
    public void onNoAdError(AdError adError) {
        //广告加载请求失败，表示展示失败，此时需要跳转到主界面
        Log.i("SplashAdShowActivity", "onNoAdError---------:" + adError.printStackTrace() + "\n ::" + adError.getFullErrorInfo()
                + "\n ::" + adError.getPlatformCode() + "\n ::" + adError.getPlatformMSG()
                + "\n ::" + adError.getDesc() + "\n ::" + adError.getCode());
        jumpToMainActivity();
    }


    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        Log.i("SplashAdShowActivity", "onAdShow:\n" + atAdInfo.toString());
        Network_firm_id = atAdInfo.getNetworkFirmId();
        Adsource_id = atAdInfo.getAdsourceId();
        Log.i("SplashAdShowActivity", "onAdShow2:\n" + Network_firm_id + "///"+Adsource_id);
        // Maps the firm id to a short platform tag; any id not listed, such as 0, falls to the
        // default and gets the same tag as 15.
        switch (Network_firm_id)//数字对应对应广告平台
        {
            case 8:
              adPlatform = "ylh";//优量汇
              break;
            case 15:
              adPlatform = "csj";//穿山甲
              break;
            case 28:
             adPlatform = "ks";//快手
              break;
            case 29:
                adPlatform = "sigmob";//sigmob
              break;
            case 6:
              adPlatform = "mintegral";//mintegral
              break;
        default:
        adPlatform = "csj";//默认穿山甲
        }

    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        Log.i("SplashAdShowActivity", "onAdClick:\n" + atAdInfo.toString());

    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        //广告关闭点击"x"或者倒计时状态改变，需要跳转到主页面
        Log.i("SplashAdShowActivity", "onAdDismiss:\n" + atAdInfo.toString());
        jumpToMainActivity();

    }

    @Override
    public void onAdLoadTimeout() {

        //广告加载超时，由于一定要在onAdLoaded或者onNoAdError执行后才展示或者跳转至主界面，若未请求成功，需要这里跳转至主界面
        jumpToMainActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放广告资源，防止内存泄漏
        if (splashAd != null) {
            // Called only when the ad object exists.
            splashAd.onDestory();
        }
    }
}
