/*
 * Runs the keyboard as an input-method service: it inflates the keyboard container, makes the
 * input window fill the screen height with the keyboard area pinned to the bottom, and shows its
 * dialogs attached to the keyboard window. Stickers go to the focused editor as rich content
 * through commitContent, or through a share chooser when the editor accepts neither format, and
 * each sent sticker is optionally recorded in a recent table. The dialog field is shared by
 * showDialog, dismissDialog and hideWindow, so only one dialog is tracked at a time. onCreate
 * registers a local refresh receiver that hides the window, and onDestroy unregisters it.
 */
package mm.kst.keyboard.myanmar.ime;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipDescription;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.keyboard.ui.KeyboardView;
import app.resources.KeyboardSettings;
import app.suggest.SuggestionEngine;

import enums.StickerTypes;

import keyboardactions.KeyboardActionListener;

import utils.KeyState;
import utils.Logger;
import tracing.Tracer;
import stickerdb.StickerDbHelper;
import stickerfiles.StickerFiles;

import stickerdata.StickerKey;
import stickerstore.StickerQueue;
import composing.ComposingState;

import java.io.File;

import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.KeyboardViewContainerView;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

/**
 * Abstract: subclasses provide getKeyboardId and extend the CallSuper hooks; the instance is set
 * as the container's key action listener in onCreateInputView.
 */
@SuppressWarnings("unused")
public abstract class KstKeyboardBase extends InputMethodService implements KeyboardActionListener,
        SharedPreferences.OnSharedPreferenceChangeListener
{

    public static final int NONE = 0;

    public final KeyState stateTrue = new KeyState(true);
    public final KeyState stateFalse = new KeyState(false);
    public final ComposingState inputStateHolder;

    /**
     * Read from KApp.settings once, at construction, so later reassignment of that static is not
     * seen here.
     */
    public final KeyboardSettings appSettings;
    /**
     * Null until onCreate runs, so updateKeyboardState must not be called before it.
     */
    public SuggestionEngine keyInput;

    public KeyboardViewContainerView keyboardViewContainer;
    public KeyboardView standardKeyboardView;

    public SharedPreferences prefs;
    /**
     * The only dialog tracked; set by showDialog, cleared by dismissDialog and dropped by
     * onCreateInputView.
     */
    public AlertDialog dialog;

    public RefreshReceiver refreshReceiver;
    public InputMethodManager inputMethodManager;

    public KstKeyboardBase() {
        appSettings = KApp.settings;
        inputStateHolder = new ComposingState();
    }

    /**
     * Called after setInputView and updateFullscreenMode. Each layout setter runs only when the
     * value differs, so repeated calls cause no extra layout work.
     */
    public final void adjustInputViewLayout() {
        final Window window = this.getWindow().getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null && attributes.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        // Until onCreateInputView has assigned the container, only the window height is changed.
        if (this.keyboardViewContainer != null) {
            final View inputArea = window.findViewById(android.R.id.inputArea);
            final View parent = (View) inputArea.getParent();
            // Fullscreen mode lets the input area fill the parent; otherwise it wraps the
            // keyboard's own height.
            final int height = isFullscreenMode() ?
                    ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            final ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            if (layoutParams != null && layoutParams.height != height) {
                layoutParams.height = height;
                parent.setLayoutParams(layoutParams);
            }

            // The same view as parent above, since both come from inputArea.getParent(); this step
            // sets its gravity rather than its height.
            final View candidatesContainer = (View) inputArea.getParent();
            final ViewGroup.LayoutParams containerLayoutParams = candidatesContainer.getLayoutParams();
            if (containerLayoutParams instanceof LinearLayout.LayoutParams) {
                final LinearLayout.LayoutParams containerLayoutParamsLL = (LinearLayout.LayoutParams) containerLayoutParams;
                if (containerLayoutParamsLL.gravity != Gravity.BOTTOM) {
                    containerLayoutParamsLL.gravity = Gravity.BOTTOM;
                    candidatesContainer.setLayoutParams(containerLayoutParamsLL);
                }
            } else if (containerLayoutParams instanceof FrameLayout.LayoutParams) {
                final FrameLayout.LayoutParams containerLayoutParamsFL = (FrameLayout.LayoutParams) containerLayoutParams;
                if (containerLayoutParamsFL.gravity != Gravity.BOTTOM) {
                    containerLayoutParamsFL.gravity = Gravity.BOTTOM;
                    candidatesContainer.setLayoutParams(containerLayoutParamsFL);
                }
            } else {
                // Only LinearLayout and FrameLayout parameters carry a gravity handled here; any
                // other parameter type throws, so layout changes must keep one of those two
                // parents.
                throw new IllegalArgumentException("Layout parameter doesn't have gravity: " + containerLayoutParams.getClass().getName());
            }
        }
    }

    /**
     * Dismisses any open dialog before the window is hidden.
     */
    @Override
    public final void hideWindow() {
        dismissDialog();
        super.hideWindow();
    }

    @Override
    public void onComputeInsets(@NonNull Insets outInsets) {
        // The super call fills visibleTopInsets first, and the copy below depends on that value.
        super.onComputeInsets(outInsets);
        if (!this.isFullscreenMode()) {
            // Outside fullscreen mode the content area starts where the visible area starts.
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    /**
     * Main initialization of the input method component.
     */
    @CallSuper
    @Override
    public void onCreate() {

        // Version name and code are logged as literal values.
        Logger.log("KST", "****** KstSoftKeyboard v%s (%d) service started.", "1.3.7", 55);

        super.onCreate();

        // Registering a new refresh receiver
        final IntentFilter filter = new IntentFilter("mm.kst.keyboard.myanmar.REFRESH");
        refreshReceiver = new RefreshReceiver();
        // Registered with LocalBroadcastManager, so only in-process broadcasts with this action
        // reach it; onDestroy unregisters the same instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, filter);

        // Enabling debug information
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        Context applicationContext = getApplicationContext();
        String tracePath = Tracer.path;
        // Tracing starts only when the preference is true (false when absent); any exception is
        // caught and reported with a long toast, and service start-up goes on.
        if (PreferenceManager.getDefaultSharedPreferences(applicationContext)
                .getBoolean("KEY_SDCARD_TRACING_ENABLED", false)) {
            try {
                Tracer.start();
                Toast.makeText(getApplicationContext(), R.string.debug_tracing_starting, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), R.string.debug_tracing_starting_failed, Toast.LENGTH_LONG).show();
            }
        }

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // initialize text input processor
        keyInput = new SuggestionEngine(this);

    }

    /**
     * Inflates the keyboard container, retrying a few times when memory runs out.
     */
    @Override
    public View onCreateInputView() {
        // Each call builds a fresh container, so the previous keyboard view is closed and released
        // first.
        if (standardKeyboardView != null) {
            standardKeyboardView.close();
        }
        standardKeyboardView = null;

        // Five retries give six attempts at most: every OutOfMemoryError decrements the count,
        // forces a GC and sleeps one second, and a failure after the count reaches 0 is rethrown.
        // In the worst case this blocks the calling thread for about five seconds.
        int retryCount = 5;
        while(true) {
            try {
                keyboardViewContainer = (KeyboardViewContainerView) getLayoutInflater().inflate(R.layout.main_keyboard_layout, null);
                keyboardViewContainer.setBackgroundResource(R.color.transparent);
                break;
            } catch (OutOfMemoryError ex) {
                if (retryCount==0)
                    throw ex;
                retryCount--;
                Log.w("KST", "WOW! No memory for operation... I'll try to release some.");
                System.gc();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Log.e("KST", "Sleep was interrupted.");
                }
            }
        }
        // Forgets any earlier dialog without dismissing it; showDialog attached that dialog to the
        // replaced view's window token.
        dialog = null;
        standardKeyboardView = keyboardViewContainer.getStandardKeyboardView();
        // Key actions from the new container are routed to this service.
        keyboardViewContainer.setOnKeyboardActionListener(this);

        standardKeyboardView.setWatermark(null);

        return keyboardViewContainer;
    }

    /**
     * Releases the keyboard view and unregisters the refresh receiver.
     */
    @Override
    public void onDestroy() {
        if (standardKeyboardView != null) {
            standardKeyboardView.close();
        }
        standardKeyboardView = null;

        // Pairs with the registration in onCreate; the receiver field must still hold that same
        // instance.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * Requires onCreateInputView to have run and the keyboard view to be attached, since its
     * window token anchors the dialog. A dialog already showing is dismissed first, and the new
     * one is shown bottom-centred with a transparent background as an attached dialog of the
     * keyboard window.
     */
    public final void showDialog(@NonNull AlertDialog dialog) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.dialog = dialog;
        Window window = dialog.getWindow();
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.token = ((View) standardKeyboardView).getWindowToken();
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.dialog.show();
        standardKeyboardView.onDialogShown();
    }

    @Override
    public final void setInputView(View view) {
        // The framework may replace the window content here, so the layout is adjusted again
        // afterwards.
        super.setInputView(view);
        adjustInputViewLayout();
    }

    @Override
    public void updateFullscreenMode() {
        // Entering or leaving fullscreen changes the wanted input-area height, so the layout is
        // recomputed.
        super.updateFullscreenMode();
        adjustInputViewLayout();
    }

    /**
     * Check whether the mime-type is well supported by the client application
     * @return Was able to check client application support the mime-type?
     */
    public final boolean isMimeTypeSupported(String mimeType) {
        // Returns false when no editor or connection is active.
        EditorInfo info = getCurrentInputEditorInfo();
        if (info == null)
            return false;

        InputConnection inputConnection = getCurrentInputConnection();
        if (inputConnection == null)
            return false;

        // An editor that declares no content types yields an empty array, so both loops are
        // skipped and the result is false.
        String[] contentMimeTypes = EditorInfoCompat.getContentMimeTypes(info);
        for (String acceptMimeTypes : contentMimeTypes) {
            Log.d("Supported", acceptMimeTypes);
        }
        for (String acceptMimeTypes : contentMimeTypes) {
            if (ClipDescription.compareMimeTypes(mimeType, acceptMimeTypes)) return true;
        }
        return false;
    }

    /**
     * Sends the input file to the target input field
     * @param file Input file
     * @param mimeType Mime-type of the file
     */
    public final void commitFile(@NonNull File file, String mimeType) {
        // The URI comes from FileProvider under the app authority, so the file must lie in a path
        // that provider exposes.
        EditorInfo editorInfo = getCurrentInputEditorInfo();
        Uri uri = FileProvider.getUriForFile(this, "mm.kst.keyboard.myanmar", file);
        int flags = 0;
        // From API 25 on, read access travels with commitContent through the flag; older versions
        // grant it to the editor's package directly, and failures of that grant are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            flags |= InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION;
        } else {
            try {
                grantUriPermission(editorInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception ignored) {

            }
        }
        InputContentInfoCompat inputContentInfo = new InputContentInfoCompat(uri, new ClipDescription("KSticker", new String[]{mimeType}), null);
        // The boolean result of commitContent is not checked, so a refused commit goes unreported.
        InputConnectionCompat.commitContent(getCurrentInputConnection(), getCurrentInputEditorInfo(), inputContentInfo, flags, null);
    }

    /**
     * Sends or shares the input file to the supported application
     * @param file Input file
     * @param mimeType Mime-type of the file
     */
    public final void shareFile(File file, String mimeType) {
        // Assumes an active editor: its package name limits the send intent to that application.
        EditorInfo editorInfo = getCurrentInputEditorInfo();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setPackage(editorInfo.packageName);
        shareIntent.setType(mimeType);

        final Uri contentUri = FileProvider.getUriForFile(this, "mm.kst.keyboard.myanmar", file);

        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

        Intent chooser = Intent.createChooser(shareIntent, getString(R.string.share));
        // The chooser is started from a service, so it must run in a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Resolution is checked on the package-limited send intent; when that package has no
        // matching activity a toast is shown and nothing is sent.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(chooser);
        } else {
            Toast.makeText(this, getString(R.string.not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends or shares the input sticker
     * @param sticker Sticker
     * @param addToRecentFlag Wanted to add the sticker to recent list
     * @param forcePngFlag Prevent to send/share the sticker in GIF format
     */
    public final void insertSticker(StickerKey sticker, boolean addToRecentFlag, boolean forcePngFlag) {
        SharedPreferences prefs = this.getSharedPreferences("mm.kst.keyboard.myanmar.pref", Context.MODE_PRIVATE);
        // The flag defaults to true when absent; only an explicit false opens the settings screen,
        // and in that case no sticker is sent or recorded.
        boolean disclaimerFlag = prefs.getBoolean("mm.kst.keyboard.myanmar.pref.disclaimer", true);
        if (!disclaimerFlag) {
            Intent intent = new Intent(this, MainSettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            boolean pngSupported = isMimeTypeSupported("image/png");
            boolean gifSupported = isMimeTypeSupported("image/gif");
            // Send/share the file to the target application
            if (sticker.type == 1 || forcePngFlag) {
                if (pngSupported)
                    commitFile(StickerFiles.getPngFile(this, sticker.title + "_" + sticker.id), "image/png");
                else
                    shareFile(StickerFiles.getPngFile(this, sticker.title + "_" + sticker.id), "image/png");
            } else {
                if (gifSupported)
                    commitFile(StickerFiles.getGifFile(this, sticker), "image/gif");
                else if (pngSupported)
                    commitFile(StickerFiles.getPngFile(this, sticker.title + "_" + sticker.id), "image/png");
                else
                    shareFile(StickerFiles.getGifFile(this, sticker), "image/gif");
            }
            // Add the sticker to recent list if wanted by the user
            if (addToRecentFlag) {
                // A new helper is assigned to the static StickerQueue.database on each insert and
                // is closed at the end of this block.
                StickerQueue.database = new StickerDbHelper(this);
                String ch = sticker.title + "_" + sticker.id;
                SQLiteDatabase db = StickerQueue.database.getWritableDatabase();
                Cursor cursor = db.rawQuery("SELECT name FROM recent WHERE name=? ", new String[]{ch});
                // An existing row with the same name skips the insert, so a sticker appears in the
                // recent table only once.
                boolean mExists = cursor.moveToFirst();
                cursor.close();
                // The database is closed after the lookup, and the insert below reopens it through
                // getWritableDatabase.
                db.close();
                if (!mExists) {
                    ContentValues values = new ContentValues();
                    values.put("id", sticker.id);
                    values.put("title", sticker.title);
                    values.put("name", sticker.title + "_" + sticker.id);
                    // The type is stored as the name StickerTypes gives for the numeric type, not
                    // as the number itself.
                    values.put("type", StickerTypes.nameOf(sticker.type));
                    StickerQueue.database.getWritableDatabase().insert("recent", null, values);
                }
                StickerQueue.database.close();
            }
        }
    }

    public final void showToastResource(@StringRes int resId) {
        showToast(getResources().getText(resId));
    }

    public final void showToast(CharSequence text) {
        // Uses the application object as context.
        Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismiss the dialog
     * @return Was able to dismiss the dialog
     */
    @CallSuper
    public boolean dismissDialog() {
        // Returns true only when a showing dialog was dismissed; a dialog that is not showing
        // stays referenced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
            return true;
        } else {
            return false;
        }
    }

    @CallSuper
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
    }

    @CallSuper
    public void updateKeyboardState(boolean dataChanged) {
        // The suggestion engine is reset whatever the value of dataChanged.
        keyInput.reset();
    }

    public abstract String getKeyboardId();


    // Hides the keyboard window when a refresh broadcast arrives.
    public final class RefreshReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Goes through the overridden hideWindow, so an open dialog is dismissed as well.
            hideWindow();
        }
    }

}
