package app.ads.remote;

import android.os.IInterface;

import androidx.annotation.Nullable;

/**
 * Video controller for controlling the video content of an ad type.
 */
public interface VideoController extends IInterface {

	/**
	 * Gets the aspect ratio for the video.
	 *
	 * @return the aspect ratio for the video
	 */
	float getAspectRatio();

	/**
	 * Gets the time elapsed for the current video.
	 *
	 * @return the time elapsed for the current video
	 */
	float getCurrentTime();

	/**
	 * Gets the playback state for the video ad type.
	 *
	 * @return the playback state for the video ad type
	 */
	int getPlaybackState();

	/**
	 * Gets the duration for the current video.
	 *
	 * @return the duration for the current video
	 */
	float getDuration();

	/**
	 * Gets the callbacks for video lifecycle events.
	 */
	@Nullable
	VideoLifecycleCallbacks getVideoLifecycleCallbacks();

	/**
	 * Plays the video.
	 */
	void play();

	/**
	 * Pauses the video.
	 */
	void pause();

	/**
	 * Mutes the video content playing.
	 *
	 * @param mute indicates whether or not to mute the video content playing
	 */
	void mute(boolean mute);

	/**
	 * Stops video playback for the current video.
	 */
	void stop();

	/**
	 * Returns true if the current video has custom playback controls enabled, otherwise returns false.
	 *
	 * @return true if the current video has custom playback controls enabled, otherwise returns false
	 */
	boolean isCustomControlsEnabled();

	/**
	 * Returns true if the click to expand (play in app) video type is enabled, otherwise returns false.
	 *
	 * @return true if the click to expand (play in app) video type is enabled, otherwise returns false
	 */
	boolean isClickToExpandEnabled();

	/**
	 * Returns true if the current ad type has video content, otherwise returns false.
	 *
	 * @return true if the current ad type has video content, otherwise returns false
	 */
	boolean hasVideoContent();

	/**
	 * Sets the callbacks for video lifecycle events.
	 */
	void setVideoLifecycleCallbacks(@Nullable VideoLifecycleCallbacks callbacks);
}
