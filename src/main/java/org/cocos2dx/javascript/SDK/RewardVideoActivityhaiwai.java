/*
 * Loads and plays one rewarded video at a time through a single static ad object. ShowReward
 * releases any earlier ad, creates a new one for the reward placement, attaches a listener and
 * starts loading. The listener shows the ad once it has loaded. It reports a reward to the script
 * through IqiyiAppManager.sendReward and releases the ad after the reward or when the ad closes.
 */
package org.cocos2dx.javascript.SDK;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import org.cocos2dx.javascript.AppActivity;

public class RewardVideoActivityhaiwai {
    private static  String TAG = "RewardVideoActivityhaiwai";
    /**
     * Shared by ShowReward, the listener and DestoryReward; it is null when no ad is held.
     */
    public static ATRewardVideoAd mRewardVideoAd;
    public static  void DestoryReward(){
        // The null check lets DestoryReward run twice harmlessly, as when onReward and then
        // onRewardedVideoAdClosed both fire.
        if (mRewardVideoAd != null) {
            mRewardVideoAd.onDestory();
            mRewardVideoAd = null;
        }
    }
    public static void  ShowReward(){
        // Any ad still held from an earlier call is released before a new one takes the field.
        DestoryReward();
        mRewardVideoAd = new ATRewardVideoAd(AppActivity.getInstance(), IqiyiAppManager.mPlacementId_rewardvideo_all);
        mRewardVideoAd.setUserData("test_userid_001","");
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                //加载成功后直接展示
                Log.i(TAG, "onRewardedVideoAdLoaded");
                // Showing straight from the load callback means each ShowReward call plays as soon
                // as an ad is ready.
                mRewardVideoAd.show();

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

                // A failed load only logs, so the script gets no reward callback.
                Log.i(TAG, "onRewardedVideoAdFailed error:" + adError.printStackTrace());

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                //播放开始
                Log.i(TAG, "onRewardedVideoAdPlayStart");

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                Log.i(TAG, "onRewardedVideoAdPlayEnd");

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                Log.i(TAG, "onRewardedVideoAdPlayFailed error:" + adError.printStackTrace());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                //广告关闭，释放资源
                Log.i(TAG, "onRewardedVideoAdClosed ");
                // Releases the ad when it closes, whether or not a reward was given.
                DestoryReward();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                //广告被点击
                Log.i(TAG, "onRewardedVideoAdPlayClicked");

            }

            @Override
            public void onReward(ATAdInfo entity) {
                //发送激励
                Log.i(TAG,  "onReward");
                // The reward goes to the script first; the ad is then released, and a later close
                // callback finds the field null.
                IqiyiAppManager.sendReward();
                DestoryReward();
            }
        });
        // Loading is asynchronous, so the steps after this call happen in the listener callbacks
        // above.
        mRewardVideoAd.load();
    }

}
