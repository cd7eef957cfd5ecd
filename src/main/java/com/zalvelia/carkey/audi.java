/*
 * Plays a clip when the screen opens, lets three buttons each swap in another raw clip with a
 * short vibration, and lets two buttons open another screen by action string and close this one.
 * Every handler reads and replaces the one player field, and onDestroy releases whichever player
 * it holds last.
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

public class audi extends Activity {

	MediaPlayer player = new MediaPlayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audi);
		LinearLayout layout = (LinearLayout) findViewById(R.id.reklam);
		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
		
		layout.addView(adView);

		AdRequest request = new AdRequest();
		request.setTesting(true);
		adView.loadAd(request);
		// Frees the placeholder player from the field initializer before the reference is
		// overwritten, so its native resources are not held until collection.
		player.release();
		player = MediaPlayer.create(audi.this, R.raw.a);
		player.start();

		Button b = (Button) findViewById(R.id.button2);

		Button c = (Button) findViewById(R.id.button3);

		Button d = (Button) findViewById(R.id.button4);
		Button e = (Button) findViewById(R.id.button5);
		Button f = (Button) findViewById(R.id.button6);

		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Stop and release come before create so the old clip ends and is freed before the
				// field points at the new player; the next two handlers repeat these steps.
				player.stop();
				player.release();
				player = MediaPlayer.create(audi.this, R.raw.bb);
				player.start();
				Vibrator x = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

				x.vibrate(400);

			}
		});

		c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				player.stop();
				player.release();
				player = MediaPlayer.create(audi.this, R.raw.bag);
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
				player = MediaPlayer.create(audi.this, R.raw.caliss);
				player.start();
				Vibrator x = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

				x.vibrate(400);
				

			}
		});
		/* porche */
		e.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent sar = new Intent("com.zalvelia.carkey.PORCHE");
				// Start the target first, then stop playback and finish; finish leads to
				// onDestroy, which releases the stopped player.
				startActivity(sar);
				player.stop();
				finish();

			}
		});
		/* bmw */
		f.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent sar = new Intent("com.zalvelia.carkey.BMW");
				startActivity(sar);
				player.stop();
				finish();

			}
		});

	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent i) {
		// Without braces only the stop depends on the key; super.onKeyDown runs for every key, so
		// back still gets its default handling.
		if (keycode == KeyEvent.KEYCODE_BACK)
			player.stop();
		return super.onKeyDown(keycode, i);

	}

	@Override
	protected void onDestroy() {
		player.release();
		super.onDestroy();
	}
}
