/*
 * Builds the pending-state text for a TrackedFuture from the CompletionHandle in its completerRef,
 * or reports that the reference no longer holds one.
 */
package app.ads;

public final class CompleterFuture extends AbstractResult {
    public final TrackedFuture completer;

    public CompleterFuture(TrackedFuture future) {
        this.completer = future;
    }

    @Override // app.ads.AbstractResult
    public final String pendingToString() {
        CompletionHandle handle = (CompletionHandle) this.completer.completerRef.get();
        if (handle == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        // The capacity adds 6 for the five characters of "tag=[" and the one of "]".
        String tagText = String.valueOf(handle.tag);
        return androidx.core.graphics.drawable.a_2.a(new StringBuilder(tagText.length() + 6), "tag=[", tagText, "]");
    }
}
