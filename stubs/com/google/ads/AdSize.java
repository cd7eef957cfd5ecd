// Stand-in for the ad SDK's AdSize: no registry serves that SDK, so this only carries a banner's size.
package com.google.ads;

public class AdSize {
	/** The standard banner, 320 x 50 dp. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int widthDp;
	final int heightDp;

	/**
	 * This constructor is package-private here, while the SDK's AdSize has a public width and
	 * height constructor.
	 */
	AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
