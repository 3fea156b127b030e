/* Stand-in for the vivo ad SDK's splash listener, which can't be had here. */
package com.vivo.ad.splash;

import com.vivo.mobilead.AdListener;

public interface SplashAdListener extends AdListener {
}
