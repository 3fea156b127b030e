/* Stand-in for the vivo ad SDK's splash ad, which can't be had here: a VivoAd of the splash kind. */
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.VivoAd;

public class VivoSplashAd extends VivoAd {
    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        super(activity, Kind.SPLASH, params, listener);
    }
}
