/*
 * Turns a bottom navigation selection into a new screen fragment and makes that fragment the
 * navigator's root. The root transition first pops the current stack, and then the fragment is
 * shown with that same transition. An unknown item id returns false and changes nothing.
 */
package mm.kst.keyboard.myanmar.ui.settings;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.allador.chauffeur.lib.experiences.TransitionPresets;

import app.settings.DesignFragment;
import app.settings.SettingsFragment;
import app.settings.ThemesStoreFragment;
import mm.kst.keyboard.myanmar.R;
import navigation.ActivityNavigator;

/** Bottom navigation of the settings activity: each tab becomes the new root screen. */
public final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final ActivityNavigator navigator;

    public BottomNavigationListener(ActivityNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.item1) {
            fragment = new MainFragment();
        } else if (id == R.id.des) {
            fragment = new DesignFragment();
        } else if (id == R.id.tools) {
            fragment = new SettingsFragment();
        } else if (id == R.id.tm) {
            fragment = new ThemesStoreFragment();
        } else if (id == R.id.item4) {
            fragment = new AboutKstSoftKeyboardFragment();
        } else {
            // Returning false tells the navigation view not to mark the item as selected.
            return false;
        }
        // The root experience pops the stack down past the root entry; the tab is then the root.
        TransitionPresets.rootTransition.onBackPressed(navigator);
        navigator.showFragment(fragment, TransitionPresets.rootTransition);
        // Returning true shows the tapped item as the selected tab.
        return true;
    }
}
