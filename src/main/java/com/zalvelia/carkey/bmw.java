/*
 * Works like the audi screen with a different layout and clips. Four buttons each stop the current
 * clip, play another raw clip and vibrate, and the fifth starts the activity matching the AUDI
 * action string and closes this one. The player field is shared by all handlers and released in
 * onDestroy.
 */
package com.zalvelia.carkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class bmw extends Activity {

	/**
	 * Placeholder player that onCreate releases first; afterwards it holds the player last created
	 * by onCreate or a button.
	 */
	MediaPlayer player = new MediaPlayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bmw);
		LinearLayout layout = (LinearLayout) findViewById(R.id.reklam);
		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
		
		layout.addView(adView);

		AdRequest request = new AdRequest();
		request.setTesting(true);
		adView.loadAd(request);
		player.release();
		player = MediaPlayer.create(bmw.this, R.raw.a);
		player.start();

		Button b = (Button) findViewById(R.id.button2);

		Button c = (Button) findViewById(R.id.button3);

		Button d = (Button) findViewById(R.id.button4);
		Button e = (Button) findViewById(R.id.button5);
		Button f = (Button) findViewById(R.id.button6);

		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				player.stop();
				player.release();
				// Releasing before reassignment matters: once the field points at the new player,
				// the old one can no longer be released.
				player = MediaPlayer.create(bmw.this, R.raw.calisma);
				player.start();
				Vibrator x = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

				// The argument is in milliseconds, so each clip button gives a 400 ms buzz.
				x.vibrate(400);

			}
		});

		c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				player.stop();
				player.release();
				player = MediaPlayer.create(bmw.this, R.raw.bag);
				player.start();
				Vibrator x = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

				x.vibrate(400);

			}
		});

		d.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				player.stop();
				player.release();
				player = MediaPlayer.create(bmw.this, R.raw.ala);
				player.start();
				Vibrator x = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

				x.vibrate(400);
				

			}
		});
		e.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				player.stop();
				player.release();
				player = MediaPlayer.create(bmw.this, R.raw.b);
				player.start();
				Vibrator x = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

				x.vibrate(400);

			}
		});
		f.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent bt = new Intent("com.zalvelia.carkey.AUDI");
				startActivity(bt);
				// Playback is stopped here, but the player is released only later, in onDestroy,
				// after finish.
				player.stop();
				finish();

			}
		});
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent i) {
		if (keycode == KeyEvent.KEYCODE_BACK)
			player.stop();
		return super.onKeyDown(keycode, i);

	}

	@Override
	protected void onDestroy() {
		// Releases whichever player the field holds last, stopped or not, since no handler
		// releases it on the way out.
		player.release();
		super.onDestroy();
	}
}
