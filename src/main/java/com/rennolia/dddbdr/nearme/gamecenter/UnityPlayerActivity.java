/*
 * Hosts the Unity player as the activity's content and bridges Unity and native code. Unity sends
 * JSON strings to receiveUnityMessage, which switches on "cmd" to show vivo ads through VivoSdk on
 * the UI thread, vibrate, or open the privacy policy. Native results go back through the static
 * mMainHandler, which calls the static listener for code 777. Lifecycle, memory, focus,
 * configuration and input events are forwarded to the UnityPlayer. The static mActivity is set in
 * onCreate and read by the handler and the ad dispatch, so onCreate must run before any message
 * arrives.
 */
package com.rennolia.dddbdr.nearme.gamecenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.MultiWindowSupport;
import com.unity3d.player.UnityPlayer;
import com.rennolia.dddbdr.nearme.gamecenter.privacyview.PrivacyPolicyActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents{

    /**
     * Last created instance; static so that mMainHandler, itself static, can reach an activity.
     */
    public static UnityPlayerActivity mActivity;
    /**
     * Countdown that receiveUnityMessage pre-decrements on each interstitial request; its parity
     * picks the ad type, so starting at 1000000000 makes the first request odd.
     */
    int interstitialCount = 1000000000;
    public static String TAG = "aaaaaaaaaa";

    /**
     * Hook for subclasses to change the Unity command line; here it returns the argument
     * unchanged, which is null when the intent has no "unity" extra.
     */
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }

    protected UnityPlayer mUnityPlayer;
    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // The result is stored back under the same extra before the UnityPlayer is created.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);
        mActivity = this;

        mUnityPlayer = new UnityPlayer(this, this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }
    /**
     * Static, so the listener set by setListener outlives any one activity instance; it must be
     * set before a 777 message is handled, since the handler uses it without a check.
     */
    public static ExActivityListener listener; // 申明接口对象

    public Context mContext;

    // 绑定信息接口
    public void setListener(ExActivityListener listener) {
        UnityPlayerActivity.listener = listener;
        Log.e("Unity", "==============setListener(1)!------------");
    }
    /**
     * Runs native actions posted to it: 2 ends the process, 4 vibrates for 100 ms through
     * mActivity, and 777 forwards msg.obj as a string to listener, so a 777 message needs a
     * non-null obj. Other codes fall to default and do nothing.
     */
    public static Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Const.NATIVE_CMD_INIT_AD:
                    //退出游戏
                    System.exit(0);
                    mActivity.finish();
                    break;
                case Const.NATIVE_CMD_VIBRATE:
                    Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                    break;
                case 777:
                    Log.e(TAG, "=============" + msg.obj.toString() );
                    listener.sendToUnity(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Parses msg as JSON and dispatches on its integer "cmd". Malformed JSON, a missing or
     * non-integer cmd, or a missing field in a case throws JSONException, which is caught, and the
     * message is dropped.
     */
    public void receiveUnityMessage(String msg) {
        //回调数据到原生
        try {
            Log.e(TAG, "===================sendToNative " + msg);
                JSONObject json = new JSONObject(msg);
                int cmd = json.getInt(Const.CMD);
                Log.e(TAG, "======================= " + cmd);
                switch (cmd) {
                    // Reads ID, Key and Value and only logs them; all three must be present or the
                    // whole message is dropped.
                    case Const.CMD_EVENT_NAME: {
                        String id = json.getString("ID");
                        String key = json.getString("Key");
                        String value = json.getString("Value");
                        Log.e(TAG,"这里是事件消息啊: " + id + key + value);

                        break;
                    }
                    case Const.CMD_HIDE_BANNER:
                        break;
                    case Const.CMD_SHOW_BANNER:
                        Log.e(TAG,"这里是banner呀" );
                        // Ad calls are posted to the UI thread so they run there whatever thread
                        // delivered the Unity message.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                VivoSdk.getInstance().ShowBanner(UnityPlayerActivity.this);
                            }
                        });
                        break;
                    case Const.CMD_SHOW_INTERSTITIAL:
                        Log.e(TAG,"这里是插屏呀" );
                        // alternate between interstitial and native ads
                        if(--interstitialCount % 2 == 0){
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    VivoSdk.getInstance().ShowChaping(UnityPlayerActivity.this);
                                }
                            });}
                        else{
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    VivoSdk.getInstance().ShowNativeAD(UnityPlayerActivity.this);
                                }
                            });
                        }
                        break;
                    case Const.CMD_SHOW_VIEDO:
                        Log.e(TAG,"这里是视频呀" );
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                  VivoSdk.getInstance().ShowVideo(mActivity);
                            }
                        });
                        break;
                    case Const.NATIVE_CMD_VIBRATE:
                        // Vibration is routed through mMainHandler rather than done inline, so it
                        // runs on the handler's thread.
                        mMainHandler.sendEmptyMessage(Const.NATIVE_CMD_VIBRATE);
                        break;
                    case Const.NATIVE_CMD_INIT:
                        json.put(Const.KEY_IS_NATIVE, 1);
                        break;
                    case Const.NATIVE_CMD_INIT_AD: {
                        Log.e(TAG, "=======================Constants.NATIVE_CMD_INIT_AD: ");
                        Message message = new Message();
                        message.what = 999;
                        message.obj = new HashMap<>();
                        mMainHandler.sendMessage(message);
                        Handler handler = new Handler();
                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        };
                        handler.postDelayed(run, 3000);
                        break;
                    }
                    case Const.NATIVE_CMD_SHOW_MORE:
                        mMainHandler.sendEmptyMessage(Const.NATIVE_CMD_SHOW_MORE);
                        break;
                    case Const.CMD_CLICK_YINSI:
                        startActivity(new Intent(UnityPlayerActivity.this, PrivacyPolicyActivity.class));
                        break;
                    default:
                        break;
                }
        } catch (JSONException e) {
        }
    }

    /**
     * Sends the task to the background instead of finishing when Unity unloads.
     */
    @Override public void onUnityPlayerUnloaded() {
        moveTaskToBack(true);
    }

    @Override public void onUnityPlayerQuitted() {
    }

    @Override protected void onNewIntent(Intent intent)
    {
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        mUnityPlayer.destroy();
        super.onDestroy();
    }

    // Pause Unity
    @Override protected void onStop()
    {
        super.onStop();
        // With resizable windows allowed, the player pauses only when the activity is fully
        // stopped, so it keeps running while visible in split screen. onPause and onResume cover
        // the other case, so exactly one pair of hooks drives the player.
        if (!MultiWindowSupport.getAllowResizableWindow(this)) {
            return;
        }
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override protected void onStart()
    {
        super.onStart();
        if (!MultiWindowSupport.getAllowResizableWindow(this)) {
            return;
        }
        mUnityPlayer.resume();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        // Skips when resizable windows are allowed, since onStop and onStart handle pausing then.
        if (MultiWindowSupport.getAllowResizableWindow(this)) {
            return;
        }
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        if (MultiWindowSupport.getAllowResizableWindow(this)) {
            return;
        }
        mUnityPlayer.resume();
    }

    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running level is forwarded; milder trim levels are ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // On the first back press, not on repeats or releases, asks VivoSdk to run its exit flow.
        // The event still goes to super, which passes it on to onKeyDown and so to Unity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            VivoSdk.getInstance().Exit(mActivity);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Key, touch and generic motion events go to Unity, and its result becomes the handled flag.
     */
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
}
