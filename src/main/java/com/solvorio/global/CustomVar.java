/*
 * Holds the game's shared static state, read and written directly by layers and objects. This
 * covers tuning intervals, the current level, scene, character and tree, references to live layers
 * and the hero, per-character animations and unlock thresholds. Best and cumulative scores persist
 * in the private "Game_info" SharedPreferences, reached through the director's activity.
 * initGlobalVars must run before isActivCharacter; otherwise the thresholds are still zero and
 * every character counts as unlocked. initAnims must run before any hero animation is played.
 */
package com.solvorio.global;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvorio.layers.GameEndLayer;
import com.solvorio.layers.GameLayer;
import com.solvorio.layers.MenuLayer;
import com.solvorio.objects.Hero;
import com.solvorio.objects.Tree;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;

public class CustomVar {
	public static final String PREFS = "Game_info";
	public static float tChop;
	public static float tTreeDown;
	public static int currentLevel;
	public static int currentScene;
	public static int currentCharacter;
	public static int currentTree;
	public static int gScore;
	public static float fProgVal ;
	public static String GAME_LNIK = "Your Game Link";
	public static GameLayer gameLayer;
	public static Boolean gIsFromMenuLayer;
	public static Global.GAME_STATE currentState;
	public static GameEndLayer gameEndLayer;
	public static Hero gHero;
	public static MenuLayer gMenuLayer;
	public static CCSprite sprSpace;

	public static CCAnimation gAnimBird;

	public static CCAnimation[] gAnimHeroNormal = new CCAnimation[3];
	public static CCAnimation[] gAnimHeroDeactive = new CCAnimation[3];
	public static CCAnimation[] gAnimHeroChop = new CCAnimation[3];
	public static Tree[] gTree = new Tree[10];

	public static String gStrCharacter[] = new String[3];
	public static int gScoreForUnlock[] = new int[3];
	public static int gChopForUnlock[] = new int[3];
	
	/**
	 * A character is locked only while both totals are below its thresholds. For example, with
	 * character 1, a total of 500 and a best of 120 gives 500 < 1000 but 120 < 100 is false, so
	 * the character is active. With thresholds of 0, character 0 is active whenever the stored
	 * values are zero or more.
	 */
	public static Boolean isActivCharacter(int idx){
		if(CustomVar.getTotalScore() < gChopForUnlock[idx] && CustomVar.getMaxScore() < gScoreForUnlock[idx])
			return false;
		return true;
	}
	
	public static float F_SCALE_BTN = 1.0f;

	public static float INTERVAL_BIRD_ANIM = 0.25f;
	public static float INTERVAL_HERO_ANIM_NORMAL = 0.3f;
	public static float INTERVAL_HERO_ANIM_CHOP = 0.07f;
	public static float INTERVAL_TREE_DOWN = 0.01f;
	public static float INTERVAL_TREE_DOWN_FAIL = 0.03f;
	public static float INTERVAL_TREE_FLY = 0.35f;
	public static float INTERVAL_TAP = 0.4f;

	public static String KEY_MAX_SCORE = "MAX_SCORE";
	public static String KEY_TOTAL_SCORE = "TOTAL_SCORE";

	public static String FNT_NAME = "Minecraftia.ttf";
	public static String FNT_NAME_BOLD = "joystix monospace.ttf";
	
	public static int FNT_SIZE_NORMAL = 30;
	public static int FNT_SIZE_BOLD = 35;

	
	
	
	/**
	 * Builds two-frame animations for each of the three characters, named "man<i><n>.png". For i =
	 * 2, normal uses man21 then man20, chop uses man23 then man22, and the deactivated animation
	 * uses mand21 then mand20.
	 */
	public static void initAnims() {
		for (int i = 0; i <3; i++) {
			
			gAnimHeroNormal[i] = CCAnimation
					.animation("HERO_NORMAL", INTERVAL_HERO_ANIM_NORMAL);
			gAnimHeroDeactive[i] = CCAnimation
					.animation("HERO_DEACTIVE", INTERVAL_HERO_ANIM_NORMAL);
			gAnimHeroChop[i] = CCAnimation
					.animation("HERO_CHOP", INTERVAL_HERO_ANIM_CHOP);

			String str1 = "man" + i + "1.png";
			String str0 = "man" + i + "0.png";
			gAnimHeroNormal[i].addFrame(str1);
			gAnimHeroNormal[i].addFrame(str0);

			str1 = "man" + i + "3.png";
			str0 = "man" + i + "2.png";
			gAnimHeroChop[i].addFrame(str1);
			gAnimHeroChop[i].addFrame(str0);

			// the first character has no deactivated frames
			if(i >0){
			str1 = "mand" + i + "1.png";
			str0 = "mand" + i + "0.png";
			gAnimHeroDeactive[i].addFrame(str1);
			gAnimHeroDeactive[i].addFrame(str0);
			}
			
		}

	}
	/**
	 * Resets the per-run values and fills the unlock tables. Index 1 unlocks at a best score of
	 * 100 or a total of 1000, and index 2 at 150 or 2500.
	 */
	public static void initGlobalVars(){
		gScore = 0;
		currentLevel = 1;
		currentState = Global.GAME_STATE.GSTATE_READY;
		gStrCharacter[0] = "Kong Fu";
		gStrCharacter[1] = "Sna Fu";
		gStrCharacter[2] = "Pung Fu";
		
		gScoreForUnlock[0] = 0;
		gScoreForUnlock[1] = 100;
		gScoreForUnlock[2] = 150;
		gChopForUnlock[0] = 0;
		gChopForUnlock[1] = 1000;
		gChopForUnlock[2] = 2500;
		
		tChop = CustomVar.INTERVAL_HERO_ANIM_CHOP;
		tTreeDown = CustomVar.INTERVAL_TREE_DOWN;
		
	}
	
    /**
     * Reads the stored best score, defaulting to 0 when none is saved; nothing in this class
     * writes it.
     */
    public static int getMaxScore() {
		SharedPreferences _sharedPref = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		return _sharedPref.getInt(KEY_MAX_SCORE, 0);
	}

	/**
	 * A locked character uses its "mand" frame in place of its "man" frame, matching the
	 * deactivated animation frames.
	 */
	public static String getHeroStr(){
		if(isActivCharacter(currentCharacter))
			return "man" + currentCharacter + "0.png";
		else
			return "mand" + currentCharacter + "0.png";
	}
	
	public static String getTreeStr(){
		return "tree" + currentScene + ".png";
	}

	/**
	 * Appends the enum ordinal to the scene number; scene 1 with a kind of ordinal 2 gives
	 * "tree12.png".
	 */
	public static String getTreePieceStr(Global.TREE_KIND kind){
		return "tree" + currentScene + kind.ordinal() + ".png";
	}
	
	public static int getTotalScore() {
		SharedPreferences _sharedPref = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		return _sharedPref.getInt(KEY_TOTAL_SCORE, 0);
	}

	/**
	 * Read-modify-write of the cumulative score with int addition. commit() writes synchronously,
	 * so getTotalScore sees the new total immediately afterwards.
	 */
	public static void addTotalScore(int currentScore) {
		SharedPreferences _sharedPref = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		int totalCurrent = _sharedPref.getInt(KEY_TOTAL_SCORE, 0);
		int totalScore = totalCurrent + currentScore;
		SharedPreferences.Editor editor = _sharedPref.edit();
		editor.putInt(KEY_TOTAL_SCORE, totalScore);
		editor.commit();
	}
	

}
