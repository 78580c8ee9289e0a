/*
 * Runs one session for a person to watch: it sends log output to standard out and launches
 * AppActivity with a fixed Android ID. It then shows the banner, plays a video with the message
 * system property (default "level cleared") and hides the banner, printing the container's
 * visibility after each banner call.
 */
package org.cocos2dx.javascript;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.cocos2dx.javascript.SDK.IqiyiAppManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the program as the device and the game's script do: Robolectric is the device, and the
 * script's calls are made by hand. Run: mvn -B test -Dtest=StartExample -Dmessage="..."
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() {
        // Robolectric keeps logs in memory; streaming them to System.out prints the script lines
        // the bridge logs, mixed in order with the visibility lines.
        ShadowLog.stream = System.out;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "example-device");
        View container = Robolectric.buildActivity(AppActivity.class).setup().get().findViewById(R.id.banner_container);

        IqiyiAppManager.showBanner();
        // Idled so that any work showBanner posts to the main looper has run before the visibility
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("banner container after showBanner: " + visibility(container));
        IqiyiAppManager.playVideo(System.getProperty("message", "level cleared"));
        IqiyiAppManager.hideBanner();
        // Read without idling, as in AppActivityTest, where hideBanner takes effect at once.
        System.out.println("banner container after hideBanner: " + visibility(container));
    }

    private static String visibility(View view) {
        // Any state other than VISIBLE, INVISIBLE included, prints as GONE.
        return view.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE";
    }
}
