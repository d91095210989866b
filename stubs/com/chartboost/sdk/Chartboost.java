/*
 * Stand-in for the Chartboost SDK (an ad service, not rebuilt here): no network and no ad view.
 * It caches and shows interstitials by asking the delegate and calling its handlers.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static final String TAG = "ChartboostSdk";
	private static final String DEFAULT_LOCATION = "Default";
	private static final Chartboost sharedChartboost = new Chartboost();

	private ChartboostDelegate delegate;
	private final Set<String> cached = new HashSet<>();

	public static Chartboost sharedChartboost() {
		return sharedChartboost;
	}

	public void onCreate(Activity activity, String appId, String appSignature,
			ChartboostDelegate delegate) {
		this.delegate = delegate;
	}

	public void startSession() {
		Log.i(TAG, "session started");
	}

	public void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public void cacheInterstitial() {
		cacheInterstitial(DEFAULT_LOCATION);
	}

	public void cacheInterstitial(String location) {
		if (delegate.shouldRequestInterstitial(location)) {
			cached.add(location);
			delegate.didCacheInterstitial(location);
		}
	}

	/** With no ad view for a person to close, a shown ad is closed and dismissed at once. */
	public void showInterstitial() {
		if (!cached.contains(DEFAULT_LOCATION)) {
			delegate.didFailToLoadInterstitial(DEFAULT_LOCATION);
		} else if (delegate.shouldDisplayInterstitial(DEFAULT_LOCATION)) {
			cached.remove(DEFAULT_LOCATION);
			delegate.didShowInterstitial(DEFAULT_LOCATION);
			delegate.didCloseInterstitial(DEFAULT_LOCATION);
			delegate.didDismissInterstitial(DEFAULT_LOCATION);
		}
	}
}
