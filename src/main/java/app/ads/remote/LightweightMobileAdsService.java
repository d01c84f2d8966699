/*
 * Implements the mobile ads service contract with no loading of its own: almost every setter does
 * nothing, and getters return null, false or an empty Bundle. Its only state is the ad listener.
 * loadAd logs that Google Play services is missing or out of date and posts a TaskRunnable with
 * task 0 to the main handler, which later reports failure code 1 to that listener. Because the
 * runnable reads the field when it runs, a listener set after loadAd but before the main thread
 * runs the task is still notified.
 */
package app.ads.remote;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzfg;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

import app.ads.dynamic.ObjectWrapper;

import ads.internal.AdFormatHolder;
import ads.internal.AdInspectorHolder;
import ads.internal.AdsExecutors;
import ads.internal.AdsLogger;
import ads.internal.UserConsentHolder;

public final class LightweightMobileAdsService extends MobileAdsServiceBase {

	/**
	 * Written only by setAdListener and read by TaskRunnable task 0; getAdListener returns null
	 * whatever this holds.
	 */
	public AdListener adListener;

	@Override
	public final void initialize() {
	}

	@Override
	public final void setAppEventListener(zzw listener) {
	}

	@Override
	public final void setMuted(boolean muted) {
	}

	@Override
	public final void setInitializationListener(InitializationListener listener) {
	}

	@Override
	public final void openDebugMenu() {
	}

	@Override
	public final void setUserConsent(UserConsentHolder holder) {
	}

	@Override
	public final boolean isLoading() {
		return false;
	}

	@Override
	public final void resume() {
	}

	@Override
	public final AdListener getAdListener() {
		return null;
	}

	@Override
	public final void setAdSize(zzq size) {
	}

	@Override
	public final void setCorrelationIdProvider(CorrelationIdProviderProxy provider) {
	}

	@Override
	public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
	}

	@Override
	public final void setImmersiveMode(boolean enabled) {
	}

	@Override
	public final void setRequestConfiguration(zzfg config) {
	}

	@Override
	public final void clear() {
	}

	@Override
	public final void setAdClickListener(AdClickListener listener) {
	}

	@Override
	public final zzq getAdSize() {
		return null;
	}

	@Override
	public final void setAdFormatListener(AdFormatHolder holder) {
	}

	@Override
	public final ObjectWrapper getAdManagerAdViewOptions() {
		return null;
	}

	@Override
	public final void setAdListener(AdListener listener) {
		this.adListener = listener;
	}

	@Override
	public final void setAdSettings(AdSettings adSettings) {
	}

	@Override
	public final void release() {
	}

	@Override
	public final String getMediationAdapterClassName() {
		return null;
	}

	@Override
	public final boolean isReady() {
		return false;
	}

	@Override
	public final VideoController getVideoController() {
		return null;
	}

	/**
	 * Returns false at once. The failure callback arrives later on the main thread, never before
	 * this call returns.
	 */
	@Override
	public final boolean loadAd(zzl adRequest) {
		AdsLogger.info("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
		AdsExecutors.mainHandler.post(new TaskRunnable(this, 0));

		return false;
	}

	@Override
	public final void loadAdsInBackground() {
	}

	@Override
	public final void start() {
	}

	@Override
	public final void setContext(ObjectWrapper context) {
	}

	@Override
	public final void destroy() {
	}

	@Override
	public final ResponseInfo getResponseInfo() {
		return null;
	}

	@Override
	public final void dispose() {
	}

	@Override
	public final void resetState() {
	}

	@Override
	public final AdSettings getAppEventListener() {
		return null;
	}

	@Override
	public final String getVersionString() {
		return null;
	}

	/**
	 * Neither stores nor calls the callback, so an AdLoadCallback passed here hears nothing from
	 * this class.
	 */
	@Override
	public final void requestAd(zzl adRequest, AdLoadCallback callback) {
	}

	@Override
	public final String getMediationInfo() {
		return null;
	}

	@Override
	public final void setAdInspector(AdInspectorHolder holder) {
	}

	@Override
	public final void pause() {
	}

	@Override
	public final Bundle getAdMetadata() {
		// A new empty Bundle on each call rather than null, so callers can read from it without a
		// null check.
		return new Bundle();
	}
}
