// Stand-in for the ad SDK's rewarded video (no ad service here). It answers at once: load fails
// before ATSDK.init, else it loads; show plays the video through: start, end, reward, closed.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {

    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setUserData(String userId, String customData) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (!ATSDK.isInitialized()) {
            listener.onRewardedVideoAdFailed(new AdError("ATSDK.init was not called before loading " + placementId));
            return;
        }
        listener.onRewardedVideoAdLoaded();
    }

    public void show() {
        // Taken first: a listener may destroy this ad in onReward, before the close callback.
        ATRewardVideoListener playing = listener;
        ATAdInfo info = new ATAdInfo();
        playing.onRewardedVideoAdPlayStart(info);
        playing.onRewardedVideoAdPlayEnd(info);
        playing.onReward(info);
        playing.onRewardedVideoAdClosed(info);
    }

    public void onDestory() {
        listener = null;
    }
}
