// Stand-in for the ad SDK's ATSplashAd, with no network: every request fills with a plain
// coloured view that is dismissed after a 5-second countdown.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

public class ATSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ATSplashAdListener listener;
    private Map<String, Object> localExtra;
    private boolean ready;

    /**
     * This stub ignores every argument but the listener, so it never times out or calls
     * onAdLoadTimeout, unlike the SDK, which times the request with fetchAdTimeout.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void loadAd() {
        handler.post(() -> {
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(0, "");
        View ad = new View(activity);
        ad.setBackgroundColor(0xFFFF9800);
        ad.setOnClickListener(v -> listener.onAdClick(info));
        container.addView(ad, (Integer) localExtra.get("key_width"), (Integer) localExtra.get("key_height"));
        listener.onAdShow(info);
        handler.postDelayed(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()), 5000);
    }

    public void onDestory() {
        handler.removeCallbacksAndMessages(null);
    }
}
