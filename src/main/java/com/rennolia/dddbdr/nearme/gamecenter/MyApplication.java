/*
 * Initializes the VivoSdk singleton with the application once per process, before any activity
 * starts.
 */
package com.rennolia.dddbdr.nearme.gamecenter;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoSdk.getInstance().Init(this);
    }
}
