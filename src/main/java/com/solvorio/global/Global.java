package com.solvorio.global;

import com.solvorio.Timber.man.MainActivity;

/**
 * The running activity and the screen size and scale, set by MainActivity before any layer is
 * created.
 */
public class Global {
	public static MainActivity mainActivity;

	public static float G_SWIDTH;
	public static float G_SHEIGHT;
	public static float G_SCALEX;
	public static float G_SCALEY;

	public enum GAME_STATE {
		GSTATE_READY
	}

	/** The trunk pieces, in the order of their art: "tree" + scene + ordinal. */
	public enum TREE_KIND {
		TREE_NORMAL, TREE_LEFT
	}
}
