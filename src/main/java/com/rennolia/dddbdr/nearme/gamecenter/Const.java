/*
 * Holds constants shared by the Android side of a Unity game. These include ad position IDs passed
 * to the vivo ad SDK and string keys. They also include the integer command codes that
 * UnityPlayerActivity.receiveUnityMessage reads from the "cmd" field of a JSON message and that
 * its static handler reads from Message.what. The nested classes group ID sets for other ad
 * platforms.
 */
package com.rennolia.dddbdr.nearme.gamecenter;

public class Const {
    public static final String Cp_ID = " ";
    public static final String App_key = "";
    public static final String App_Id = "YOUR_VIVO_APP_ID";
    public static final Boolean IS_TEST = false;

    public static final String Vedio_VivoId = "YOUR_VIDEO_POSITION_ID";
    /**
     * Passed to SplashAdParams.Builder in SplashActivity as the splash ad position.
     */
    public static final String Splash_VivoId = "YOUR_SPLASH_POSITION_ID";
    public static final String Chaping_VivoId = "YOUR_INTERSTITIAL_POSITION_ID";
    public static final String Banner_VivoId = "YOUR_BANNER_POSITION_ID";
    public static final String MediaID = "YOUR_MEDIA_ID";
    public static final String Native_VivoId = "YOUR_NATIVE_POSITION_ID";
    public static final String FLAG_FALSE = "0";
    public static final String FLAG_TRUE = "1";
    public static final String EXIT = "exit";
    public static final String GAME_TIME = "game_time";
    public static final String LAST_LOGIN_TIME = "last_login_time";
    public static final String FLAG = "flag";
    /**
     * Codes 1 to 5 and the CMD_ codes from 6 up are matched in the same switch, so a new code must
     * not reuse an existing value. NATIVE_CMD_INIT_AD and NATIVE_CMD_VIBRATE are also Message.what
     * values in mMainHandler, where 2 ends the process.
     */
    public static  final int NATIVE_CMD_INIT = 1;
    public static  final int NATIVE_CMD_INIT_AD = 2;
    public static final int NATIVE_CMD_HIDE_COVER = 3;
    public static  final int NATIVE_CMD_VIBRATE = 4;
    public static  final int NATIVE_CMD_SHOW_MORE = 5;

    public static final int CMD_SHOW_VIEDO = 6;
    public static final int CMD_SHOW_INTERSTITIAL = 7;
    public static final int CMD_CLOSE_VIEDO = 8;
    public static final int CMD_CLOSE_INTERSTITIAL = 9;
    public static final int CMD_SHOW_BANNER = 10;
    public static final int CMD_HIDE_BANNER = 11;
    public static final int CMD_SHOW_BUY = 12;
    public static final int CMD_AUTO_INTERSTITIAL = 14;
    public static final int CMD_CLICK_YINSI = 20;
    public static final int CMD_EVENT_NAME = 30;
    public static final String KEY_IS_NATIVE = "native";
    /**
     * JSON key whose integer value selects the case in receiveUnityMessage; a message without it
     * is dropped.
     */
    public static final String CMD = "cmd";


    public class PLAT_FLAG {
        public static final int PLAT_TT = 101;
        public static final int PLAT_DEFAULT = 100;

        public static final String BANNER = "j1pcnpx5tu";
        public static final String INTERSTITIAL = "u7m3hc4gvm";
        public static final String VEDIO = "e7hm5vx799";
    }

    public class PLAT_TT {
        public static final String APP_ID = "YOUR_TT_APP_ID";
        public static final String SPLASH_ID = "YOUR_TT_SPLASH_ID";
        public static final String VEDIO_ID = "YOUR_TT_VIDEO_ID";
        public static final String FULL_VEDIO_ID = "YOUR_TT_FULL_VIDEO_ID";
        public static final String INTERSTITIAL_ID = "YOUR_TT_INTERSTITIAL_ID";
        public static final String BANNER_ID = "YOUR_TT_BANNER_ID";
    }

    public class PLAT_AD {
        public static final String APP_ID = "";
        public static final String SPLASH_ID = "";
        public static final String VEDIO_ID = "";
        public static final String INTERSTITIAL_ID = "";
        public static final String BANNER_ID = "";
        public static final String NATIVE_INTERSTITIAL = "";
    }
}
