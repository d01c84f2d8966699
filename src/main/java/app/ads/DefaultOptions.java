/*
 * Builder for OptionsMessage that starts from its default instance. The marker constructor ignores
 * its argument.
 */
package app.ads;

import ads.internal.SyntheticMarker;

public final class DefaultOptions extends MessageBuilder {
    public DefaultOptions() {
        super(OptionsMessage.getDefaultInstance());
    }

    public DefaultOptions(SyntheticMarker options) {
        super(OptionsMessage.getDefaultInstance());
    }
}
