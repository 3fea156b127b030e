/* Stand-in for the vivo ad SDK's splash parameters, which can't be had here: keeps what it is given. */
package com.vivo.mobilead.splash;

import com.vivo.mobilead.AdParams;
import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams extends AdParams {
    public final int fetchTimeout;
    public final String appTitle;
    public final String appDesc;
    public final BackUrlInfo backUrlInfo;
    public final int splashOrientation;

    private SplashAdParams(Builder builder) {
        super(builder.positionId);
        fetchTimeout = builder.fetchTimeout;
        appTitle = builder.appTitle;
        appDesc = builder.appDesc;
        backUrlInfo = builder.backUrlInfo;
        splashOrientation = builder.splashOrientation;
    }

    public static class Builder {
        private final String positionId;
        private int fetchTimeout;
        private String appTitle;
        private String appDesc;
        private BackUrlInfo backUrlInfo;
        private int splashOrientation;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setFetchTimeout(int fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
        }

        public void setAppTitle(String appTitle) {
            this.appTitle = appTitle;
        }

        public void setAppDesc(String appDesc) {
            this.appDesc = appDesc;
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
        }

        public void setSplashOrientation(int splashOrientation) {
            this.splashOrientation = splashOrientation;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
