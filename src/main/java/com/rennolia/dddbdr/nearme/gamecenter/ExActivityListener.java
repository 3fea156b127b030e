/*
 * Receives the strings that mMainHandler forwards when it handles message code 777.
 */
package com.rennolia.dddbdr.nearme.gamecenter;

public interface ExActivityListener {
     void sendToUnity(String msg);
}
