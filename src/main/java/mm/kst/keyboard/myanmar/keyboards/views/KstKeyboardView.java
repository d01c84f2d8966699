/*
 * Draws the keys of a KeyboardSpec on a canvas and turns one touch sequence into key presses,
 * popups, holds, repeats and swipes for the action listener. ACTION_DOWN finds the key with keyAt,
 * marks it pressed and posts longPressTask. Moves past twice the touch slop cancel that task, and
 * onLongPress chooses between repeating, a popup row or a hold. ACTION_UP then sends the popup
 * character, a hold result or the plain key, and the consumed flag shared by all these paths keeps
 * a touch from acting twice. setKeyLook fills the paints and the key drawable that onDraw reads.
 */
package mm.kst.keyboard.myanmar.keyboards.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.keyboard.ui.KeyboardView;
import app.settings.PreferenceHelper;
import app.keyboards.KeyboardSpec;
import app.resources.OptionState;
import app.ui.input.NoQuickScaleDetector;
import canvas.KeyboardCanvasView;
import gesture.KeyboardGestureListener;
import keyboardactions.KeyboardActionListener;
import keyboards.ThemedKeyboardDimens;
import spec.KeyLayout.KeyInfo;

/**
 * The keyboard view: draws the keys of a {@link KeyboardSpec} and turns touches into key presses,
 * texts, swipes, holds, long-press popups, pinches and spreads for its {@link KeyboardActionListener}.
 */
public class KstKeyboardView extends KeyboardCanvasView implements KeyboardView {
  /**
   * sendKey treats this code as shift: a sticky key with it cycles the shift state, and any other
   * code ends a one-shot shift. setShiftState lights the key that carries it.
   */
  public static final int KEYCODE_SHIFT = -1;
  /** The keyboard's own background, shown while no background is chosen in the settings. */
  public static final int BACKGROUND = 0xFFD5D8DD;

  public KeyboardActionListener actionListener;
  public OptionState animationState = OptionState.None;
  public Animation pendingAnimation;

  public KeyboardSpec keyboard;
  /**
   * Handed to keyboard.loadKeyboard; setKeyboard and onMeasure set its keyboardMaxWidth to the
   * width between the paddings, so the keys are laid out to fit there.
   */
  public final ThemedKeyboardDimens dimens;
  public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Right-aligned at half the label size; it also draws the watermark, so that text ends 8 px from
   * the right edge.
   */
  public final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * A single StateListDrawable reused for every key, popup cell and preview; each draw sets its
   * state and bounds first, because the last draw's values are still on it.
   */
  public Drawable keyBackground;
  public ColorStateList keyTextColor;
  /** The colour of the hint (a key's first popup character), or null for the key text colour. */
  @Nullable public Integer hintTextColor;
  public float labelTextSize;
  @Nullable public String watermark;
  public boolean previewEnabled = true;
  public boolean swipeEnabled = true;
  public boolean longPressEnabled = true;
  public int actionType;

  public final NoQuickScaleDetector gestureDetector;
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Delay before longPressTask runs; the first repeat of a repeatable key also waits this long.
   */
  public final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
  /**
   * Milliseconds between repeats, so a held repeating key sends about 20 keys a second once
   * repeating starts.
   */
  public final int repeatInterval = 50;
  /**
   * Twice this is both the move that cancels a long press and the vertical distance a hold needs;
   * four times it is the swipe minimum while no keyboard is set.
   */
  public final int touchSlop;

  /** The key under the first finger, or null. */
  @Nullable public KeyInfo currentKey;
  /**
   * Where the first finger went down; the slop checks, the two-finger swipe and the hold direction
   * all measure from here.
   */
  public float downX;
  public float downY;
  /**
   * Latest finger position; onLongPress and the move handler use its x to pick a popup cell.
   */
  public float lastX;
  public float lastY;
  /** Set when this touch already did something (swipe, hold, popup, repeat, pinch). */
  public boolean consumed;
  /**
   * Set by onLongPress for a key that neither repeats nor has popup characters; ACTION_UP then
   * reports up, down or the plain key.
   */
  public boolean holding;
  public boolean repeating;
  /** Popup characters of the long-pressed key, shown in a row over it, and the chosen one. */
  @Nullable public CharSequence popupCharacters;
  public int popupSelected = -1;
  /**
   * Left edge of the first popup cell in view coordinates, padding included, unlike key.x, which
   * is relative to the padding.
   */
  public int popupLeft;
  public int popupKeyWidth;
  public float secondDownX;
  public float secondDownY;
  public boolean twoFingers;

  public final Runnable longPressTask =
      new Runnable() {
        @Override
        public void run() {
          onLongPress();
        }
      };

  /**
   * Checks currentKey and repeating on each run, so a run that was already posted does nothing
   * once the touch ended.
   */
  public final Runnable repeatTask =
      new Runnable() {
        @Override
        public void run() {
          if (currentKey != null && repeating) {
            sendKey(currentKey);
            handler.postDelayed(this, repeatInterval);
          }
        }
      };

  public KstKeyboardView(Context context) {
    this(context, null);
  }

  public KstKeyboardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public KstKeyboardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Only used for the default label size of 22 dp.
    float density = getResources().getDisplayMetrics().density;
    dimens = new ThemedKeyboardDimens(context);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    labelPaint.setTextAlign(Paint.Align.CENTER);
    hintPaint.setTextAlign(Paint.Align.RIGHT);
    // The look before applyKeyLook runs: black text, a null hint colour so hints follow the text
    // colour, white keys and 22 dp labels.
    setKeyLook(Color.BLACK, null, Color.WHITE, 22 * density);
    // Only fills in a background when the layout gave the view none.
    if (getBackground() == null) setBackground(new ColorDrawable(BACKGROUND));
    popPaint.setColor(Color.BLACK);
    // Fed every touch in onTouchEvent before the action switch.
    gestureDetector = new NoQuickScaleDetector(context, new KeyboardGestureListener(this));
  }

  /**
   * The key look that the design screens set, on this view (a demo keyboard or the running one):
   * key text and hint colours from "key" and "hin" while "color_on" is on (ColorSettingsFragment),
   * the key colour from "customkey" while "defaultkey" is "true" (KeyColorFragment), and the label
   * size from "fontsize" while "font_size" is on (KeySizeFragment: progress * 3 + 40 px, the size
   * that screen logs). The defaults are those the screens show.
   */
  public void applyKeyLook(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    boolean colorOn = prefs.getBoolean("color_on", false);
    // Read as a string and compared with "true", so a missing value or any other text leaves the
    // keys white.
    boolean keyColorOn = "true".equals(PreferenceHelper.getPreference("defaultkey", context));
    // With the size switch on, a stored font size of 10 gives a 70 px label.
    boolean sizeOn = prefs.getBoolean("font_size", false);
    setKeyLook(
        colorOn ? prefs.getInt("key", Color.BLACK) : Color.BLACK,
        colorOn ? prefs.getInt("hin", Color.BLUE) : null,
        keyColorOn ? prefs.getInt("customkey", Color.BLACK) : Color.WHITE,
        sizeOn ? PreferenceHelper.getFontSize(context) * 3 + 40 : 22 * getResources().getDisplayMetrics().density);
  }

  private void setKeyLook(int textColor, @Nullable Integer hintColor, int keyColor, float textSize) {
    float density = getResources().getDisplayMetrics().density;
    // The pressed entry comes before the empty state set because the first matching state wins and
    // the empty set matches every state.
    keyTextColor =
        new ColorStateList(
            new int[][] {new int[] {android.R.attr.state_pressed}, new int[0]},
            new int[] {Color.WHITE, textColor});
    hintTextColor = hintColor;
    keyBackground = makeKeyBackground(density, keyColor);
    labelTextSize = textSize;
    labelPaint.setTextSize(labelTextSize);
    // Hints are drawn at half the label size.
    hintPaint.setTextSize(labelTextSize / 2);
    invalidate();
  }

  static Drawable makeKeyBackground(float density, int keyColor) {
    StateListDrawable states = new StateListDrawable();
    // The pressed colour is a fixed grey whatever key colour is chosen; as in the text colours,
    // the catch-all empty state is added last.
    states.addState(new int[] {android.R.attr.state_pressed}, roundRect(0xFF7A8290, density));
    states.addState(new int[0], roundRect(keyColor, density));
    return states;
  }

  static GradientDrawable roundRect(int color, float density) {
    GradientDrawable d = new GradientDrawable();
    d.setColor(color);
    d.setCornerRadius(5 * density);
    return d;
  }

  public float getLabelTextSize() {
    return labelTextSize;
  }

  public ColorStateList getKeyTextColor() {
    return keyTextColor;
  }

  public Drawable getKeyBakgroud() {
    return keyBackground;
  }

  @Nullable
  public KeyInfo findKeyByKeyCode(int code) {
    return keyboard == null ? null : keyboard.findKeyByKeyCode(code);
  }

  @Override
  public void setOnKeyboardActionListener(KeyboardActionListener listener) {
    actionListener = listener;
  }

  @Override
  public void setKeyboard(KeyboardSpec keyboard, CharSequence hintText, CharSequence inputTypeName) {
    // Clears the old touch first so a key of the previous keyboard is neither left pressed nor
    // sent on lift.
    resetTouchState();
    this.keyboard = keyboard;
    if (keyboard != null) {
      // The width is only known after layout; before that dimens keeps its earlier width and
      // onMeasure corrects it later.
      if (getWidth() > 0) dimens.keyboardMaxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
      keyboard.loadKeyboard(dimens);
    }
    // The measured height comes from the keyboard's totalHeight, so a new keyboard needs a new
    // layout pass.
    requestLayout();
    invalidate();
  }

  @NonNull
  @Override
  public ThemedKeyboardDimens getThemedKeyboardDimens() {
    return dimens;
  }

  @Override
  public void refresh() {
    invalidate();
  }

  @Override
  public boolean setPreviewEnabled(boolean enabled) {
    previewEnabled = enabled;
    return true;
  }

  @Override
  public boolean isPreviewEnabled() {
    return previewEnabled;
  }

  @Override
  public boolean isShifted() {
    return keyboard != null && keyboard.isShifted();
  }

  /** Sets the shift state of the keyboard shown: one of the KeyboardSpec SHIFT_ values. */
  public void setShiftState(int state) {
    if (keyboard == null) return;
    keyboard.shiftState = state;
    KeyInfo shift = keyboard.findKeyByKeyCode(KEYCODE_SHIFT);
    // The shift key stays lit for both the on and the locked state.
    if (shift != null) shift.on = state != KeyboardSpec.SHIFT_OFF;
    invalidate();
  }

  @Override
  public boolean isSplit() {
    return false;
  }

  @Override
  public boolean isFloating() {
    return false;
  }

  @Override
  public boolean setSwipeEnabled(boolean enabled) {
    swipeEnabled = enabled;
    return true;
  }

  @Override
  public boolean setLongPressEnabled(boolean enabled) {
    longPressEnabled = enabled;
    return true;
  }

  @Override
  public void setKeyboardActionType(int actionType) {
    this.actionType = actionType;
  }

  @Override
  public void setWatermark(@Nullable String watermarkText) {
    watermark = watermarkText;
    invalidate();
  }

  @Override
  public void close() {
    resetTouchState();
    popTexts.clear();
  }

  @Override
  public void onDialogShown() {
    resetTouchState();
  }

  /** Forgets the touch in progress: the key is released without being sent. */
  public void resetTouchState() {
    handler.removeCallbacks(longPressTask);
    handler.removeCallbacks(repeatTask);
    if (currentKey != null) currentKey.pressed = false;
    currentKey = null;
    // Marking the touch consumed means an ACTION_UP that arrives without a new ACTION_DOWN sends
    // nothing.
    consumed = true;
    holding = false;
    repeating = false;
    twoFingers = false;
    popupCharacters = null;
    popupSelected = -1;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // With no width limit from the parent, the last width given to dimens is used.
    if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = dimens.keyboardMaxWidth;
    int inner = width - getPaddingLeft() - getPaddingRight();
    // Keys are reloaded only when the inner width differs from the laid-out width; for example
    // 1080 px wide with no padding and a totalWidth of 1080 loads nothing.
    if (keyboard != null && inner > 0 && inner != keyboard.totalWidth) {
      dimens.keyboardMaxWidth = inner;
      keyboard.loadKeyboard(dimens);
    }
    // Keys' total height plus vertical padding; 0 plus padding while no keyboard is set.
    int height = (keyboard == null ? 0 : keyboard.totalHeight) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (keyboard != null) {
      boolean shifted = keyboard.isShifted();
      int left = getPaddingLeft();
      int top = getPaddingTop();
      for (KeyInfo key : keyboard.keys) {
        // A key is drawn pressed while touched or while on, which is how a lit shift key shows.
        int[] state = key.pressed || key.on ? new int[] {android.R.attr.state_pressed} : new int[0];
        keyBackground.setState(state);
        keyBackground.setBounds(left + key.x, top + key.y, left + key.x + key.width, top + key.y + key.height);
        keyBackground.draw(canvas);
        labelPaint.setColor(keyTextColor.getColorForState(state, Color.BLACK));
        CharSequence label = key.getLabel(shifted);
        if (label != null) {
          float cx = left + key.x + key.width / 2f;
          // Centres the text vertically: ascent is negative, so with ascent -20 and descent 5 the
          // baseline moves 7.5 px below the key's middle.
          float cy = top + key.y + key.height / 2f - (labelPaint.descent() + labelPaint.ascent()) / 2f;
          canvas.drawText(label, 0, label.length(), cx, cy, labelPaint);
        }
        if (key.popupCharacters != null && key.popupCharacters.length() > 0) {
          hintPaint.setColor(hintTextColor != null ? hintTextColor : labelPaint.getColor());
          // The first popup character, right-aligned 4 px inside the key's right edge, with its
          // baseline one hint size below the key's top.
          canvas.drawText(key.popupCharacters, 0, 1, left + key.x + key.width - 4, top + key.y + hintPaint.getTextSize(), hintPaint);
        }
      }
      // No preview while a popup row is open, as both use the space above the key.
      if (previewEnabled && currentKey != null && currentKey.pressed && popupCharacters == null) {
        drawPreview(canvas, currentKey, currentKey.getLabel(shifted));
      }
      if (popupCharacters != null) drawPopup(canvas);
    }
    if (watermark != null) {
      hintPaint.setColor(Color.GRAY);
      canvas.drawText(watermark, getWidth() - 8, getHeight() - 8, hintPaint);
    }
    // The base canvas view draws after the keys, so its content lies over them.
    super.onDraw(canvas);
  }

  /** A bigger copy of the key's label over the key. */
  void drawPreview(Canvas canvas, KeyInfo key, CharSequence label) {
    if (label == null) return;
    int left = getPaddingLeft() + key.x;
    // One key height above the key, held at 0 so a top-row preview overlaps its own key instead of
    // leaving the view.
    int top = Math.max(0, getPaddingTop() + key.y - key.height);
    keyBackground.setState(new int[0]);
    keyBackground.setBounds(left, top, left + key.width, top + key.height);
    keyBackground.draw(canvas);
    labelPaint.setColor(keyTextColor.getDefaultColor());
    float cy = top + key.height / 2f - (labelPaint.descent() + labelPaint.ascent()) / 2f;
    canvas.drawText(label, 0, label.length(), left + key.width / 2f, cy, labelPaint);
  }

  void drawPopup(Canvas canvas) {
    KeyInfo key = currentKey;
    if (key == null) return;
    // The popup row sits where the preview would.
    int top = Math.max(0, getPaddingTop() + key.y - key.height);
    for (int i = 0; i < popupCharacters.length(); i++) {
      int[] state = i == popupSelected ? new int[] {android.R.attr.state_pressed} : new int[0];
      int l = popupLeft + i * popupKeyWidth;
      keyBackground.setState(state);
      keyBackground.setBounds(l, top, l + popupKeyWidth, top + key.height);
      keyBackground.draw(canvas);
      labelPaint.setColor(keyTextColor.getColorForState(state, Color.BLACK));
      float cy = top + key.height / 2f - (labelPaint.descent() + labelPaint.ascent()) / 2f;
      canvas.drawText(popupCharacters, i, i + 1, l + popupKeyWidth / 2f, cy, labelPaint);
    }
  }

  @Nullable
  public KeyInfo keyAt(float x, float y) {
    if (keyboard == null) return null;
    // Converts view coordinates into the keyboard's own, which start inside the padding.
    int px = Math.round(x) - getPaddingLeft();
    int py = Math.round(y) - getPaddingTop();
    KeyInfo nearest = null;
    long best = Long.MAX_VALUE;
    // The first key that contains the point wins; otherwise the squared distance to each key's
    // centre is tracked in long so the products cannot overflow.
    for (KeyInfo key : keyboard.keys) {
      if (key.isInside(px, py)) return key;
      long dx = key.x + key.width / 2 - px;
      long dy = key.y + key.height / 2 - py;
      long d = dx * dx + dy * dy;
      if (d < best) {
        best = d;
        nearest = key;
      }
    }
    // A touch in the gap between keys goes to the nearest key.
    return nearest != null && best < (long) nearest.width * nearest.width + (long) nearest.height * nearest.height ? nearest : null;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Returning false leaves touches unclaimed while there is no keyboard.
    if (keyboard == null) return false;
    gestureDetector.onTouchEvent(ev);
    KeyboardActionListener listener = actionListener;
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN: {
        resetTouchState();
        // Reset sets consumed, so a new touch has to clear it again before it can send a key.
        consumed = false;
        twoFingers = false;
        downX = lastX = ev.getX();
        downY = lastY = ev.getY();
        currentKey = keyAt(downX, downY);
        if (currentKey != null) {
          currentKey.pressed = true;
          if (listener != null) listener.setCurrentCode(currentKey.getPrimaryCode());
          // Repeatable keys get the long-press timer even when long presses are turned off.
          if (currentKey.repeatable || longPressEnabled) handler.postDelayed(longPressTask, longPressTimeout);
        }
        invalidate();
        return true;
      }
      case MotionEvent.ACTION_POINTER_DOWN: {
        // Only the second finger's start is recorded; any further finger still cancels the long
        // press and consumes the touch.
        if (ev.getPointerCount() == 2) {
          int i = ev.getActionIndex();
          secondDownX = ev.getX(i);
          secondDownY = ev.getY(i);
          twoFingers = true;
        }
        handler.removeCallbacks(longPressTask);
        // A touch that used a second finger sends no key on lift.
        consumed = true;
        return true;
      }
      case MotionEvent.ACTION_MOVE: {
        lastX = ev.getX();
        lastY = ev.getY();
        if (listener != null) listener.onPointerMove(Math.round(lastX), Math.round(lastY), ev.getPointerId(0));
        if (popupCharacters != null) {
          // Picks the cell under the finger: with popupLeft 100, cells 50 wide and x 260 the index
          // is 3, clamped to the last character.
          popupSelected = Math.max(0, Math.min(popupCharacters.length() - 1, (int) ((lastX - popupLeft) / popupKeyWidth)));
          invalidate();
        } else if (!holding && !repeating
            && (Math.abs(lastX - downX) > touchSlop * 2 || Math.abs(lastY - downY) > touchSlop * 2)) {
          // Only the long press is dropped; consumed stays false, so the key is still sent on lift
          // unless a swipe took it.
          handler.removeCallbacks(longPressTask);
        }
        return true;
      }
      case MotionEvent.ACTION_POINTER_UP: {
        // The lifting finger still counts in this event, so two pointers means the second finger
        // is going up now.
        if (twoFingers && ev.getPointerCount() == 2) {
          float dx1 = ev.getX(0) - downX;
          float dy1 = ev.getY(0) - downY;
          float dx2 = ev.getX(1) - secondDownX;
          float dy2 = ev.getY(1) - secondDownY;
          // The swipe distance is the mean of both fingers' moves; the sign check on the dominant
          // axis makes opposite moves (pinch or spread) no swipe.
          float dx = (dx1 + dx2) / 2;
          float dy = (dy1 + dy2) / 2;
          // Both fingers moved the same way along the main direction: a two-finger swipe.
          if (Math.abs(dx) > Math.abs(dy) ? Math.signum(dx1) == Math.signum(dx2) : Math.signum(dy1) == Math.signum(dy2)) {
            onSwipe(dx, dy, true);
          }
          twoFingers = false;
        }
        return true;
      }
      case MotionEvent.ACTION_UP: {
        handler.removeCallbacks(longPressTask);
        handler.removeCallbacks(repeatTask);
        KeyInfo key = currentKey;
        if (key != null) key.pressed = false;
        if (popupCharacters != null) {
          if (popupSelected >= 0 && listener != null) {
            // The code sent is the character of the chosen popup cell, and the listener gets the
            // long-pressed key as its source.
            int code = Character.codePointAt(popupCharacters, popupSelected);
            listener.onKey(code, key, 0, new int[] {code}, true);
          }
        } else if (holding) {
          // A hold needs more than twice the slop: with a slop of 8, lifting 20 px above the start
          // reports up, 20 px below reports down, and smaller moves send the key.
          float dy = ev.getY() - downY;
          if (listener != null && dy < -touchSlop * 2) listener.onHoldUp();
          else if (listener != null && dy > touchSlop * 2) listener.onHoldDown();
          else if (key != null) sendKey(key);
        } else if (!consumed && !repeating && key != null) {
          // A plain tap: nothing earlier in the touch swiped, held, repeated or opened a popup.
          sendKey(key);
        }
        currentKey = null;
        popupCharacters = null;
        popupSelected = -1;
        holding = false;
        repeating = false;
        consumed = true;
        // The listener hears of every lift, whatever the touch did.
        if (listener != null) listener.onGestureEnd();
        invalidate();
        return true;
      }
      case MotionEvent.ACTION_CANCEL:
        resetTouchState();
        return true;
    }
    return true;
  }

  /**
   * A fling or two-finger move by (dx, dy). Reports a swipe when it is longer than half a key and
   * swipes are enabled; the key under the finger is then not sent.
   */
  public boolean onSwipe(float dx, float dy, boolean twoFingerSwipe) {
    KeyboardActionListener listener = actionListener;
    // A hold or an open popup takes priority over swipes.
    if (!swipeEnabled || listener == null || holding || popupCharacters != null) return false;
    // At least half the narrowest key and at least twice the slop: keys 100 px wide with a slop of
    // 8 need a 50 px move.
    float min = keyboard == null ? touchSlop * 4 : Math.max(touchSlop * 2, keyboard.getMinWidth() / 2f);
    if (Math.abs(dx) < min && Math.abs(dy) < min) return false;
    handler.removeCallbacks(longPressTask);
    // Consumed, so the lift that follows sends no key.
    consumed = true;
    // The longer axis decides; equal moves count as vertical.
    if (Math.abs(dx) > Math.abs(dy)) {
      if (dx > 0) listener.onSwipeRight();
      else listener.onSwipeLeft(twoFingerSwipe);
    } else {
      if (dy > 0) listener.onSwipeDown();
      else listener.onSwipeUp(twoFingerSwipe);
    }
    return true;
  }

  /**
   * The finger stayed on the key: repeat a repeating key, open the key's popup characters, or
   * start a hold that reports up or down when the finger lifts.
   */
  public void onLongPress() {
    KeyInfo key = currentKey;
    // A swipe or a second finger before the timeout marks the touch consumed, which stops the long
    // press here.
    if (key == null || consumed) return;
    if (key.repeatable) {
      repeating = true;
      // The first repeat happens at once and the task then posts itself every repeatInterval.
      repeatTask.run();
    } else if (key.popupCharacters != null && key.popupCharacters.length() > 0) {
      popupCharacters = key.popupCharacters;
      popupKeyWidth = key.width;
      int total = popupKeyWidth * popupCharacters.length();
      // Centres the row over the key and keeps it in the view: a key at x 300, 60 wide, with three
      // characters gives a 180 px row starting at 240.
      popupLeft = Math.max(0, Math.min(getWidth() - total, getPaddingLeft() + key.x + key.width / 2 - total / 2));
      popupSelected = Math.max(0, Math.min(popupCharacters.length() - 1, (int) ((lastX - popupLeft) / popupKeyWidth)));
    } else {
      holding = true;
    }
    invalidate();
  }

  /** Sends the key: its text, or its code in the current shift state, and updates the shift. */
  public void sendKey(@NonNull KeyInfo key) {
    KeyboardActionListener listener = actionListener;
    boolean shifted = isShifted();
    // The code is read in the shift state from before this key, so the shift change below does not
    // affect it.
    int code = key.getCode(shifted);
    if (code == KEYCODE_SHIFT && key.sticky) {
      // off -> on -> locked -> off
      setShiftState(keyboard.shiftState == KeyboardSpec.SHIFT_OFF ? KeyboardSpec.SHIFT_ON
          : keyboard.shiftState == KeyboardSpec.SHIFT_ON ? KeyboardSpec.SHIFT_LOCKED : KeyboardSpec.SHIFT_OFF);
    }
    if (listener != null) {
      if (key.text != null) {
        listener.onText(key, key.text);
      } else {
        listener.onKey(code, key, 0, new int[] {code}, true);
      }
    }
    // A one-shot shift ends after any other key; a locked shift stays.
    if (code != KEYCODE_SHIFT && keyboard != null && keyboard.shiftState == KeyboardSpec.SHIFT_ON) {
      setShiftState(KeyboardSpec.SHIFT_OFF);
    }
  }
}
