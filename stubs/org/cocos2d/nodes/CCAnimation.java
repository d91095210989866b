/* Stand-in for cocos2d-android's CCAnimation: a list of frames loaded from the app's assets. */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCAnimation {
	private final List<CCSprite> frames = new ArrayList<>();

	public static CCAnimation animation(String name, float delay) {
		return new CCAnimation();
	}

	public void addFrame(String name) {
		frames.add(CCSprite.sprite(name));
	}
}
