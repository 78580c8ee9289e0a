/*
 * Serves as a static bridge between the game script and the ad code on the Android side.
 * showBanner and hideBanner post calls to the banner on the UI thread. playVideo stores a message
 * and starts a rewarded video. When RewardVideoActivityhaiwai reports a reward, sendReward sends
 * the stored message back to the script on the GL thread.
 */
package org.cocos2dx.javascript.SDK;

import android.util.Log;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class IqiyiAppManager {

    /**
     * Mutable ids returned by the getters below, which read the current value on each call.
     */
    public static String appId = "YOUR_APP_ID";
    public  static  String VideoId  = "YOUR_VIDEO_ID";
    public  static  String bannerId  = "YOUR_BANNER_ID";
    public  static  String insertId  = "YOUR_INSERT_ID";

    public static final String appKey = "YOUR_TOPON_APP_KEY";
    public static final String appid = "YOUR_TOPON_APP_ID";
    /**
     * Passed by showBanner to loadBannerAd.
     */
    public static final String mPlacementId_banner_all = "YOUR_BANNER_PLACEMENT_ID"; //全部广告类型的bannerId"
    /**
     * Read by RewardVideoActivityhaiwai when it creates each rewarded video ad.
     */
    public static final String mPlacementId_rewardvideo_all = "YOUR_REWARDVIDEO_PLACEMENT_ID"; //全部广告类型的rewardVideoId

    public static String  GetAppId(){
        return  appId;
    }

    public static  String GetbannerId()
    {
        return bannerId;
    }
    public static  String GetVideoId()
    {
        return VideoId;
    }
    public static  String quickProductKey = "YOUR_QUICK_PRODUCT_KEY";
    public static  String GetquickProductKey(){
        return quickProductKey;
    }
    public static  String quickProductCode = "YOUR_QUICK_PRODUCT_CODE";

    public static  String GetquickProductCode(){
        return quickProductCode;
    }

    public static  String tdAppid = "YOUR_TD_APP_ID";
    public static  String GettdAppid(){
        return tdAppid;
    }


    //显示banner广告
    public static void showBanner() {
        // The banner touches views, so the call is posted to the UI thread; AppActivity's mBanner
        // must already have run onCreate.
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().mBanner.loadBannerAd(mPlacementId_banner_all);
            }
        });
    }
    //隐藏banner广告
    public static void hideBanner() {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().mBanner.hideBannerAd();
            }
        });
    }



    public static void doLogin() {}


    public static void exitGame() {}

    public static void exitGame2() {}

    public static void showInterstitialAd() {

    }

    /**
     * Shared between playVideo, which overwrites it on each call, and sendReward, which echoes the
     * latest value.
     */
    public static  String videoMsg = "";
    //播放视频广告

    public static void playVideo(String msg) {
        videoMsg = msg;
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty DeviceID skips the ad entirely, and no callback reaches the script.
                if(!AppActivity.getInstance().DeviceID.equals(""))
                {
                    Log.e("appactive:", "  playVideo active ===DeviceID==" + AppActivity.getInstance().DeviceID);
                    RewardVideoActivityhaiwai.ShowReward();
                }
            }
        });

    }

    public static void sendReward() {
        // evalString runs script code, so it is posted to the engine's GL thread rather than
        // called from the ad callback's thread.
        AppActivity.getInstance().runOnGLThread(new Runnable(){
            @Override
            public void run() {
                // The message is escaped so that quotes, backslashes and line breaks stay inside the
                // script's string literal.
                String msg = String.valueOf(videoMsg).replace("\\", "\\\\").replace("\"", "\\\"")
                        .replace("\n", "\\n").replace("\r", "\\r");
                // For example, a message a"b is sent as
                // cc.IqiyiAppManager.videoSucsessCallBack("a\"b");
                Cocos2dxJavascriptJavaBridge.evalString("cc.IqiyiAppManager.videoSucsessCallBack(\""+msg+"\");");
            }
        });
    }

}
