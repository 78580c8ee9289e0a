/*
 * Robolectric tests that start AppActivity with a chosen Android ID and then make
 * IqiyiAppManager's static calls as the game's script would. The stub bridge logs every script
 * line under its tag, so the tests read what reached the script from the log. Banner state is read
 * from the view with id banner_container.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.javascript.SDK.IqiyiAppManager;
import org.cocos2dx.javascript.SDK.RewardVideoActivityhaiwai;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Onreate reads the ID, so it is written into the secure settings before the build. setup()
     * takes the activity through create, start and resume, and null stands for a device without an
     * ID.
     */
    private static AppActivity launch(String androidId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, androidId);
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Joins every line logged under the bridge's tag in order, each followed by a newline; gives
     * an empty string when nothing was sent.
     */
    private static String scriptReceived() {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            lines.append(item.msg).append('\n');
        }
        return lines.toString();
    }

    /**
     * Launching alone must leave the container as a direct child of the content view, hidden with
     * GONE and holding exactly one child.
     */
    @Test
    public void startPutsTheHiddenBannerInTheContentView() {
        AppActivity activity = launch("device-1");

        assertSame(activity, AppActivity.getInstance());
        View container = activity.findViewById(R.id.banner_container);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content, container.getParent());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(1, ((ViewGroup) container).getChildCount());
    }

    @Test
    public void showBannerShowsTheContainerAndHideBannerHidesIt() {
        View container = launch("device-1").findViewById(R.id.banner_container);

        // The looper is idled after showBanner so that any work it posts to the main thread has
        // run before the check; hideBanner is checked without idling, so its effect must be
        // immediate.
        IqiyiAppManager.showBanner();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        IqiyiAppManager.hideBanner();
        assertEquals(View.GONE, container.getVisibility());

        // Show then hide before idling: whatever showBanner posted runs after the hide, and the
        // container must still end GONE.
        IqiyiAppManager.showBanner();
        IqiyiAppManager.hideBanner();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void eachRewardBringsItsMessageToTheScriptAndReleasesTheAd() {
        launch("device-1");

        // Each call must send exactly one script line carrying its own message and leave
        // mRewardVideoAd null afterwards, and this holds for a second call as well.
        IqiyiAppManager.playVideo("first");
        assertEquals("cc.IqiyiAppManager.videoSucsessCallBack(\"first\");\n", scriptReceived());
        assertNull(RewardVideoActivityhaiwai.mRewardVideoAd);
        IqiyiAppManager.playVideo("second");
        assertTrue(scriptReceived().endsWith("\ncc.IqiyiAppManager.videoSucsessCallBack(\"second\");\n"));
        assertNull(RewardVideoActivityhaiwai.mRewardVideoAd);
        // The message is say "hi"\ followed by a newline; the expected line escapes each quote as
        // \", the backslash as \\ and the newline as \n, so the script receives the same text as a
        // JavaScript string literal.
        IqiyiAppManager.playVideo("say \"hi\"\\\n");
        assertTrue(scriptReceived().endsWith("\ncc.IqiyiAppManager.videoSucsessCallBack(\"say \\\"hi\\\"\\\\\\n\");\n"));
    }

    @Test
    public void withoutADeviceIdNoVideoIsRequestedAndTheScriptGetsNothing() {
        // launch(null) leaves DeviceID empty; playVideo must then log nothing under
        // RewardVideoActivityhaiwai's tag and send no script line.
        launch(null);

        IqiyiAppManager.playVideo("first");
        assertTrue(ShadowLog.getLogsForTag("RewardVideoActivityhaiwai").isEmpty());
        assertEquals("", scriptReceived());
    }

    @Test
    @Config(qualifiers = "440dpi")
    public void bannerHeightIs90dpRoundedToTheNearestPixel() {
        View container = launch("device-1").findViewById(R.id.banner_container);

        // At 440dpi the density is 440/160 = 2.75, so 90dp is 247.5 px, which rounds to 248;
        // truncating would give 247.
        assertEquals(248, ((ViewGroup) container).getChildAt(0).getLayoutParams().height);
    }
}
