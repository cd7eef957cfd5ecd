// Stand-in for the ad SDK's AdRequest: no registry serves that SDK, and no ad is ever requested.
package com.google.ads;

public class AdRequest {
	/**
	 * The flag is ignored here, unlike the SDK, which keeps it on the request.
	 */
	public void setTesting(boolean testing) {
	}
}
