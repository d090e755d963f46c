/*
 * Listener that the detail fragment tells when a details load succeeds or fails.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

public interface BlurbFragmentCallback {
	void onDetailsLoaded() ;
	void onDetailsFailed() ;
}
