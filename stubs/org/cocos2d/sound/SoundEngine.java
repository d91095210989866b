/* Stand-in for cocos2d-android's SoundEngine: reads the preloaded effects and plays nothing. */
package org.cocos2d.sound;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class SoundEngine {
	private static final String TAG = "SoundEngine";
	private static final SoundEngine sharedEngine = new SoundEngine();

	public static SoundEngine sharedEngine() {
		return sharedEngine;
	}

	public void preloadEffect(Context context, int resId) {
		try (InputStream in = context.getResources().openRawResource(resId)) {
			in.readAllBytes();
			Log.i(TAG, "preloaded " + context.getResources().getResourceEntryName(resId));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void pauseSound() {
		// Only logs; cocos2d-android's SoundEngine pauses the playing background music here.
		Log.i(TAG, "sound paused");
	}
}
