/*
 * Builds the About screen. onCreateView inflates the layout and fills the author and app-name
 * labels from native methods backed by the library loaded in the static block. It also sets the
 * version text and one shared font, and registers this fragment as the click listener for five
 * views. onClick then dispatches on the view id to open a profile link, an email chooser, the
 * nested licenses fragment or one of two web addresses taken from string resources. The nested
 * fragment only inflates its own layout and sets the activity title in onStart.
 */
package mm.kst.keyboard.myanmar.ui.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import mm.kst.keyboard.myanmar.MyanmarInputService;
import mm.kst.keyboard.myanmar.R;

import listeners.DismissOrAuthorClickListener;

public class AboutKstSoftKeyboardFragment extends Fragment implements View.OnClickListener {
    /**
     * Set to 0 in the static block, in the same step that loads the native library.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Shown from onClick through the activity's navigator with the deeper transition preset. It
     * keeps no state of its own.
     */
    public static class AdditionalLicensesFragment extends Fragment {
        @Override // androidx.fragment.app.Fragment
        public void onStart() {
            super.onStart();
            // The title is set only while getActivity() returns non-null.
            if (getActivity() != null) {
                getActivity().setTitle(R.string.about_additional_software_licenses);
            }
        }

        @Override // androidx.fragment.app.Fragment
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            return layoutInflater.inflate(R.layout.additional_software_licenses, viewGroup, false);
        }
    }

    /**
     * These native methods are resolved from the library loaded in the static block, so they work
     * only after this class has been initialized.
     */
    public native String stringAppName();

    public native String stringDevFb();

    public native String stringDevFbId();

    public native String stringDevName();

    static {
        DEFAULT_VALUE = 0;
        // Loading during class initialization makes the native string methods callable before any
        // instance exists.
        System.loadLibrary("kstss_jin");
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public final void onClick(View view) {
        // Each id handled below is registered in onCreateView. Any other id that reaches this
        // listener ends in the exception at the bottom.
        int id = view.getId();
        if (id == R.id.fb) {
            openFacebook();
        } else if (id == R.id.gm) {
            // Builds an ACTION_SEND text intent whose EMAIL extra holds a single recipient.
            Intent se = new Intent();
            se.setAction("android.intent.action.SEND");
            se.setType("text/plain");
            se.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
            Intent chooser = Intent.createChooser(se, getString(R.string.ime_crashed_intent_selector_title));
            chooser.putExtra("android.intent.extra.EMAIL", se.getStringArrayExtra("android.intent.extra.EMAIL"));
            chooser.putExtra("android.intent.extra.SUBJECT", se.getStringExtra("android.intent.extra.SUBJECT"));
            startActivity(chooser);
        } else if (id == R.id.about_legal_stuff_link) {
            // The cast assumes the hosting activity implements ActivityNavigator. A host of any
            // other type throws ClassCastException here.
            navigation.ActivityNavigator activityNavigator = (navigation.ActivityNavigator) getActivity();
            // When getActivity() returns null, the click is silently dropped.
            if (activityNavigator != null) {
                activityNavigator.showFragment(new AdditionalLicensesFragment(), net.allador.chauffeur.lib.experiences.TransitionPresets.deeperTransition);
            }
        } else if (id == R.id.about_web_site_link) {
            // The URI comes straight from a string resource and is opened with ACTION_VIEW. The
            // policy link below works the same way with a second resource.
            String str = getString(R.string.main_site_url);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } else if (id == R.id.about_web_site_plc) {
            String str = getString(R.string.main_site_pcl);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } else {
            // Reached only when a view with this fragment as its listener has an id outside the
            // five branches above. The message includes the numeric id.
            throw new IllegalArgumentException("Failed to handle " + view.getId() + " in AboutKstSoftKeyboardFragment");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the container attaches the returned view itself.
        View xmlread = layoutInflater.inflate(R.layout.about_kstsoftkeyboard, viewGroup, false);
        TextView author = (TextView) xmlread.findViewById(R.id.about_copyright);
        // The author text comes from native code, not from a string resource.
        author.setText(stringDevName());
        TextView version = (TextView) xmlread.findViewById(R.id.about_app_version);
        // The version is a literal passed as the format argument of version_text. MainFragment
        // passes the same literal.
        version.setText(getString(R.string.version_text, "1.3.7"));
        TextView windowname = (TextView) xmlread.findViewById(R.id.appname);
        xmlread.findViewById(R.id.about_legal_stuff_link).setOnClickListener(this);
        xmlread.findViewById(R.id.about_web_site_link).setOnClickListener(this);
        xmlread.findViewById(R.id.about_web_site_plc).setOnClickListener(this);
        xmlread.findViewById(R.id.fb).setOnClickListener(this);
        xmlread.findViewById(R.id.gm).setOnClickListener(this);
        // The same font getter is applied to all three labels. getContext() is non-null here
        // because onCreateView runs only while the fragment is attached.
        author.setTypeface(MyanmarInputService.getFontJ(getContext()));
        version.setTypeface(MyanmarInputService.getFontJ(getContext()));
        windowname.setTypeface(MyanmarInputService.getFontJ(getContext()));
        windowname.setText(stringAppName());
        // The author label gets its own listener, built with argument 2, instead of going through
        // this fragment's onClick.
        author.setOnClickListener(new DismissOrAuthorClickListener(this, 2));
        // Sets the toolbar's AppBarLayout scroll flags to 0, pinning the toolbar while this screen
        // is shown.
        MainSettingsActivity.setToolbarScrollable(false);
        return xmlread;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            getActivity().setTitle(R.string.about);
        }
    }

    /**
     * First tries the URI from stringDevFbId. If starting that activity throws any exception, it
     * falls back to the URI from stringDevFb, and that second startActivity is not caught.
     */
    public final void openFacebook() {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(stringDevFbId())));
        } catch (Exception e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(stringDevFb())));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }
}
