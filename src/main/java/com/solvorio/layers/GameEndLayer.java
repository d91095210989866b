/*
 * Declares a layer type that adds nothing to CCLayer's plain node behaviour.
 */
package com.solvorio.layers;

import org.cocos2d.layers.CCLayer;

public class GameEndLayer extends CCLayer {
}
