/*
 * Contract for how a fragment enters a frame, which animations its transaction uses, and what back
 * presses and clearing do. Because it extends Parcelable, an implementation can be saved and
 * restored.
 */
package net.allador.chauffeur.lib;

import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import navigation.ActivityNavigator;

public interface TransitionExperience extends Parcelable {
    void onCleared();

    void attachFragment(@NonNull Fragment fragment, @NonNull FragmentTransaction transaction, @IdRes int frameId);

    void applyAnimations(@NonNull FragmentTransaction transaction);

    void onBackPressed(@NonNull ActivityNavigator activity);
}
