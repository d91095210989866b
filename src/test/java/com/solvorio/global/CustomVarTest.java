/*
 * Robolectric tests of CustomVar's static helpers, which read and write scores in MainActivity's
 * shared preferences. Each test launches the activity first, and writes scores straight into the
 * same preferences file to set up each case.
 */
package com.solvorio.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvorio.Timber.man.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomVarTest {
	private SharedPreferences prefs;

	@Before
	public void launch() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		prefs = activity.getSharedPreferences(CustomVar.PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * commit() stores both values synchronously, before the next CustomVar read.
	 */
	private void store(int total, int best) {
		prefs.edit().putInt(CustomVar.KEY_TOTAL_SCORE, total).putInt(CustomVar.KEY_MAX_SCORE, best)
				.commit();
	}

	@Test
	public void charactersUnlockByTotalOrBestScore() {
		store(0, 0);
		assertTrue(CustomVar.isActivCharacter(0));
		assertFalse(CustomVar.isActivCharacter(1));
		CustomVar.currentCharacter = 1;
		assertEquals("mand10.png", CustomVar.getHeroStr());

		store(999, 100);
		assertTrue(CustomVar.isActivCharacter(1));
		assertFalse(CustomVar.isActivCharacter(2));
		assertEquals("man10.png", CustomVar.getHeroStr());

		store(1000, 99);
		assertTrue(CustomVar.isActivCharacter(1));
		store(2500, 0);
		assertTrue(CustomVar.isActivCharacter(2));
	}

	@Test
	public void scoresReadAndAddToGameInfo() {
		assertEquals(0, CustomVar.getMaxScore());
		assertEquals(0, CustomVar.getTotalScore());
		CustomVar.addTotalScore(30);
		CustomVar.addTotalScore(12);
		assertEquals(42, CustomVar.getTotalScore());
		assertEquals(42, prefs.getInt(CustomVar.KEY_TOTAL_SCORE, 0));
		store(42, 7);
		assertEquals(7, CustomVar.getMaxScore());
	}

	@Test
	public void treeArtNamesFollowCurrentScene() {
		// Scene 2 gives tree2.png, and each piece appends its TREE_KIND ordinal: TREE_LEFT,
		// ordinal 1, gives tree21.png.
		CustomVar.currentScene = 2;
		assertEquals("tree2.png", CustomVar.getTreeStr());
		assertEquals("tree20.png", CustomVar.getTreePieceStr(Global.TREE_KIND.TREE_NORMAL));
		assertEquals("tree21.png", CustomVar.getTreePieceStr(Global.TREE_KIND.TREE_LEFT));
	}
}
