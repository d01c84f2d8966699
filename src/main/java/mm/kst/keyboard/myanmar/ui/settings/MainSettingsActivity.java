/*
 * Hosts the settings screens. RootFragmentNavigator receives MainFragment as its root, and the
 * static toolbar and currentTitle let fragments change scrolling and titles through static calls.
 * onCreate runs a fixed sequence: it sets up the toolbar and bottom navigation, then emoji setup,
 * then an optional info dialog. Next come Firebase Messaging auto-init, Mobile Ads initialization
 * that loads a banner once ready, and a comparison of native strings with resources that sets an
 * app-link preference. It ends with an update check and a Remote Config fetch whose result reaches
 * UpdateChecker. At the root, leaving with Back takes two presses within two seconds, and a
 * permission result for request code 200 may show a rationale dialog.
 */
package mm.kst.keyboard.myanmar.ui.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.events.EventHandler;
import com.google.firebase.messaging.FirebaseMessaging;

import listeners.BackPressResetTask;
import listeners.DialogCloseListener;
import listeners.DialogSubmitListener;
import listeners.PermissionRationaleListener;

import java.util.Map;

import mm.kst.keyboard.myanmar.MyanmarInputService;
import mm.kst.keyboard.myanmar.R;

import n4.d0_2;

import navigation.RootFragmentNavigator;

import app.ads.remote.f2_2;
import app.ads.remote.g2_2;
import app.ads.remote.i2_2;
import app.ads.remote.j2_2;

import ads.internal.ip;
import ads.internal.k40;
import ads.internal.kn;
import ads.internal.s40;
import ads.internal.ww;
import ads.internal.xn;

import s5.e;
import s5.f_2;
import s5.j_2;

import app.settings.AppDialogs;
import app.settings.EmojiManager;
import app.settings.PreferenceHelper;
import app.settings.UpdateChecker;

public class MainSettingsActivity extends RootFragmentNavigator {
    /**
     * Set by the first back press at the root. BackPressResetTask is posted for two seconds later.
     */
    public boolean backPressedOnce = false;
    /**
     * Assigned inside the ads initialization callback, not directly in onCreate.
     */
    public AdView adView;

    /**
     * Static, so fragments and setTitle share one value. It holds the last title passed to
     * setTitle, or the activity title set in onCreate.
     */
    @Nullable public static CharSequence currentTitle;
    /**
     * Set in onCreate. setToolbarScrollable does nothing while it is still null.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static Toolbar toolbar;

    public native String stringAppId();

    public native String stringAppName();

    public native String stringImeName();

    static {
        System.loadLibrary("kstss_jin");
    }

    @Override
    public final void f() {
    }

    /**
     * Sets the title only when the fragment is managed directly by the activity's support fragment
     * manager, so a fragment nested inside another fragment cannot change the activity title.
     */
    public static void setFragmentTitle(Fragment fragment, CharSequence title) {
        FragmentActivity appCompatActivity = fragment.getActivity();
        if (appCompatActivity != null && appCompatActivity.getSupportFragmentManager() == fragment.getFragmentManager()) {
            appCompatActivity.setTitle(title);
        }
    }

    public static void setToolbarScrollable(boolean scrollable) {
        View view = toolbar;
        if (view != null) {
            // 21 is SCROLL_FLAG_SCROLL (1) + SCROLL_FLAG_ENTER_ALWAYS (4) + SCROLL_FLAG_SNAP (16).
            // The toolbar scrolls away, returns on any upward scroll and snaps fully in or out. 0
            // pins it.
            int scrollFlags = scrollable ? 21 : 0;
            // The cast assumes the toolbar's parent is an AppBarLayout.
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setScrollFlags(scrollFlags);
            // Reassigning the params requests a new layout that uses the changed flags.
            toolbar.setLayoutParams(layoutParams);
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // A back stack count other than 1 means there is a screen above the root, so the press
        // goes straight to default handling. Example at count 1: the first press sets the flag and
        // shows a toast, and a second press before the reset leaves the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() != 1) {
            super.onBackPressed();
        } else if (this.backPressedOnce) {
            super.onBackPressed();
        } else {
            this.backPressedOnce = true;
            Toast.makeText(this, getString(R.string.back_key), Toast.LENGTH_SHORT).show();
            // The Handler is bound to the looper of the calling thread, which is the UI thread for
            // back presses. The task runs after 2000 ms.
            new Handler().postDelayed(new BackPressResetTask(this), 2000);
        }
    }

    @Override
    @NonNull
    public final Fragment rootFragment() {
        // Returns a new MainFragment on every call.
        return new MainFragment();
    }

    @Override // android.app.Activity
    @SuppressLint({"NonConstantResourceId"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_ui);

        // Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Seeds currentTitle with the activity title before any fragment sets one.
        currentTitle = getTitle();
        // Scrolling is on by default. MainFragment and the About screen turn it off.
        setToolbarScrollable(true);

        // Bottom Navigation
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationListener(this));

        EmojiManager.getInstance().init(this);

        // Information
        String checkupdate = PreferenceHelper.getPreference("1.3.7", this);
        if (checkupdate!=null && checkupdate.equals("true")) {
            final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Translucent);
            dialog.setContentView(R.layout.dloid);
            ImageView txtClose =  dialog.findViewById(R.id.txtClose);
            Button btnSubmit =  dialog.findViewById(R.id.btn_submit);
            TextView txt= dialog.findViewById(R.id.texr);
            Context applicationContext = getApplicationContext();
            // Creates the shared font from assets only once and reuses it through the service's
            // static field.
            if (MyanmarInputService.zawgyiFont == null) {
                MyanmarInputService.zawgyiFont = Typeface.createFromAsset(applicationContext.getAssets(), "fonts/zawgyi.ttf");
            }
            txt.setTypeface(MyanmarInputService.zawgyiFont);
            txtClose.setOnClickListener(new DialogCloseListener(this, dialog));
            btnSubmit.setOnClickListener(new DialogSubmitListener(this, dialog));
            // now that the dialog is set up, it's time to show it
            dialog.setCancelable(false);
            dialog.show();
            PreferenceHelper.setPreference("versionchack", "false", this);
        }

        // Enable Firebase Messaging auto-init
        FirebaseMessaging firebaseMessaging;
        // Gets the messaging instance for the default Firebase app while holding the class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(t4.d.c());
        }
        FirebaseMessaging.a_2 autoInit = firebaseMessaging.g;
        // Under this object's lock, the block removes any pending event handler and writes
        // auto_init true into the "com.google.firebase.messaging" shared preferences. It then sets
        // field d to TRUE, so the saved setting persists across restarts.
        synchronized (autoInit) {
            autoInit.a();
            EventHandler pendingHandler = autoInit.c;
            if (pendingHandler != null) {
                autoInit.a.c(pendingHandler);
                autoInit.c = null;
            }
            t4.d firebaseApp = firebaseMessaging.a;
            firebaseApp.a();
            SharedPreferences.Editor editor = firebaseApp.a.getSharedPreferences("com.google.firebase.messaging", 0).edit();
            editor.putBoolean("auto_init", true);
            editor.apply();
            firebaseMessaging.g();
            autoInit.d = Boolean.TRUE;
        }

        // Handle ads
        OnInitializationCompleteListener adapterStatusListener = new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adaptername : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adaptername);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adaptername, status.getDescription(), status.getLatency()));
                }
                adView = findViewById(R.id.adView);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // A default request with nothing added to the builder.
                AdRequest adRequest = new AdRequest(requestBuilder);
                adView.loadAd(adRequest);
            }
        };
        j2_2 mobileAds = j2_2.c();
        Object lock = mobileAds.b;
        // Under lock b there are three cases. When flag d is set, the listener is only added to
        // list a. When e is set, the listener is called at once with b(). Otherwise d is set, the
        // listener is queued and initialization starts.
        synchronized (lock) {
            if (mobileAds.d) {
                j2_2.c().a.add(adapterStatusListener);
            } else if (mobileAds.e) {
                adapterStatusListener.onInitializationComplete(mobileAds.b());
            } else {
                mobileAds.d = true;
                j2_2.c().a.add(adapterStatusListener);
                try {
                    mobileAds.f(this);
                    mobileAds.c.y1(new i2_2(mobileAds));
                    mobileAds.c.t1(new ww());
                } catch (RemoteException ex) {
                    s40.h("MobileAdsSettingManager initialization failed", ex);
                }
                xn.c(this);
                // In this labeled block, the break skips the calling-thread fallbacks once the
                // first executor has taken the work. There are three outcomes: the first executor
                // when ip.a and F7 are both on, the second executor when ip.b and F7 are on, and
                // otherwise e(this, listener) on the calling thread.
                initialization: {
                    if ((Boolean) ip.a.e()) {
                        kn flag = xn.F7;
                        if ((Boolean) r1.l_2.d.c.a(flag)) {
                            s40.b("Initializing on bg thread");
                            k40.a.execute(new f2_2(mobileAds, this, adapterStatusListener));
                            break initialization;
                        }
                    }
                    if ((Boolean) ip.b.e()) {
                        kn flag = xn.F7;
                        if ((Boolean) r1.l_2.d.c.a(flag)) {
                            k40.b.execute(new g2_2(mobileAds, this, adapterStatusListener));
                        } else {
                            s40.b("Initializing on calling thread");
                            mobileAds.e(this, adapterStatusListener);
                        }
                    } else {
                        s40.b("Initializing on calling thread");
                        mobileAds.e(this, adapterStatusListener);
                    }
                }
            }
        }
        // Compare the native names with the app's resources
        if(stringImeName().equals(getResources().getString(R.string.ime_name)) &&
                stringAppName().equals(getResources().getString(R.string.app_name)) &&
                stringAppId().equals("mm.kst.keyboard.myanmar")) {
            PreferenceHelper.setAppLinkEnabled(true, this);
        } else {
            AppDialogs.showCustomDialog(this);
            PreferenceHelper.setAppLinkEnabled(false, this);
        }
        // Runs whichever branch was taken above.
        AppDialogs.checkForUpdate(this);

        // Firebase remote config
        e firebaseRemoteConfig = t4.d.c().b(j_2.class).c();
        f_2.a_2 settingsBuilder = new f_2.a_2();
        settingsBuilder.a = 5L;
        f_2 configSettings = new f_2(settingsBuilder);
        j3.k_2.c(firebaseRemoteConfig.b, new s5.d(firebaseRemoteConfig, configSettings));
        com.google.firebase.remoteconfig.internal.a_2 cfgcache = firebaseRemoteConfig.e;
        // Reads the stored minimum fetch interval in seconds, falling back to the class default
        // when no value is stored, and passes it into the fetch task.
        long l = cfgcache.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
        // The fetch chain's final callback, UpdateChecker, receives the config object and this
        // activity.
        cfgcache.e.b()
                .i(cfgcache.c, new t5.e(cfgcache, l))
                .p(d0_2.f)
                .q(firebaseRemoteConfig.b, new s5.c_2(firebaseRemoteConfig))
                .b(this, new UpdateChecker(firebaseRemoteConfig, this));
    }

    @Override // android.app.Activity
    public void setTitle(CharSequence title) {
        // Stored even when there is no action bar, so currentTitle holds the latest value passed
        // in.
        currentTitle = title;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(currentTitle);
        }
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        if (i == 200 && iArr.length > 0) {
            // The rationale dialog needs API 23 or later and a rationale the platform says is due
            // for audio. shouldShowRequestPermissionRationale returns false once the permission is
            // granted, so a grant shows nothing.
            if (Build.VERSION.SDK_INT >= 23 && shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                new AlertDialog.Builder(this)
                        .setMessage("You need to allow access to both the permissions.Wallpaper and Voice input use to allow.")
                        .setPositiveButton("OK", new PermissionRationaleListener(this))
                        .setNegativeButton("Cancel", null)
                        .create().show();
            }
        }
    }


    @Override // android.app.Activity
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public static void requestAudioPermissions(Activity activity) {
        // Both permissions are requested together under code 200, the code
        // onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"}, 200);
    }



}
