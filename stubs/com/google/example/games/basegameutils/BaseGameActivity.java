/*
 * Stand-in for the Play Games sample's BaseGameActivity (a sign-in service, not rebuilt here):
 * with no Play Games service, a sign-in succeeds at once, and a signed-in client reconnects on
 * each start and reports success again.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.google.android.gms.games.GamesClient;

public abstract class BaseGameActivity extends Activity {
	private final GamesClient gamesClient = new GamesClient();
	private boolean signedIn;
	private boolean debugLog;
	private String debugTag;

	protected void enableDebugLog(boolean enabled, String tag) {
		debugLog = enabled;
		debugTag = tag;
	}

	protected boolean isSignedIn() {
		return signedIn;
	}

	protected void beginUserInitiatedSignIn() {
		signedIn = true;
		if (debugLog) {
			Log.d(debugTag, "signed in");
		}
		onSignInSucceeded();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (signedIn) {
			onSignInSucceeded();
		}
	}

	protected GamesClient getGamesClient() {
		return gamesClient;
	}

	protected void showAlert(String message) {
		new AlertDialog.Builder(this).setMessage(message)
				.setNeutralButton(android.R.string.ok, null).create().show();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
