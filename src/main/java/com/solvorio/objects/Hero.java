/*
 * Declares a sprite type with no members of its own beyond CCSprite.
 */
package com.solvorio.objects;

import org.cocos2d.nodes.CCSprite;

public class Hero extends CCSprite {
}
