/* Stand-in for the vivo ad SDK's ad parameters, which can't be had here: the ad position id. */
package com.vivo.mobilead;

public class AdParams {
    public final String positionId;

    public AdParams(String positionId) {
        this.positionId = positionId;
    }
}
