/*
 * Stand-in for the ad SDK's AdListener (com.google.ads, which no registry here serves). The
 * stand-in AdView serves no ad, so it calls none of these.
 */
package com.google.ads;

public interface AdListener {

	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
