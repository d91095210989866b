/* Stand-in for cocos2d-android's CCNode: a node that holds its children, position and scale. */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
	private final List<CCNode> children = new ArrayList<>();
	private float x, y, scaleX = 1, scaleY = 1;

	public void addChild(CCNode child) {
		// Only appends, unlike cocos2d-android, which also sets the child's parent.
		children.add(child);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "(" + x + "," + y + " x" + scaleX + "," + scaleY + ")"
				+ children;
	}
}
