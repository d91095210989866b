/* Stand-in for cocos2d-android's CCAnimation: loads each frame from the app's assets. */
package org.cocos2d.nodes;

public class CCAnimation {
	public static CCAnimation animation(String name, float delay) {
		return new CCAnimation();
	}

	public void addFrame(String name) {
		CCSprite.sprite(name);
	}
}
