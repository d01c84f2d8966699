/*
 * Provides an ad loader builder that keeps only the ad listener; every other setter accepts its
 * argument and discards it. createAdLoader hands this builder to a new AdLoaderImpl.
 * FailedLoadNotifier later reads the listener through a loader's builder field when it runs, so
 * the listener must be set before that runnable executes for it to be told of the failure.
 */
package app.ads.remote;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbko;
import com.google.android.gms.internal.ads.zzbqr;

import ads.internal.AdSizeHolder;
import ads.internal.AppInstallAdListenerHolder;
import ads.internal.ContentAdListenerHolder;
import ads.internal.CustomClickListenerHolder;
import ads.internal.CustomFormatAdListenerHolder;
import ads.internal.NativeAdListenerHolder;
import ads.internal.UnifiedNativeAdListenerHolder;

public final class AdLoaderBuilderStub extends AdLoaderBuilderBase {

	/**
	 * Holds the listener from the latest setAdListener call; it is null until then, and each later
	 * call replaces it.
	 */
	public AdListener adListener;

	@Override
	public final void setContentAdListener(ContentAdListenerHolder listener) {
	}

	@Override
	public final void setAdSize(AdSizeHolder size, zzq adSize) {
	}

	@Override
	public final void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	@Override
	public final void setCorrelationIdProvider(CorrelationIdProviderProxy provider) {
	}

	/**
	 * Each call creates a new AdLoaderImpl from this builder; nothing else is copied or reset
	 * here.
	 */
	@Override
	public final AdLoaderHandle createAdLoader() {
		return new AdLoaderImpl(this);
	}

	@Override
	public final void setNativeAdListener(NativeAdListenerHolder listener) {
	}

	@Override
	public final void setUnifiedNativeAdListener(UnifiedNativeAdListenerHolder listener) {
	}

	@Override
	public final void setPublisherAdViewOptions(PublisherAdViewOptions options) {
	}

	@Override
	public final void setAdManagerAdViewOptions(AdManagerAdViewOptions options) {
	}

	@Override
	public final void setNativeAdOptions(zzbqr options) {
	}

	@Override
	public final void setCustomFormatAdListener(String format, CustomFormatAdListenerHolder listener, @Nullable CustomClickListenerHolder clickListener) {
	}

	@Override
	public final void setAppInstallAdListener(AppInstallAdListenerHolder listener) {
	}

	@Override
	public final void setContentAdOptions(zzbko options) {
	}
}
