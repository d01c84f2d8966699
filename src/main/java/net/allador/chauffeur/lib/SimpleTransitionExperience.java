/*
 * Transition that applies four fixed animation resource ids to a fragment transaction. It attaches
 * a fragment by replacing the frame's content and adding an unnamed back-stack entry. It parcels
 * the four ids in declaration order, and its onCleared and onBackPressed do nothing.
 */
package net.allador.chauffeur.lib;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import navigation.ActivityNavigator;

public class SimpleTransitionExperience implements TransitionExperience, Parcelable {
    @AnimRes
    public final int mEnterAnim;
    @AnimRes
    public final int mExitAnim;
    @AnimRes
    public final int mPopEnterAnim;
    @AnimRes
    public final int mPopExitAnim;

    public SimpleTransitionExperience(@AnimRes int enterAnim, @AnimRes int exitAnim, @AnimRes int popEnterAnim, @AnimRes int popExitAnim) {
        mEnterAnim = enterAnim;
        mExitAnim = exitAnim;
        mPopEnterAnim = popEnterAnim;
        mPopExitAnim = popExitAnim;
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public void attachFragment(@NonNull Fragment fragment, @NonNull FragmentTransaction transaction, @IdRes int frameId) {
        // Replace plus an unnamed back-stack entry means a back-stack pop brings back the fragment
        // that was in the frame before.
        transaction.replace(frameId, fragment);
        transaction.addToBackStack(null);
    }

    @Override
    public final void applyAnimations(@NonNull FragmentTransaction transaction) {
        // Order follows FragmentTransaction: enter, exit, then the pair used when the entry is
        // popped.
        transaction.setCustomAnimations(mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim);
    }

    @Override
    public void onBackPressed(@NonNull ActivityNavigator navigator) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor below; both use the four
        // fields in declaration order.
        dest.writeInt(this.mEnterAnim);
        dest.writeInt(this.mExitAnim);
        dest.writeInt(this.mPopEnterAnim);
        dest.writeInt(this.mPopExitAnim);
    }

    public SimpleTransitionExperience(Parcel in) {
        this.mEnterAnim = in.readInt();
        this.mExitAnim = in.readInt();
        this.mPopEnterAnim = in.readInt();
        this.mPopExitAnim = in.readInt();
    }

    /**
     * Parcelable's required factory, which rebuilds instances through the Parcel constructor.
     */
    public static final Creator<SimpleTransitionExperience> CREATOR = new Creator<SimpleTransitionExperience>() {
        @Override
        public SimpleTransitionExperience createFromParcel(Parcel source) {
            return new SimpleTransitionExperience(source);
        }

        @Override
        public SimpleTransitionExperience[] newArray(int size) {
            return new SimpleTransitionExperience[size];
        }
    };
}
