/*
 * Robolectric tests that launch MainActivity and check its setup, lifecycle, ads, leaderboard,
 * sharing and menu. The engine, ad and games classes it uses record their work as Log messages, so
 * each test reads ShadowLog by tag and compares the messages in the order they were written.
 */
package com.solvorio.Timber.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.google.android.gms.games.GamesClient;
import com.karate.man.game.R;
import com.solvorio.global.CustomVar;
import com.solvorio.global.Global;

import org.cocos2d.opengl.CCGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	/**
	 * setup() drives the activity through create, start and resume; clearing the log first leaves
	 * only this launch's messages for the assertions.
	 */
	@Before
	public void launch() {
		ShadowLog.clear();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Only the message text is kept, in logged order, so equality checks fix both which calls
	 * happened and their sequence.
	 */
	static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	@Test
	public void launchShowsLogoSceneWithEffectsAndHeroFrames() {
		View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(content instanceof CCGLSurfaceView);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertSame(activity, Global.mainActivity);
		float width = activity.getResources().getDisplayMetrics().widthPixels;
		// The scale maps the screen onto a 768 by 1024 design: a 384-pixel-wide screen gives
		// G_SCALEX 0.5.
		assertEquals(width / 768f, Global.G_SCALEX, 1e-6);
		assertEquals(Global.G_SHEIGHT / 1024f, Global.G_SCALEY, 1e-6);

		// Each effect appears under its raw resource entry name, and the list pins their preload
		// order.
		assertEquals(List.of("preloaded bg", "preloaded chop", "preloaded click1",
				"preloaded fail", "preloaded level"), log("SoundEngine"));
		List<String> sprites = log("CCSprite");
		// Sixteen hero frames, each asset 128 by 160, must be loaded during launch.
		for (String frame : new String[] { "man00", "man01", "man02", "man03", "man10", "man11",
				"man12", "man13", "man20", "man21", "man22", "man23", "mand10", "mand11", "mand20",
				"mand21" }) {
			assertTrue(frame, sprites.contains("loaded " + frame + ".png 128x160"));
		}
		assertTrue(sprites.contains("loaded logo.png 400x200"));
		assertTrue(log("ChartboostSdk").contains("session started"));
		assertTrue(log("Chartboost").contains("INTERSTITIAL 'Default' CACHED"));
		// The scene text nests each node's position, scale and children: one logo sprite, centred
		// at the global scale, and the scene runs before the loop resumes.
		assertEquals(List.of("running CCScene(0.0,0.0 x1.0,1.0)[LogoLayer(0.0,0.0 x1.0,1.0)[CCSprite("
				+ Global.G_SWIDTH / 2 + "," + Global.G_SHEIGHT / 2 + " x" + Global.G_SCALEX + ","
				+ Global.G_SCALEY + ")[]]]", "game loop resumed"), log("CCDirector"));
	}

	@Test
	public void backgroundPausesDirectorAndSoundAndForegroundResumes() {
		ShadowLog.clear();
		// Going to the background must give exactly one pause each from the director and sound
		// engine and one onStop from Chartboost.
		controller.pause().stop();
		assertEquals(List.of("game loop paused"), log("CCDirector"));
		assertEquals(List.of("sound paused"), log("SoundEngine"));
		assertEquals(List.of("onStop"), log("ChartboostSdk"));
		ShadowLog.clear();
		controller.start().resume();
		assertEquals(List.of("game loop resumed"), log("CCDirector"));
		// Chartboost's onStart must come before its session restarts.
		assertEquals(List.of("onStart", "session started"), log("ChartboostSdk"));
		controller.pause().stop().destroy();
		// Destroy may log other messages too, so only the presence of onDestroy is checked.
		assertTrue(log("ChartboostSdk").toString(), log("ChartboostSdk").contains("onDestroy"));
	}

	@Test
	public void interstitialIsShownAndCachedAgain() {
		// Run twice: showing removes the cached ad, so the second show works only if the first
		// one's close cached it again.
		for (int i = 0; i < 2; i++) {
			ShadowLog.clear();
			activity.showInterstitial();
			// After the close the activity must ask to request and cache a new ad, all before the
			// dismiss message.
			assertEquals(List.of("SHOULD DISPLAY INTERSTITIAL 'Default'?",
					"INTERSTITIAL 'Default' SHOWN", "INSTERSTITIAL 'Default' CLOSED",
					"SHOULD REQUEST INSTERSTITIAL 'Default'?", "INTERSTITIAL 'Default' CACHED",
					"INTERSTITIAL 'Default' DISMISSED"), log("Chartboost"));
		}
	}

	@Test
	public void leaderboardSubmitsBestScoreAndOpensLeaderboards() {
		// commit() writes synchronously, so the best score is stored before the leaderboard reads
		// it.
		activity.getSharedPreferences(CustomVar.PREFS, Context.MODE_PRIVATE).edit()
				.putInt(CustomVar.KEY_MAX_SCORE, 42).commit();
		activity.onShowLeaderboard();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(LeaderBoardActivity.class.getName(), intent.getComponent().getClassName());

		// Building the leaderboard activity from the captured intent runs its lifecycle, which
		// submits the stored score.
		ActivityController<LeaderBoardActivity> boardController = Robolectric
				.buildActivity(LeaderBoardActivity.class, intent).setup();
		LeaderBoardActivity board = boardController.get();
		assertEquals(List.of("submitScore " + board.getString(R.string.leaderboard_id) + " 42"),
				log("GamesClient"));
		IntentForResult leaderboards = shadowOf(board).getNextStartedActivityForResult();
		assertEquals(board.RC_UNUSED, leaderboards.requestCode);
		// Intent has no value equality, so only the actions are compared.
		assertEquals(new GamesClient().getAllLeaderboardsIntent().getAction(),
				leaderboards.intent.getAction());

		// Back from the list, the client reconnects; the list does not open again.
		boardController.pause().stop().restart().start().resume();
		// The single GamesClient message shows the restart submits no second score.
		assertEquals(1, log("GamesClient").size());
	}

	@Test
	public void shareStartsOnlyTwitterActivities() throws Exception {
		// With no activity registered for the share, nothing is started.
		activity.sendTwitterAttach("/name.png");
		assertNull(shadowOf(activity).getNextStartedActivity());

		ComponentName twitter = new ComponentName("com.twitter.android", "com.twitter.android.PostActivity");
		ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.ShareActivity");
		// Twitter and a mail activity both accept a PNG send, yet only Twitter may be started.
		for (ComponentName name : new ComponentName[] { twitter, mail }) {
			IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
			filter.addDataType("image/png");
			shadowOf(activity.getPackageManager()).addActivityIfNotPresent(name);
			shadowOf(activity.getPackageManager()).addIntentFilterForActivity(name, filter);
		}
		activity.sendTwitterAttach("/name.png");
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(twitter, sent.getComponent());
		assertTrue(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/name.png"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void optionsMenuInflatesMain() {
		Menu menu = new PopupMenu(activity, null).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		// Inflating returns true yet adds no items.
		assertEquals(0, menu.size());
	}
}
