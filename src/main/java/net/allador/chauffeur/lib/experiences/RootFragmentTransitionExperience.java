/*
 * Transition for the root fragment. It uses the root animations and tags its back-stack entry, so
 * a back press can pop everything down to and including that entry.
 */
package net.allador.chauffeur.lib.experiences;

import android.os.Parcel;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.allador.chauffeur.lib.SimpleTransitionExperience;

import navigation.ActivityNavigator;
import mm.kst.keyboard.myanmar.R;

class RootFragmentTransitionExperience extends SimpleTransitionExperience {
    public RootFragmentTransitionExperience() {
        // The pop exit uses the shared fade-out animation, as the deeper preset in
        // TransitionPresets does.
        super(
                R.anim.ui_context_root_add_in,
                R.anim.ui_context_root_add_out,
                R.anim.ui_context_root_pop_in,
                R.anim.ui_context_fade_out);
    }

    @Override
    public void attachFragment(@NonNull Fragment fragment, @NonNull FragmentTransaction transaction, @IdRes int frameId) {
        transaction.replace(frameId, fragment);
        // This name must match the one popped in onBackPressed.
        transaction.addToBackStack("FragmentChauffeur_ROOT_FRAGMENT_TAG");
    }

    @Override
    public void onBackPressed(@NonNull ActivityNavigator activity) {
        // The inclusive flag removes the named root entry as well as every entry above it; the pop
        // runs asynchronously.
        activity.getSupportFragmentManager().popBackStack("FragmentChauffeur_ROOT_FRAGMENT_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Restores the four ids written by the superclass, not the ones the no-arg constructor sets.
     */
    public RootFragmentTransitionExperience(Parcel parcel) {
        super(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Adds nothing beyond the superclass's four ints, so the Parcel constructor can read them
        // back through super.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<RootFragmentTransitionExperience> CREATOR = new Creator<RootFragmentTransitionExperience>() {
        @Override
        public RootFragmentTransitionExperience createFromParcel(Parcel source) {
            return new RootFragmentTransitionExperience(source);
        }

        @Override
        public RootFragmentTransitionExperience[] newArray(int size) {
            return new RootFragmentTransitionExperience[size];
        }
    };
}
