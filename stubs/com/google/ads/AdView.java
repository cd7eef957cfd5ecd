// Stand-in for the ad SDK's AdView: no registry serves that SDK. It keeps the room of its AdSize,
// shows no ad and reaches no network.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	private final AdSize size;

	/**
	 * adUnitId is ignored here, while the SDK's view uses it to request ads.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		this.size = size;
	}

	/**
	 * The empty body sends nothing, while the SDK's loadAd fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The dp size is scaled by density, so at density 1.5 a banner asks for 480 x 75 px, and
		// resolveSize then fits that to the parent's limits.
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize(Math.round(size.widthDp * density), widthMeasureSpec),
				resolveSize(Math.round(size.heightDp * density), heightMeasureSpec));
	}
}
