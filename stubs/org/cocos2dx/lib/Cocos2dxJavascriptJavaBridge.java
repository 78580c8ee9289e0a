// Stand-in for the game engine's bridge into its script engine (the engine is not rebuilt here).
// There is no script engine: evalString logs the script line it would evaluate under TAG.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
