/* Stand-in for Play Games' GamesClient (a sign-in service, not rebuilt here): no network. */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

public class GamesClient {
	private static final String TAG = "GamesClient";

	public void submitScore(String leaderboardId, long score) {
		Log.i(TAG, "submitScore " + leaderboardId + " " + score);
	}

	public Intent getAllLeaderboardsIntent() {
		return new Intent("com.google.android.gms.games.SHOW_ALL_LEADERBOARDS");
	}
}
