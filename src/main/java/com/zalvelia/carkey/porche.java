/*
 * Follows the same pattern as audi and bmw with only four buttons. Three replace the current clip
 * with another raw clip and vibrate for 400 ms, and the fourth, bound to button6, starts the
 * activity for the AUDI action and finishes this one. The shared player field is released in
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

public class porche extends Activity {

	MediaPlayer player = new MediaPlayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.porche);
		LinearLayout layout = (LinearLayout) findViewById(R.id.reklam);
		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
		
		layout.addView(adView);

		AdRequest request = new AdRequest();
		request.setTesting(true);
		adView.loadAd(request);
		// The placeholder from the field initializer is released before the opening clip replaces
		// it.
		player.release();
		player = MediaPlayer.create(porche.this, R.raw.a);
		player.start();

		Button b = (Button) findViewById(R.id.button2);

		Button c = (Button) findViewById(R.id.button3);

		Button d = (Button) findViewById(R.id.button4);
		// Variable e is bound to button6 here, unlike the other two screens, where e is button5.
		Button e = (Button) findViewById(R.id.button6);

		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Stop, release, then create keeps only one live player in the field per click.
				player.stop();
				player.release();
				player = MediaPlayer.create(porche.this, R.raw.bag);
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
				player = MediaPlayer.create(porche.this, R.raw.calisa);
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
				player = MediaPlayer.create(porche.this, R.raw.b);
				player.start();
				Vibrator x = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

				x.vibrate(400);

			}
		});
		e.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent bt = new Intent("com.zalvelia.carkey.AUDI");
				startActivity(bt);
				player.stop();
				finish();

			}
		});

	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent i) {
		// Only the stop is guarded by the back check; super.onKeyDown is called for every key.
		if (keycode == KeyEvent.KEYCODE_BACK)
			player.stop();
		return super.onKeyDown(keycode, i);

	}

	@Override
	protected void onDestroy() {
		// Frees the player still referenced by the field when the activity is destroyed, including
		// after finish from the fourth button.
		player.release();
		super.onDestroy();
	}

}
