/* Stand-in for cocos2d-android's CCSprite: loads its image from the app's assets, draws nothing. */
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class CCSprite extends CCNode {
	private static final String TAG = "CCSprite";

	public static CCSprite sprite(String name) {
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(name)) {
			Bitmap image = BitmapFactory.decodeStream(in);
			Log.i(TAG, "loaded " + name + " " + image.getWidth() + "x" + image.getHeight());
			// Unlike cocos2d-android, the sprite keeps no texture; the decoded image is dropped.
			return new CCSprite();
		} catch (IOException e) {
			throw new UncheckedIOException("no image " + name, e);
		}
	}
}
