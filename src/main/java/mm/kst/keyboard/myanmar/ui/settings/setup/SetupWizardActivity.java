/*
 * Guides the user through enabling this app's input method and making it the default, then hands
 * off to the main settings screen. checkStatus maps the system state to step 1 (not enabled), 2
 * (enabled but not the default) or 3 (enabled and the default), and refreshSteps paints the two
 * step labels from that value. After a tap sends the user to system settings or the picker,
 * pendingReturn makes the next window-focus gain re-run checkStatus and refreshSteps, while
 * StatusHandler polls every 200 ms until the keyboard is enabled. Steps 4 and 5 exist only for a
 * fresh launch that is already complete: onResume opens main settings at step 4, then finishes at
 * step 5.
 */
package mm.kst.keyboard.myanmar.ui.settings.setup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import support.CompoundDrawablesCompat;
import setup.KeyboardEnabledChecker;
import support.WeakReferenceHandler;

import java.lang.reflect.Method;
import java.util.Iterator;

import javax.annotation.Nonnull;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.MyanmarInputService;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public final class SetupWizardActivity
  extends Activity
  implements View.OnClickListener
{
  /**
   * Started on the go button in onCreate and cancelled in openMainSettings before the activity
   * hands off.
   */
  public Animation buttonAnimation;

  public TextView enableKeyboardText;
  public TextView selectKeyboardText;

  public StatusHandler handler;

  public InputMethodManager inputMethodManager;

  /**
   * Set when the user is sent elsewhere (system settings, the picker, or the relaunch from
   * StatusHandler), and consumed by onWindowFocusChanged so the status is rechecked once per
   * return.
   */
  public boolean pendingReturn;

  /**
   * Holds 1 to 3 from checkStatus, or 4 and 5 for the hand-off handled in onResume; saved and
   * restored under the key "step".
   */
  public int step;

  public View setupWizardView;

  // Polls until the keyboard is enabled, then brings the wizard back to the front.
  public static final class StatusHandler
    extends WeakReferenceHandler<SetupWizardActivity>
  {
    /**
     * The manager passed in by the activity, used on each poll.
     */
    public final InputMethodManager inputMethodManager;

    public StatusHandler(@Nonnull SetupWizardActivity owner, InputMethodManager inputMethodManager)
    {
      super(owner);
      this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void handleMessage(Message msg)
    {
      // The handler holds the activity weakly, so a message that arrives after the activity is
      // gone does nothing.
      SetupWizardActivity setupWizardActivity = ownerReference.get();
      if (setupWizardActivity == null) {
        return;
      }
      switch (msg.what) {
      case 0:
        // Once enabled, the wizard is relaunched and pendingReturn is set so the next focus gain
        // refreshes the steps; the check is not reposted, which ends the loop.
        if (KeyboardEnabledChecker.isKeyboardEnabled(setupWizardActivity, this.inputMethodManager)) {
          Intent localIntent = new Intent();
          localIntent.setClass(setupWizardActivity, SetupWizardActivity.class);
          localIntent.setFlags(606076928);
          setupWizardActivity.startActivity(localIntent);
          setupWizardActivity.pendingReturn = true;
          break;
        }
        // Still not enabled: the same check is rescheduled 200 ms later. checkStatus removes these
        // messages, so any status check cancels the loop.
        sendMessageDelayed(obtainMessage(0), 200L);
      }
    }
  }

  /**
   * Returns 1 when the keyboard is not enabled, 2 when it is enabled but another input method is
   * the default, and 3 when this package's input method id equals Settings.Secure
   * "default_input_method". Pending polls are dropped first so a manual check and the handler do
   * not both act.
   */
  public final int checkStatus()
  {
    handler.removeMessages(0);
    InputMethodInfo info;
    Iterator<InputMethodInfo> localIterator;
    if (!KeyboardEnabledChecker.isKeyboardEnabled(this, inputMethodManager)) {
      return 1;
    }
      String packageName = getPackageName();
      info = null;
      // Only the first input method whose package matches this app is compared with the default;
      // if none matches, info stays null and the result is 2.
      localIterator = inputMethodManager.getInputMethodList().iterator();
      while (localIterator.hasNext()) {
        InputMethodInfo inputMethodInfo;
        if (packageName.equals((inputMethodInfo = localIterator.next()).getPackageName())) {
          info = inputMethodInfo;
          break;
        }
      }
      String str = Settings.Secure.getString(getContentResolver(), "default_input_method");
      if ((info != null) && (info.getId().equals(str))) {
        return 3;
      }
    return 2;
  }

    public final void openMainSettings() {
        Intent localIntent = new Intent(this, MainSettingsActivity.class);
        localIntent.setFlags(69206016);

        buttonAnimation.cancel();
        startActivity(localIntent);

    }

  /**
   * Shows the wizard and colours each step. Step 3 means setup is done, so the wizard closes and
   * main settings opens. Any other value, such as 0 from a bundle without "step", leaves the
   * labels as they were.
   */
  public final void refreshSteps()
  {
    setupWizardView.setVisibility(View.VISIBLE);
    switch (step) {
      case 1:
        setStepState(enableKeyboardText, false);
        setStepState(selectKeyboardText, false);
        break;
      case 2:
        setStepState(enableKeyboardText, true);
        setStepState(selectKeyboardText, false);
        break;
      case 3:
        setStepState(enableKeyboardText, true);
        setStepState(selectKeyboardText, true);

        finish();
        openMainSettings();
    }
  }

  @SuppressLint("UseCompatLoadingForDrawables")
    public final void setStepState(TextView view, boolean done) {
        view.setBackgroundResource(done ? R.drawable.side2 : R.drawable.side5);
        Drawable icon = getResources().getDrawable(done ? R.drawable.ic_check_circle_black_24dp : R.drawable.ic_baseline_cancel_24);
        // When CompoundDrawablesCompat supplies a reflective setter, it is called with the same
        // four-slot argument order; otherwise the icon goes in the left slot through the platform
        // call.
        Method setDrawables = CompoundDrawablesCompat.setDrawablesMethod;
        if (setDrawables == null) {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        } else {
            try {
                setDrawables.invoke(view, icon, null, null, null);
            } catch (Exception e) {
                // the icon is left unchanged
            }
        }
        view.setTextColor(done ? Color.GREEN : Color.BLACK);
    }

  @Override
  public void onClick(View v)
  {
    // Acts on the live system state rather than the stored step, so a tap does what the current
    // setup needs.
    int targetStep = checkStatus();
    if (targetStep == 1) {
      Intent localIntent = new Intent();
      localIntent.setAction("android.settings.INPUT_METHOD_SETTINGS");
      localIntent.addCategory("android.intent.category.DEFAULT");
      startActivity(localIntent);
      pendingReturn = true;
      // Polling starts here because, while the user is in system settings, no focus event reaches
      // this activity until it is brought back.
      handler.sendMessageDelayed(handler.obtainMessage(0), 200L);
    }
    else if (targetStep == 2) {
      // The picker is a system dialog; when it closes, the window regains focus and
      // onWindowFocusChanged rechecks the status.
      inputMethodManager.showInputMethodPicker();
      pendingReturn = true;
    } else {
      finish();
      openMainSettings();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.setup_wizard);
    inputMethodManager = ((InputMethodManager)getSystemService("input_method"));
    handler = new StatusHandler(this, inputMethodManager);
    setupWizardView = findViewById(R.id.setup_wizard);
    // On a fresh launch a finished setup is mapped from 3 to 4, so onResume goes straight to main
    // settings without showing the wizard; a recreated activity keeps its saved step instead.
    if (savedInstanceState == null) {
      int targetStep = checkStatus();
      if (targetStep == 3) {
          targetStep = 4;
      }
      step = targetStep;
    } else {
      step = savedInstanceState.getInt("step");
    }
    // The app label is formatted into both step texts.
    String appName = getResources().getString(getApplicationInfo().labelRes);
    TextView appNameView = (TextView)findViewById(R.id.app_name);
    TextView popupTextH = (TextView)findViewById(R.id.a);
    TextView footnoteH = (TextView)findViewById(R.id.b);
    TextView version = (TextView)findViewById(R.id.app_name_sub);

    appNameView.setText(R.string.ime_name);
    version.setText(getString(R.string.version_text, "1.3.7"));
    enableKeyboardText = ((TextView)findViewById(R.id.enable_keyboard));
    enableKeyboardText.setText(getString(R.string.setup_wizard_enable_keyboard, new Object[] { appName }));
    selectKeyboardText = ((TextView)findViewById(R.id.select_keyboard));
    selectKeyboardText.setText(getString(R.string.setup_wizard_select_keyboard, new Object[] { appName }));

    appNameView.setTypeface(MyanmarInputService.getFontH(this));
    popupTextH.setTypeface(MyanmarInputService.getFontH(this));
    footnoteH.setTypeface(MyanmarInputService.getFontH(this));

    version.setTypeface(MyanmarInputService.getFontJ(this));

    RelativeLayout buttonView = (RelativeLayout)findViewById(R.id.setup_go_layout);
    buttonView.setOnClickListener(this);
    buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
    buttonView.startAnimation(buttonAnimation);
  }

  @Override
  public final void onPause()
  {
    super.onPause();
  }

  @Override
  public final void onRestart()
  {
    super.onRestart();
    // Coming back recomputes steps 1 to 3 from the system; 4 and 5 are left alone so the hand-off
    // in onResume is not restarted.
    if ((step >= 1) && (step <= 3)) {
      step = checkStatus();
    }
  }

  @Override
  public final void onRestoreInstanceState(Bundle savedInstanceState)
  {
    super.onRestoreInstanceState(savedInstanceState);
    // Reads the same key as onCreate, after onCreate has run and before onResume.
    step = savedInstanceState.getInt("step");
  }

  @Override
  public final void onResume()
  {
    super.onResume();

    // if the step is 4, then just open the main setting activity

    if (step == 4) {
      setupWizardView.setVisibility(View.INVISIBLE);
      openMainSettings();
      // Step 5 makes the next resume, after the user comes back from main settings, finish this
      // activity.
      step = 5;
    } else if (step == 5) {
      finish();
    } else {
      refreshSteps();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // Saving step keeps a recreated wizard on the same step instead of rechecking in onCreate.
    outState.putInt("step", step);
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Only the first focus gain after leaving triggers a recheck; clearing pendingReturn first
    // makes later focus changes do nothing.
    if ((hasFocus) && (pendingReturn)) {
      pendingReturn = false;
      step = checkStatus();
      refreshSteps();
    }
  }
}
