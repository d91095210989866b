/*
 * Hosts the cocos2d game in a full-screen portrait GL surface and serves as the app's entry point
 * into the game. onCreate attaches that surface to the shared CCDirector and stores itself in
 * Global.mainActivity. It then computes screen scale factors, starts a Chartboost session,
 * preloads the sound effects, and initialises the CustomVar state and animations. Only after all
 * that does it run the first scene, a LogoLayer. Lifecycle callbacks pass pause and resume on to
 * the director and sound engine, and pass start, stop and destroy on to Chartboost. Other code
 * reaches this activity through Global.mainActivity to share to Twitter, open leaderboards or show
 * interstitials.
 */
package com.solvorio.Timber.man;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.solvorio.global.CustomVar;
import com.solvorio.global.Global;
import com.solvorio.layers.LogoLayer;
import com.karate.man.game.R;

import java.util.Calendar;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

/**
 * Owns the GL surface that the cocos2d director renders into, and the Chartboost instance used by
 * showInterstitial.
 */
public class MainActivity extends Activity {
	private CCGLSurfaceView mGLSurfaceView;
	private boolean isCreated = false;

	// chartboost
	private static final String TAG = "Chartboost";

	public Chartboost cb;

	/**
	 * Shares a PNG with Twitter. strImgName is appended straight after the external storage path,
	 * so it must begin with its own separator. Each installed activity that accepts the intent and
	 * whose class name contains "twitter" gets the intent pinned to its component and launched. If
	 * no such activity exists, nothing is started.
	 */
	public void sendTwitterAttach(String strImgName) {
		final Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/png");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My Score Image");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "From my Karate Man Game");
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///"
				+ Environment.getExternalStorageDirectory().toString()
				+ strImgName));

		// restrict the share to twitter
		final List<ResolveInfo> activityList = getApplicationContext()
				.getPackageManager().queryIntentActivities(shareIntent, 0);
		for (final ResolveInfo app : activityList) {
			if (app.activityInfo.name.contains("twitter")) {
				final ActivityInfo activity = app.activityInfo;
				final ComponentName name = new ComponentName(
						activity.applicationInfo.packageName, activity.name);
				// The LAUNCHER category and NEW_TASK flags are set on the same intent object that
				// is then pinned to the matched component.
				shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				shareIntent
						.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				shareIntent.setComponent(name);
				startActivity(shareIntent);
			}
		}
	}

	/**
	 * Returning true from each should... callback lets Chartboost request and display
	 * interstitials and more-apps pages at every location, including in the first session. The
	 * other callbacks only log.
	 */
	private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {
		@Override
		public boolean shouldDisplayInterstitial(String location) {
			Log.i(TAG, "SHOULD DISPLAY INTERSTITIAL '" + location + "'?");
			return true;
		}

		@Override
		public boolean shouldRequestInterstitial(String location) {
			Log.i(TAG, "SHOULD REQUEST INSTERSTITIAL '" + location + "'?");
			return true;
		}

		@Override
		public void didCacheInterstitial(String location) {
			Log.i(TAG, "INTERSTITIAL '" + location + "' CACHED");
		}

		@Override
		public void didFailToLoadInterstitial(String location) {
			Log.i(TAG, "INTERSTITIAL '" + location + "' REQUEST FAILED");

		}

		@Override
		public void didDismissInterstitial(String location) {
			// Caches the next interstitial for this location as soon as one is dismissed, so a
			// later showInterstitial has one ready.
			cb.cacheInterstitial(location);
			Log.i(TAG, "INTERSTITIAL '" + location + "' DISMISSED");
		}

		@Override
		public void didCloseInterstitial(String location) {
			Log.i(TAG, "INSTERSTITIAL '" + location + "' CLOSED");
		}

		@Override
		public void didClickInterstitial(String location) {
			Log.i(TAG, "DID CLICK INTERSTITIAL '" + location + "'");
		}

		@Override
		public void didShowInterstitial(String location) {
			Log.i(TAG, "INTERSTITIAL '" + location + "' SHOWN");
		}

		@Override
		public boolean shouldDisplayLoadingViewForMoreApps() {
			return true;
		}

		@Override
		public boolean shouldRequestMoreApps() {
			return true;
		}

		@Override
		public boolean shouldDisplayMoreApps() {
			Log.i(TAG, "SHOULD DISPLAY MORE APPS?");
			return true;
		}

		@Override
		public void didFailToLoadMoreApps() {
			Log.i(TAG, "MORE APPS REQUEST FAILED");
		}

		@Override
		public void didCacheMoreApps() {
			Log.i(TAG, "MORE APPS CACHED");
		}

		@Override
		public void didDismissMoreApps() {
			Log.i(TAG, "MORE APPS DISMISSED");
		}

		@Override
		public void didCloseMoreApps() {
			Log.i(TAG, "MORE APPS CLOSED");
		}

		@Override
		public void didClickMoreApps() {
			Log.i(TAG, "MORE APPS CLICKED");
		}

		@Override
		public void didShowMoreApps() {
			Log.i(TAG, "MORE APPS SHOWED");
		}

		@Override
		public boolean shouldRequestInterstitialsInFirstSession() {
			return true;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!isCreated) {
			isCreated = true;
		}

		// Android requires requestWindowFeature to run before setContentView, so it stays ahead of
		// the surface setup below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		mGLSurfaceView = new CCGLSurfaceView(this);

		setContentView(mGLSurfaceView);

		CCDirector.sharedDirector().attachInView(mGLSurfaceView);

		// Global.mainActivity must be set before any layer calls back into this activity.
		Global.mainActivity = this;
		getScaledCoordinate();

		// Set up Chartboost
		this.cb = Chartboost.sharedChartboost();
		String appID = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		cb.onCreate(this, appID, appSignature, chartBoostDelegate);

		cb.startSession();

		cb.onStart(this);

		// Caches an interstitial up front so the first showInterstitial call can display one.
		cb.cacheInterstitial();

		// initialize custom variables
		preloadSound();

		CustomVar.initGlobalVars();
		CustomVar.initAnims();

		// The scene is started last, once globals, animations and sounds exist for the layers to
		// use.
		final CCScene scene = CCScene.node();
		scene.addChild(new LogoLayer());
		CCDirector.sharedDirector().runWithScene(scene);
	}

	public void preloadSound() {
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity()
						.getApplicationContext(), R.raw.bg);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity()
						.getApplicationContext(), R.raw.chop);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity()
						.getApplicationContext(), R.raw.click1);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity()
						.getApplicationContext(), R.raw.fail);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity()
						.getApplicationContext(), R.raw.level);

	}

	/**
	 * Opens LeaderBoardActivity, which signs in, submits the stored best score and shows all
	 * leaderboards.
	 */
	public void onShowLeaderboard() {
		Intent mainIntent = new Intent().setClass(MainActivity.this,
				LeaderBoardActivity.class);
		startActivity(mainIntent);
	}

	/**
	 * Scales against a 768x1024 design size. For example, a 1080x1920 display gives G_SCALEX
	 * 1080/768 = 1.40625 and G_SCALEY 1920/1024 = 1.875.
	 */
	private void getScaledCoordinate() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		Global.G_SWIDTH = displaymetrics.widthPixels;
		Global.G_SHEIGHT = displaymetrics.heightPixels;
		Global.G_SCALEX = Global.G_SWIDTH / 768.0f;
		Global.G_SCALEY = Global.G_SHEIGHT / 1024.0f;
	}

	public void showInterstitial() {
		Log.i("chartboost-ads", "show chartboost interstitial");
		cb.showInterstitial();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Make onStart call in the activity.
		cb.onStart(this);

		cb.startSession();

		Log.i("chartboost-ads", "show chartboost stuff!! "
				+ Calendar.getInstance().getTime());

	}

	@Override
	protected void onStop() {
		super.onStop();

		// Make onStop call in the activity.
		cb.onStop(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing the director stops scene updates while the activity is in the background, and
		// the sound engine is paused with it.
		CCDirector.sharedDirector().pause();
		SoundEngine.sharedEngine().pauseSound();
	}

	@Override
	protected void onResume() {
		super.onResume();
		CCDirector.sharedDirector().onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Make onDestroy call in the activity so the cache can be
		// released from memory.
		cb.onDestroy(this);
	}

}
