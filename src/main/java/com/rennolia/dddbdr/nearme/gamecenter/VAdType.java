/*
 * Holds integer ad type codes as interface constants; the values are 1, 2 and 8.
 */
package com.rennolia.dddbdr.nearme.gamecenter;

public interface VAdType {
	/**
	 * h5落地页广告
	 */
	int AD_WEBSITE = 1;
	/**
	 * 应用商店广告
	 */
	int AD_APP_DOWNLOADER = 2;
	/**
	 * 快应用广告
	 */
	int AD_RPK = 8;
}
