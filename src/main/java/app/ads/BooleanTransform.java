/*
 * Casts each input to Boolean, so any other type throws ClassCastException, then returns the
 * shared ImmediateResult.NULL whatever the value was.
 */
package app.ads;

public final class BooleanTransform implements Loader {
    public static final BooleanTransform INSTANCE = new BooleanTransform();

    @Override
    public final ListenableResult apply(Object object) {
        Boolean bl = (Boolean) object;
        return ImmediateResult.NULL;
    }
}
