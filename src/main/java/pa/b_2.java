package pa;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import navigation.ActivityNavigator;

/** Navigator base of the settings activity: the subclass names its root fragment in {@link #d()}. */
public abstract class b_2 extends ActivityNavigator {

    /** The root fragment, shown first and kept at the bottom of the back stack. */
    @NonNull
    public abstract Fragment d();

    /** Hook for subclasses; does nothing here. */
    public void f() {
    }

    @NonNull
    @Override
    protected final Fragment createRootFragmentInstance() {
        return d();
    }
}
