package com.solvorio.objects;

import org.cocos2d.nodes.CCSprite;

/**
 * Declares a sprite type that adds nothing to CCSprite.
 */
public class Tree extends CCSprite {
}
