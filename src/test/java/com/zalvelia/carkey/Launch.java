/*
 * Helpers shared with CarScreensTest, plus a runnable test that prints the launcher's screen. open
 * finds the screen the way a launcher does, player reads the screen's player field by reflection,
 * and sound maps that player's source resource id back to a raw resource name. playShortClips must
 * come before open, because the screen's player is prepared during setup.
 */
package com.zalvelia.carkey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start, with Robolectric as the host: opens the screen that the device's launcher opens, as a
 * launcher does, and prints it with its sound and the words on its buttons. Run it with
 * {@code mvn -B -q test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/** Robolectric's media player decodes nothing: every source is taken for a short clip. */
	static void playShortClips() {
		// MediaInfo takes a duration of 400 ms and a preparation delay of 0, so preparing finishes
		// at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
	}

	/** Starts the manifest's MAIN/LAUNCHER activity with the intent that the launcher sends. */
	static Activity open() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		// This gives null when no activity handles MAIN/LAUNCHER, and then the next line throws
		// NullPointerException.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> screen = Class.forName(intent.getComponent().getClassName());
		// The launcher's own intent is passed in, so the screen sees the same intent a real launch
		// would give it. asSubclass throws ClassCastException if the class is not an Activity.
		return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
	}

	/** The player that a screen holds in its field player. */
	static MediaPlayer player(Activity screen) throws ReflectiveOperationException {
		// get is called without setAccessible, so this works only while the field can be reached
		// from this package, for example when it is package-private.
		return (MediaPlayer) screen.getClass().getDeclaredField("player").get(screen);
	}

	/** The name, in the packaged resources, of the raw sound that a player was created from. */
	static String sound(MediaPlayer player) {
		return RuntimeEnvironment.getApplication().getResources()
				.getResourceEntryName(shadowOf(player).getSourceResId());
	}

	@Test
	public void start() throws Exception {
		playShortClips();
		Activity screen = open();
		MediaPlayer player = player(screen);
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		System.out.println("Sound: " + sound(player) + " (" + shadowOf(player).getState() + ")");
		// The content frame holds the inflated layout as its first child. Only that root's direct
		// children are scanned, so buttons nested in inner groups are not printed.
		ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < layout.getChildCount(); i++)
			if (layout.getChildAt(i) instanceof Button)
				System.out.println("Button: " + ((Button) layout.getChildAt(i)).getText());
	}
}
