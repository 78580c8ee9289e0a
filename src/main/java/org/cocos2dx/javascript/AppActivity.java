/*
 * On create, this activity stores itself as the shared instance, initialises the ad SDK with
 * IqiyiAppManager's app id and key, and keeps the Android ID as DeviceID. It then builds the
 * banner and calls its onCreate. The instance is stored first, so getInstance() already returns
 * this activity while the banner's onCreate runs.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.provider.Settings;

import com.anythink.core.api.ATSDK;

import org.cocos2dx.javascript.SDK.BannerExpressActivityhaiwai;
import org.cocos2dx.javascript.SDK.IqiyiAppManager;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: the instance that the SDK classes reach through getInstance(), with the
 * banner and the device id that the script's calls use.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Null until the first onCreate, then replaced by each activity created after it.
     */
    private static AppActivity instance;

    public BannerExpressActivityhaiwai mBanner;
    public String DeviceID;

    public static AppActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        ATSDK.init(this, IqiyiAppManager.appid, IqiyiAppManager.appKey);
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure.getString gives null when no ID is set; the empty string is kept
        // instead, so DeviceID is never null after onCreate.
        DeviceID = androidId == null ? "" : androidId;
        mBanner = new BannerExpressActivityhaiwai();
        mBanner.onCreate();
    }
}
