/* Stand-in for the vivo ad SDK's ad callbacks, which can't be had here; shared by every ad kind. */
package com.vivo.mobilead;

import com.vivo.ad.model.AdError;

public interface AdListener {
    void onADPresent();

    void onNoAD(AdError adError);

    void onADClicked();

    void onADDismissed();

    /** A video ad has played to its end. */
    default void onVideoCompletion() {
    }
}
