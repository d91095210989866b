package com.solvorio.global;

import org.cocos2d.sound.SoundEngine;

public class SoundEngine1 {
	private static final SoundEngine1 sharedEngine = new SoundEngine1();

	public static SoundEngine1 sharedEngine() {
		return sharedEngine;
	}

	public void pauseSound() {
		SoundEngine.sharedEngine().pauseSound();
	}
}
