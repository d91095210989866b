/*
 * Builds a layer holding one logo sprite, centred on screen and stretched by Global's scale
 * factors, so those must be set first.
 */
package com.solvorio.layers;

import com.solvorio.global.Global;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class LogoLayer extends CCLayer {
	public LogoLayer() {
		CCSprite logo = CCSprite.sprite("logo.png");
		logo.setPosition(Global.G_SWIDTH / 2, Global.G_SHEIGHT / 2);
		logo.setScaleX(Global.G_SCALEX);
		logo.setScaleY(Global.G_SCALEY);
		addChild(logo);
	}
}
