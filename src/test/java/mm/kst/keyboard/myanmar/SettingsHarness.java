package mm.kst.keyboard.myanmar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import standin.StandInServer;

/**
 * What the settings app's tests and SettingsHost share: the device's process start (the manifest's
 * providers, which Robolectric does not create, and the keyboard listed by the system), the
 * stand-in server, the system's side of enabling and picking the keyboard, and reading a screen.
 */
public final class SettingsHarness {
    public static final String IME_ID = "mm.kst.keyboard.myanmar/.KKeyboard";

    private SettingsHarness() {
    }

    /**
     * Does what a device does when the app's process starts (FirebaseInitProvider,
     * WorkManagerInitializer, PicassoProvider), lists the keyboard as installed but not enabled,
     * and starts the stand-in server.
     */
    public static StandInServer deviceStart() throws Exception {
        // WorkManager, Picasso and FileProvider (each authority's paths) keep their state in statics,
        // which outlive a test in this JVM; a new process starts without them.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        Robolectric.setupContentProvider(PicassoProvider.class, "mm.kst.keyboard.myanmar.com.squareup.picasso");
        shadowOf(imm()).setInputMethodInfoList(Collections.singletonList(keyboardInfo()));
        // OkHttp sees this JVM; Retrofit sees Android's VM, so it calls back on the main thread as on a device
        okhttp3.internal.platform.Platform.get();
        String vm = System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
        return StandInServer.start();
    }

    /** The user turns the keyboard on in the system's input method settings. */
    public static void enableKeyboard() {
        shadowOf(imm()).setEnabledInputMethodInfoList(Collections.singletonList(keyboardInfo()));
    }

    /** The user picks the keyboard in the system's input method picker. */
    public static void pickKeyboard() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, IME_ID);
    }

    /** Opens the settings activity as the set-up wizard does, once the keyboard is picked. */
    public static ActivityController<MainSettingsActivity> openSettings() {
        Intent intent = new Intent(app(), MainSettingsActivity.class).setFlags(69206016);
        ActivityController<MainSettingsActivity> controller = Robolectric.buildActivity(MainSettingsActivity.class, intent).setup();
        idle();
        return controller;
    }

    public static Intent nextStartedActivity() {
        return shadowOf(app()).getNextStartedActivity();
    }

    public static boolean starts(Intent intent, Class<?> activity) {
        ComponentName component = intent == null ? null : intent.getComponent();
        return component != null && component.getClassName().equals(activity.getName());
    }

    /** The texts that a person sees on this view and below it, each in brackets. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append('[').append(text).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper for this long in real time, so that replies from the network arrive. */
    public static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idleFor(20);
        }
    }

    /** Runs the main looper until the condition holds: replies arrive on the network's threads. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private static InputMethodInfo keyboardInfo() {
        return new InputMethodInfo("mm.kst.keyboard.myanmar", "mm.kst.keyboard.myanmar.KKeyboard", "KST", null);
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) app().getSystemService(Application.INPUT_METHOD_SERVICE);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
