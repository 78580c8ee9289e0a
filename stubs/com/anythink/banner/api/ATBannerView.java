// Stand-in for the ad SDK's banner view (no ad service here). loadAd answers on the main thread's
// next turn, as a network load would: it fails before ATSDK.init, else the "ad" is this view filled
// with one solid colour, loaded and shown.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {

    private ATBannerListener listener;
    private String unitId;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(this::answer);
    }

    private void answer() {
        if (!ATSDK.isInitialized()) {
            listener.onBannerFailed(new AdError("ATSDK.init was not called before loading " + unitId));
            return;
        }
        setBackgroundColor(Color.rgb(255, 152, 0));
        listener.onBannerLoaded();
        listener.onBannerShow(new ATAdInfo());
    }
}
