/*
 * Turns a file lookup into a future: a null file logs a warning naming the key and yields a failed
 * result holding a zzqo, and any other file completes at once.
 */
package app.ads;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzqo;

public final class SharedFileChecker implements Loader {
	public final AdRequestInfo key;

	public SharedFileChecker(AdRequestInfo key) {
		this.key = key;
	}

	@Override
	public final ListenableResult toSharedFileResult(Object input) {
		FileValue file = (FileValue) input;
		if (file == null) {
			LogUtil.warn("%s: getSharedFile called on file that doesn't exists! Key = %s", "SharedFileManager", key);
			var exception = new zzqo();
			return new FailedResult(exception);
		} else {
			return Futures.immediateFuture(file);
		}
	}
}
