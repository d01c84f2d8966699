package navigation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** Navigator base of the settings activity: the subclass names its root fragment in {@link #rootFragment()}. */
public abstract class RootFragmentNavigator extends ActivityNavigator {

    /** The root fragment, shown first and kept at the bottom of the back stack. */
    @NonNull
    public abstract Fragment rootFragment();

    /** Hook for subclasses; does nothing here. */
    public void f() {
    }

    @NonNull
    @Override
    protected final Fragment createRootFragmentInstance() {
        return rootFragment();
    }
}
