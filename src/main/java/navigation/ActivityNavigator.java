package navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.allador.chauffeur.lib.TransitionExperience;
import net.allador.chauffeur.lib.experiences.TransitionPresets;

import mm.kst.keyboard.myanmar.R;

/**
 * Activity that shows one fragment at a time in its root frame, over a back stack that starts
 * with the root fragment, and opens the fragment named in a "show this fragment" intent.
 */
public abstract class ActivityNavigator extends AppCompatActivity {
    private static final String KEY_FRAGMENT_CLASS_TO_ADD = "FragmentChauffeurActivity_KEY_FRAGMENT_CLASS_TO_ADD";
    private static final String KEY_FRAGMENT_ARGS_TO_ADD = "FragmentChauffeurActivity_KEY_FRAGMENT_ARGS_TO_ADD";
    private static final String KEY_FRAGMENT_ANIMATION = "FragmentChauffeurActivity_KEY_FRAGMENT_ANIMATION";
    // The settings activity is the one navigator of the app. It is named, not linked, so this
    // class does not depend on it.
    private static final String NAVIGATOR_ACTIVITY = "mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity";

    private boolean postCreated = false;

    /**
     * Builds an intent that opens the settings activity and shows the fragment there, with the
     * fragment's arguments, on top of the root fragment.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull Fragment fragment) {
        Intent intent = new Intent();
        intent.setClassName(context, NAVIGATOR_ACTIVITY);
        intent.putExtra(KEY_FRAGMENT_CLASS_TO_ADD, fragment.getClass().getName());
        Bundle args = fragment.getArguments();
        if (args != null) {
            intent.putExtra(KEY_FRAGMENT_ARGS_TO_ADD, args);
        }
        intent.putExtra(KEY_FRAGMENT_ANIMATION, TransitionPresets.rootTransition);
        return intent;
    }

    @NonNull
    protected abstract Fragment createRootFragmentInstance();

    @IdRes
    protected int getFragmentRootUiElementId() {
        return R.id.main_ui_content;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A restored activity gets its fragments and back stack back from the fragment manager.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            TransitionPresets.rootTransition.attachFragment(createRootFragmentInstance(), transaction, getFragmentRootUiElementId());
            transaction.commit();
        }
        postCreated = true;
        handleFragmentIntentValues();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the root is not attached yet; onPostCreate handles the intent then.
        if (postCreated) {
            handleFragmentIntentValues();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A stopped activity has saved its state; onStart shows the fragment when it comes back.
        if (postCreated && !getSupportFragmentManager().isStateSaved()) {
            handleFragmentIntentValues();
        }
    }

    /**
     * Shows the fragment an intent from {@link #createIntent} names, once: its extras are
     * removed.
     */
    protected void handleFragmentIntentValues() {
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra(KEY_FRAGMENT_CLASS_TO_ADD)) {
            return;
        }
        String className = intent.getStringExtra(KEY_FRAGMENT_CLASS_TO_ADD);
        Bundle args = intent.getBundleExtra(KEY_FRAGMENT_ARGS_TO_ADD);
        TransitionExperience experience = intent.getParcelableExtra(KEY_FRAGMENT_ANIMATION);
        intent.removeExtra(KEY_FRAGMENT_CLASS_TO_ADD);
        intent.removeExtra(KEY_FRAGMENT_ARGS_TO_ADD);
        intent.removeExtra(KEY_FRAGMENT_ANIMATION);
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
        if (args != null) {
            fragment.setArguments(args);
        }
        showFragment(fragment, experience != null ? experience : TransitionPresets.deeperTransition);
    }

    /**
     * Puts the fragment in the root frame as the experience attaches and animates it.
     */
    public void showFragment(@NonNull Fragment fragment, @NonNull TransitionExperience experience) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        experience.applyAnimations(transaction);
        experience.attachFragment(fragment, transaction, getFragmentRootUiElementId());
        transaction.commit();
    }

    public void navigateTo(@NonNull Fragment fragment, @NonNull TransitionExperience experience) {
        showFragment(fragment, experience);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The root fragment is itself a back stack entry; popping it leaves nothing to show.
        if (!isFinishing() && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }
    }
}
