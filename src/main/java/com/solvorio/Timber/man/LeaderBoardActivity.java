package com.solvorio.Timber.man;

import android.os.Bundle;
import android.util.Log;

import com.google.example.games.basegameutils.BaseGameActivity;
import com.solvorio.global.CustomVar;
import com.karate.man.game.R;

public class LeaderBoardActivity extends BaseGameActivity {
	private static final String TAG = "DFol";
	final int RC_RESOLVE = 5000, RC_UNUSED = 5001;
	final boolean ENABLE_DEBUG= true;
	public boolean bShowLeaderboard = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		enableDebugLog(ENABLE_DEBUG, TAG);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Already signed in means the leaderboard opens at once. Otherwise sign-in starts, and
		// onSignInSucceeded opens it later, once.
		if (isSignedIn()) {
			onShowLeaderboard();
		} else {
			SignIn();
		}

	}

	/**
	 * The stored best score is submitted before the leaderboard list opens. If not signed in, an
	 * alert is shown and sign-in starts again.
	 */
	public void onShowLeaderboard() {
		if (isSignedIn()) {
			onSubmitScore();
			startActivityForResult(getGamesClient().getAllLeaderboardsIntent(),
					RC_UNUSED);
		} else {
			showAlert(getString(R.string.signing_in));
			SignIn();
		}
	}

	public void onSubmitScore() {
		if (isSignedIn()) {
			getGamesClient().submitScore(
					getString(R.string.leaderboard_id),
					CustomVar.getMaxScore());
		} else {
			showAlert(getString(R.string.signing_in));
			SignIn();
		}
	}

	/**
	 * Returns false if the package name starts with "com.google.example." or app_id equals
	 * "ReplaceMe" in any case. SignIn then shows an alert and does not start sign-in.
	 */
	boolean verifyPlaceholderIdsReplaced() {
		if (getPackageName().startsWith("com.google.example.")) {
			Log.e(TAG,
					"*** Sample setup problem: "
							+ "package name cannot be com.google.example.*. Use your own "
							+ "package name.");
			return false;
		}
		int[] res_ids = new int[] {
				R.string.app_id
		};

		for (int id : res_ids) {
			if (getString(id).equalsIgnoreCase("ReplaceMe")) {
				Log.e(TAG,
						"*** Sample setup problem: You must replace all "
								+ "placeholder IDs in the ids.xml file by your project's IDs.");
				return false;
			}
		}

		return true;
	}

	public void SignIn() {
		// Make sure the placeholder IDs have been replaced before signing in
		if (!verifyPlaceholderIdsReplaced()) {
			showAlert("Sample not set up correctly. See README.");
			return;
		}

		// start the sign-in flow; its success opens the leaderboard once
		bShowLeaderboard = true;
		beginUserInitiatedSignIn();
	}

	@Override
	public void onSignInFailed() {
		// A failed sign-in is only logged. No retry starts from here.
		System.out.println("SignIn Failed!");
	}

	@Override
	public void onSignInSucceeded() {
		// Only a sign-in started by SignIn goes on to onShowLeaderboard, which also submits the best
		// score; a reconnect on return from the leaderboard opens nothing.
		System.out.println("SignIn Successed!");
		if (bShowLeaderboard) {
			bShowLeaderboard = false;
			onShowLeaderboard();
		}
	}

}
