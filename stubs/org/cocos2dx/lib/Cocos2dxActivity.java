// Stand-in for the game engine's activity (the engine is not rebuilt here). There is no renderer and
// so no GL thread: runOnGLThread runs the Runnable at once, on the caller's thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
