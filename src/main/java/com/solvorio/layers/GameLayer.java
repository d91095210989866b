/*
 * Declares a layer type with no members beyond what CCLayer provides.
 */
package com.solvorio.layers;

import org.cocos2d.layers.CCLayer;

public class GameLayer extends CCLayer {
}
