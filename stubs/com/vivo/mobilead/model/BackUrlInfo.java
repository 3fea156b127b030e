/* Stand-in for the vivo ad SDK's back link, which can't be had here: kept, never followed. */
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public final String backUrl;
    public final String buttonName;

    public BackUrlInfo(String backUrl, String buttonName) {
        this.backUrl = backUrl;
        this.buttonName = buttonName;
    }
}
