/*
 * Robolectric tests that drive the three car screens, audi, bmw and porche, through clicks and key
 * presses. Each check reads the screen's player field and its raw sound name through the Launch
 * helpers, the shadow state of that player, the intent a click starts, the vibrator's record and
 * whether the screen is finishing. Every row builds a fresh activity, so the only state that
 * carries over is Robolectric's static vibrator record and the media-info provider, which is set
 * before each test.
 */
package com.zalvelia.carkey;

import static com.zalvelia.carkey.Launch.player;
import static com.zalvelia.carkey.Launch.sound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class CarScreensTest {

	/**
	 * This has to run before any screen is built, because the launcher test finds the player
	 * already started once setup returns, and Robolectric's player needs media info for its source
	 * before that can happen.
	 */
	@Before
	public void playShortClips() {
		Launch.playShortClips();
	}

	private static Activity open(Class<? extends Activity> screen) {
		// setup carries the activity through create, start and resume, so its sound has already
		// started before the test touches it.
		return Robolectric.buildActivity(screen).setup().get();
	}

	@Test
	public void launcherOpensAudiWithItsSoundAndBanner() throws Exception {
		// Launch.open goes through the launcher intent, so this also checks that the manifest
		// makes audi the MAIN/LAUNCHER screen.
		Activity screen = Launch.open();
		assertEquals(audi.class, screen.getClass());
		assertEquals("a", sound(player(screen)));
		assertEquals(State.STARTED, shadowOf(player(screen)).getState());
		// The first child of reklam must be the banner view, which is the stub AdView in these
		// tests.
		LinearLayout reklam = screen.findViewById(R.id.reklam);
		assertTrue(reklam.getChildAt(0) instanceof AdView);
	}

	@Test
	public void soundButtonsReleaseTheOldPlayerPlayTheirOwnAndBuzz() throws Exception {
		// Each row gives a screen, a button id and the raw sound that button must play. The same
		// id can do different things on different screens: button5 plays "b" on bmw but switches
		// to porche on audi.
		Object[][] rows = {
				{ audi.class, R.id.button2, "bb" }, { audi.class, R.id.button3, "bag" },
				{ audi.class, R.id.button4, "caliss" }, { bmw.class, R.id.button2, "calisma" },
				{ bmw.class, R.id.button3, "bag" }, { bmw.class, R.id.button4, "ala" },
				{ bmw.class, R.id.button5, "b" }, { porche.class, R.id.button2, "bag" },
				{ porche.class, R.id.button3, "calisa" }, { porche.class, R.id.button4, "b" } };
		for (Object[] row : rows) {
			Activity screen = open((Class<? extends Activity>) row[0]);
			// The player is kept from before the click because the click puts a new player in the
			// field.
			MediaPlayer before = player(screen);
			// The vibrator record is static, so it is cleared here to make the 400 ms check belong
			// to this row's click and not to an earlier one.
			ShadowVibrator.reset();
			screen.findViewById((Integer) row[1]).performClick();
			String at = row[0] + " button " + row[2];
			// END means the old player was released, not just stopped.
			assertEquals(at, State.END, shadowOf(before).getState());
			assertEquals(at, row[2], sound(player(screen)));
			assertEquals(at, State.STARTED, shadowOf(player(screen)).getState());
			Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
			assertEquals(at, 400, shadowOf(vibrator).getMilliseconds());
		}
	}

	@Test
	public void switchButtonsOpenTheNamedScreenStopTheSoundAndFinish() throws Exception {
		// Each row gives a screen, a switch button and the screen that button must open. bmw and
		// porche both use button6 to go back to audi.
		Object[][] rows = {
				{ audi.class, R.id.button5, porche.class }, { audi.class, R.id.button6, bmw.class },
				{ bmw.class, R.id.button6, audi.class }, { porche.class, R.id.button6, audi.class } };
		for (Object[] row : rows) {
			Activity screen = open((Class<? extends Activity>) row[0]);
			screen.findViewById((Integer) row[1]).performClick();
			String at = row[0] + " to " + row[2];
			Intent started = shadowOf(screen).getNextStartedActivity();
			// The started intent is resolved through the package manager, so the test passes for
			// an explicit or an implicit intent as long as the manifest routes it to the expected
			// class.
			String opened = screen.getPackageManager()
					.resolveActivity(started, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
			assertEquals(at, ((Class<?>) row[2]).getName(), opened);
			// Switching leaves the player STOPPED, not END, so its player is stopped without being
			// released.
			assertEquals(at, State.STOPPED, shadowOf(player(screen)).getState());
			assertTrue(at, screen.isFinishing());
		}
	}

	@Test
	public void backStopsTheSoundAndClosesTheScreenWhileOtherKeysDoNot() throws Exception {
		for (Class<? extends Activity> car : new Class[] { audi.class, bmw.class, porche.class }) {
			Activity screen = open(car);
			// Volume up stands for any key other than back: the sound must keep playing and the
			// screen must stay open.
			press(screen, KeyEvent.KEYCODE_VOLUME_UP);
			assertEquals(car.getName(), State.STARTED, shadowOf(player(screen)).getState());
			assertFalse(car.getName(), screen.isFinishing());
			press(screen, KeyEvent.KEYCODE_BACK);
			assertEquals(car.getName(), State.STOPPED, shadowOf(player(screen)).getState());
			assertTrue(car.getName(), screen.isFinishing());
		}
	}

	private static void press(Activity screen, int keyCode) {
		// Both the down and the up event are sent, so the check holds whether the screen reacts on
		// key down or on key up.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}
}
