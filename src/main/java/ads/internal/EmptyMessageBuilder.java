/*
 * A builder whose constructors both start from the HeaderDefaults default instance.
 */
package ads.internal;

public final class EmptyMessageBuilder extends GeneratedBuilder implements MessageView {
    /**
     * The options argument is ignored.
     */
    public EmptyMessageBuilder(BuilderOptions builder) {
        super(HeaderDefaults.getDefaultInstance());
    }

    public EmptyMessageBuilder() {
        super(HeaderDefaults.getDefaultInstance());
    }
}
