/*
 * Adds a banner ad slot over the app's content view and shows it only after an ad has loaded.
 * onCreate inflates a layout looked up by name, attaches it to the root content view, and puts an
 * ATBannerView 90 dp tall inside its container, which starts hidden. loadBannerAd sets a show flag
 * and starts a load, and the listener makes the container visible on success only if the flag is
 * still set. onCreate must run first, because hideBannerAd and loadBannerAd both use the container
 * it assigns.
 */
package org.cocos2dx.javascript.SDK;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import org.cocos2dx.javascript.AppActivity;

public class BannerExpressActivityhaiwai {

    ATBannerView mBannerView;
    /**
     * Holds the banner view; its visibility, not the banner's, decides whether the ad is seen.
     */
    private FrameLayout mExpressContainer;
    // Set by loadBannerAd and cleared by hideBannerAd, so a load that ends after a hide stays hidden.
    private boolean mShowRequested;

    public  void onCreate(){
        // The root content view of the activity, so the inflated banner layout is laid over the
        // existing screen.
        FrameLayout contentView = AppActivity.getInstance().findViewById(android.R.id.content);
        // Both ids are looked up by name at run time; getIdentifier returns 0 when the package has
        // no such resource.
        int id_layout = AppActivity.getInstance().getResources().getIdentifier("activity_banner", "layout", AppActivity.getInstance().getPackageName());
        int id_banner = AppActivity.getInstance().getResources().getIdentifier("banner_container", "id", AppActivity.getInstance().getPackageName());
        // Inflated with no parent, so the view is attached to the content view by the next call.
        View view = LayoutInflater.from(AppActivity.getInstance()).inflate(id_layout, null);
        contentView.addView(view);
        mExpressContainer = view.findViewById(id_banner);

        mBannerView = new ATBannerView(AppActivity.getInstance());
        // Runs after mExpressContainer is assigned, so the slot starts GONE with no show
        // requested.
        hideBannerAd();
        // For example, on a screen with density 2.0 the height is 180 px.
        final FrameLayout.LayoutParams lP=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dip2px(90));

        mExpressContainer.addView(mBannerView, lP);

        // Only onBannerLoaded changes the screen; every other callback just logs.
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                Log.i("BannerAdActivity", "onBannerLoaded");
                //banner广告加载成功
                if (mShowRequested) {
                    mExpressContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                //banner广告加载失败
                Log.i("BannerAdActivity", "onBannerFailed：" + adError.printStackTrace());
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                //banner广告被点击
                Log.i("BannerAdActivity", "onBannerClicked");
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                //banner广告展示
                Log.i("BannerAdActivity", "onBannerShow");
            }


            @Override
            public void onBannerClose() {
                Log.i("BannerAdActivity", "onBannerClose");
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                //自动刷新成功
                Log.i("BannerAdActivity", "onBannerAutoRefreshed");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                //自动刷新失败
                Log.i("BannerAdActivity", "onBannerAutoRefreshFail");
            }
        });
    }
    /**
     * 隐藏adContainer
     */
    public void hideBannerAd() {
        mShowRequested = false;
        mExpressContainer.setVisibility(View.GONE);
    }
    /**
     * 加载广告，并在成功后显示adContainer
     */

    public void loadBannerAd(String placementID) {
        mExpressContainer.setVisibility(View.VISIBLE);
        mExpressContainer.setVisibility(View.GONE);
        // The container is left hidden here, and onBannerLoaded makes it visible when the ad
        // arrives, unless hideBannerAd ran in between.
        mShowRequested = true;
        // Each call sets the unit id again before loading, so every call can use a different
        // placement.
        mBannerView.setUnitId(placementID);
        mBannerView.loadAd();
    }

    //dp转px
    public int dip2px(float dpValue) {
        // Density is the scale factor from dp to physical pixels for this display.
        float scale =  AppActivity.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 90 ×
        // 2.75 = 247.5, plus 0.5 gives 248.
        return (int) (dpValue * scale + 0.5f);
    }
}
