/*
 * Stand-in for cocos2d-android's CCDirector (a whole engine and renderer, not rebuilt here): it
 * keeps the activity of the attached view and the running scene, and draws nothing.
 */
package org.cocos2d.nodes;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import org.cocos2d.layers.CCScene;

public class CCDirector {
	private static final String TAG = "CCDirector";
	private static final CCDirector sharedDirector = new CCDirector();

	private Activity activity;
	private CCScene runningScene;

	public static CCDirector sharedDirector() {
		return sharedDirector;
	}

	public void attachInView(View view) {
		activity = (Activity) view.getContext();
	}

	public Activity getActivity() {
		return activity;
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
		Log.i(TAG, "running " + runningScene);
	}

	public void pause() {
		Log.i(TAG, "game loop paused");
	}

	public void onResume() {
		Log.i(TAG, "game loop resumed");
	}
}
