/* Stand-in for the Unity engine's multi-window helper, which can't be had here. */
package com.unity3d.player;

import android.app.Activity;

public class MultiWindowSupport {
    /** A window is resizable while the activity runs in multi-window mode. */
    public static boolean getAllowResizableWindow(Activity activity) {
        return activity.isInMultiWindowMode();
    }
}
