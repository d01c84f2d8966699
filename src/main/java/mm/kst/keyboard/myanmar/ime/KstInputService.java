/*
 * Adds swappable panels to the keyboard service: each show method closes the other panels, reads
 * the main keyboard view's current height, hides that view and inflates a panel of the same height
 * into keyboardViewContainer. The listener fields turn taps inside the panels into text committed
 * through onText on the KstKeyboard subclass. The emoji, emoticon, art and number-pad listeners
 * also vibrate when enabled. The hide methods each remove one panel by its view id and can restore
 * the keyboard and candidates. hideAllPanels chains them so a back-style request closes one open
 * panel at a time.
 */
package mm.kst.keyboard.myanmar.ime;

import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.resources.MultiActionClickListener2;
import emoji.art.ArtGridPage;
import clipboard.KeyboardClipAdapter;
import dict.binary.AppConstants;
import emoticon.EmoticonGrid;
import app.keyitems.KeyNode;
import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.KstKeyboardView;
import mm.kst.keyboard.myanmar.kstkeyboardui.emoji.KeyImageView;
import mm.kst.keyboard.myanmar.kstkeyboardui.handwriting.HandwritingView;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.EditToolbarView;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.EmojiPanelView;

import app.numberpad.NumberPanel;

import emojistore.AppUtils;
import emojistore.RecentEmojiStore;
import emojistore.SettingsFragment;
import emojistore.VariantEmojiStore;

import touch.EmojiKeyListener;

import app.settings.PreferenceHelper;

public abstract class KstInputService extends KstKeyboardClipboard {

  public static final AppConstants placeholder = new AppConstants(0);
  /**
   * Created lazily in showKeyboard as a SettingsFragment, and the emoji listener casts it back to
   * that type, so a different RecentEmojiStore assigned here would fail there.
   */
  public RecentEmojiStore recentEmoji;
  public VariantEmojiStore variantEmoji;
  public Vibrator vibrator;
  /**
   * Vibration runs only while this is above zero and vibrator is non-null. Each vibrating listener
   * sets it to 0 if vibrate throws, so a failing vibrator is tried once and then left off.
   */
  public int vibrateMillis;
  public final KeyboardClipAdapter.ClipListener unusedListener =
      new ClipCallback(this);

  /** The clip list's listener: CardClickListener reaches the keyboard through it. */
  public static final class ClipCallback implements KeyboardClipAdapter.ClipListener {
    public final KstInputService keyboard;

    public ClipCallback(KstInputService keyboard) {
      this.keyboard = keyboard;
    }
  }

  /**
   * Relies on recentEmoji and variantEmoji being non-null, which showKeyboard guarantees before it
   * hands this listener to the emoji panel.
   */
  public final EmojiKeyListener emojiClickListener =
      new EmojiKeyListener() {

        public final void onEmojiClicked(
            @NonNull KeyImageView imageView, @NonNull KeyNode node) {
          String lx = node.label;
          ((KstKeyboard) KstInputService.this).onText(null, lx);
          // Records the emoji with the current wall-clock time and remembers it as a variant, then
          // saves both stores on every click so the history survives the panel being discarded.
          SettingsFragment.UsageHistory history = ((SettingsFragment) recentEmoji).usageHistory;
          history.record(node, System.currentTimeMillis());
          ((AppUtils) variantEmoji).rememberVariant(node);
          ((SettingsFragment) recentEmoji).saveHistory();
          ((AppUtils) variantEmoji).saveVariants();

          // When the clicked node is not the one this key image shows, the key adopts the clicked
          // node and redraws with its drawable.
          if (!node.equals(imageView.node)) {
            imageView.node = node;
            imageView.setImageDrawable(node.getDrawable(imageView.getContext()));
          }

          // A vibrateMillis of 0 or less, or a null vibrator, skips vibration entirely.
          if (vibrateMillis > 0 && vibrator != null) {
            try {
              vibrator.vibrate(vibrateMillis);
            } catch (Exception e) {
              vibrateMillis = 0;
            }
          }
        }
      };

  /**
   * Handwriting results are committed as-is, with no vibration, unlike the other panel listeners.
   */
  public final HandwritingView.NumberClickListener numberClickListener =
      new HandwritingView.NumberClickListener() {
        @Override
        public void onNumberClick(String c) {
          ((KstKeyboard) KstInputService.this).onText(null, c);
        }
      };

  /* Numeric Panel*/
  public final NumberPanel.Listener quickTextClickListener =
      (fixedText) -> {
        // Commits the number panel's fixed text, then vibrates under the same vibrateMillis rule
        // as the emoji listener.
        String lx = fixedText.text;
        ((KstKeyboard) this).onText(null, lx);

        if (vibrateMillis > 0 && vibrator != null) {
          try {
            vibrator.vibrate(vibrateMillis);
          } catch (Exception e) {
            vibrateMillis = 0;
          }
        }
      };

  /**
   * Emoticon taps commit the emoticon's text, with the same one-shot vibration fallback.
   */
  public final EmoticonGrid.OnEmoticonSelectedListener emoticonClickListener =
      emoticon -> {
        String lx = emoticon.text;
        ((KstKeyboard) this).onText(null, lx);

        if (vibrateMillis > 0 && vibrator != null) {
          try {
            vibrator.vibrate(vibrateMillis);
          } catch (Exception e) {
            vibrateMillis = 0;
          }
        }
      };

  /**
   * Art taps commit the art's text, with the same vibration handling.
   */
  public final ArtGridPage.OnArtSelectedListener artClickListener =
      art -> {
        String lx = art.text;
        ((KstKeyboard) this).onText(null, lx);

        if (vibrateMillis > 0 && vibrator != null) {
          try {
            vibrator.vibrate(vibrateMillis);
          } catch (Exception e) {
            vibrateMillis = 0;
          }
        }
      };


  public final MultiActionClickListener2 keyClickListener = new MultiActionClickListener2(this, 1);

  /**
   * Emoji Panel
   */
  public final void showKeyboard() {
    // When isAppLinkEnabled returns false the method does nothing, so the keyboard stays as it
    // was.
    if (PreferenceHelper.isAppLinkEnabled(this)) {
      {
        // The stores are created once and reused on later openings, so history loaded earlier is
        // kept instead of being reloaded.
        recentEmoji =
            recentEmoji == null
                ? new SettingsFragment(this)
                : recentEmoji;
        variantEmoji = variantEmoji == null ? new AppUtils(this) : variantEmoji;
      }

      // The other panels are removed without restoring the keyboard, because the emoji panel
      // replaces it. hideQuickTextPager uses false so that an already open copy is removed rather
      // than stacked under the new one.
      hideEditor(true);
      hideClips(true);
      hideStEditor(true);
      hideNumberPager(true);
      hideQuickTextPager(false);
      updatePanelState(false);
      hideHandPager(true);
      setCandidatesViewShown(false);
      // The height is read before the keyboard view is set to GONE so the panel can take exactly
      // the space the keyboard used.
      final View keyboardView = (View) standardKeyboardView;
      final int viewHeight = keyboardView.getHeight();
      keyboardView.setVisibility(View.GONE);
      {
        final mm.kst.keyboard.myanmar.keyboards.views.KeyboardViewContainerView parent =
            keyboardViewContainer;
        final EmojiKeyListener aClick = emojiClickListener;
        final RecentEmojiStore recent =
            recentEmoji;
        final VariantEmojiStore variant =
            variantEmoji;
        final EmoticonGrid.OnEmoticonSelectedListener eclick =
            emoticonClickListener;
        final ArtGridPage.OnArtSelectedListener artclick =
            artClickListener;
        final MultiActionClickListener2 click =
            keyClickListener;

        // Inflated with attachToRoot false so getLayoutParams returns params generated for the
        // container, which can be resized before the view is added at the end.
        mm.kst.keyboard.myanmar.kstkeyboardui.view.EmojiPanelView v =
            (mm.kst.keyboard.myanmar.kstkeyboardui.view.EmojiPanelView)
            LayoutInflater.from(this)
                .inflate(R.layout.kstkeyboard, parent, false);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = viewHeight;

        v.setEmojiclick(aClick);

        v.setRecentEmoji(recent);
        v.setVariantEmoji(variant);

        v.setOnEmoticonClickedListener(eclick);

        v.setOnArtClickedListener(artclick);

        v.setkclick(click);

        v.showStickers(this);

        v.setLayoutParams(params);

        KstKeyboardView kv = (KstKeyboardView) standardKeyboardView;

        kv.getLabelTextSize();
        kv.getKeyTextColor();
        kv.findKeyByKeyCode(-3);
        kv.findKeyByKeyCode(-5);
        kv.findKeyByKeyCode(-100);

        // The panel reuses the keyboard view's background so it matches the current theme.
        v.setBackground(kv.getBackground());

        parent.addView(
            v);
      }
    }
  }

  /**
   * Hand Writing Panel
   */
  public final void showHandPanel(String string) {
    // Same sequence as showKeyboard, except that the emoji panel is also removed, this panel
    // replaces the handwriting one, and candidates stay shown so recognition suggestions can
    // appear.
    hideEditor(true);
    hideClips(true);
    hideStEditor(true);
    hideQuickTextPager(true);
    hideNumberPager(true);
    hideHandPager(false);
    updatePanelState(false);
    setCandidatesViewShown(true);
    final View keyboardView = (View) standardKeyboardView;
    final int viewHeight = keyboardView.getHeight();
    keyboardView.setVisibility(View.GONE);
    {
      final mm.kst.keyboard.myanmar.keyboards.views.KeyboardViewContainerView parent =
          keyboardViewContainer;
      final HandwritingView.NumberClickListener qclick =
          numberClickListener;

      HandwritingView fp =
          (HandwritingView)
              LayoutInflater.from(this)
                  .inflate(R.layout.hand, parent, false);
      ViewGroup.LayoutParams params = fp.getLayoutParams();
      params.height = viewHeight;
      fp.setOnNumberClickedListener(qclick);
      fp.setLayoutParams(params);
      KstKeyboardView kv = (KstKeyboardView) standardKeyboardView;

      // The handwriting view takes its stroke colour and key background from the keyboard view, so
      // it matches the active theme.
      fp.strokeColors = kv.getKeyTextColor();
      fp.background = kv.getKeyBakgroud();

      // The caller's string is stored as the view's language, and numerals is set to false.
      fp.language = string;
      fp.numerals = false;
      fp.setBackground(kv.getBackground());

      parent.addView(
          fp);
    }
  }

  /**
   * Hide Views
   */
  public final boolean hideClips(boolean update) {
    // Returns true only if a clipboard view was found and removed; returns false when the
    // container is null or no clipboard view is present. update decides whether the keyboard view
    // and candidates are brought back.
    mm.kst.keyboard.myanmar.keyboards.views.KeyboardViewContainerView parent =
        keyboardViewContainer;
    if (parent == null) {
      return false;
    }

    mm.kst.keyboard.myanmar.kstkeyboardui.view.ClipboardView clipboard = parent.findViewById(R.id.clips);
    if (clipboard != null) {
      parent.removeView(clipboard);

      if (update) {
        ((View) standardKeyboardView).setVisibility(View.VISIBLE);
        setCandidatesViewShown(true);
      }
      return true;
    }
    return false;
  }

  /**
   * Same contract as hideClips, for the editor toolbar with id editor.
   */
  public final boolean hideEditor(boolean update) {
    mm.kst.keyboard.myanmar.keyboards.views.KeyboardViewContainerView parent =
        keyboardViewContainer;
    if (parent == null) {
      return false;
    }

    EditToolbarView editor = parent.findViewById(R.id.editor);
    if (editor != null) {
      parent.removeView(editor);

      if (update) {
        ((View) standardKeyboardView).setVisibility(View.VISIBLE);

        setCandidatesViewShown(true);
      }
      return true;
    }
    return false;
  }

  /**
   * Same contract as hideClips, for the view found under number_pager_root.
   */
  public final boolean hideNumberPager(boolean update) {
    mm.kst.keyboard.myanmar.keyboards.views.KeyboardViewContainerView parent =
        keyboardViewContainer;
    if (parent == null) {
      return false;
    }

    mm.kst.keyboard.myanmar.kstkeyboardui.view.numberviewi pager = (mm.kst.keyboard.myanmar.kstkeyboardui.view.numberviewi) parent.findViewById(R.id.number_pager_root);
    if (pager != null) {
      parent.removeView(pager);

      if (update) {
        ((View) standardKeyboardView).setVisibility(View.VISIBLE);

        setCandidatesViewShown(true);
      }
      return true;
    }
    return false;
  }

  /**
   * Same contract as hideClips, for the EmojiPanelView under quick_text_pager_root.
   */
  public final boolean hideQuickTextPager(boolean update) {
    mm.kst.keyboard.myanmar.keyboards.views.KeyboardViewContainerView parent =
        keyboardViewContainer;
    if (parent == null) {
      return false;
    }

    EmojiPanelView pager = parent.findViewById(R.id.quick_text_pager_root);
    if (pager != null) {
      parent.removeView(pager);

      if (update) {
        ((View) standardKeyboardView).setVisibility(View.VISIBLE);

        setCandidatesViewShown(true);
      }
      return true;
    }
    return false;
  }

  /**
   * Same contract as hideClips, for the handwriting view under hand_pager_root.
   */
  public final boolean hideHandPager(boolean update) {
    mm.kst.keyboard.myanmar.keyboards.views.KeyboardViewContainerView parent =
        keyboardViewContainer;
    if (parent == null) {
      return false;
    }

    HandwritingView fp = (HandwritingView) parent.findViewById(R.id.hand_pager_root);
    if (fp != null) {
      parent.removeView(fp);

      if (update) {
        ((View) standardKeyboardView).setVisibility(View.VISIBLE);

        setCandidatesViewShown(true);
      }
      return true;
    }
    return false;
  }

  /**
   * Same contract as hideClips, for the MoreToolbarView with id steditor.
   */
  public final boolean hideStEditor(boolean update) {
    mm.kst.keyboard.myanmar.keyboards.views.KeyboardViewContainerView parent =
        keyboardViewContainer;
    if (parent == null) {
      return false;
    }

    mm.kst.keyboard.myanmar.kstkeyboardui.view.MoreToolbarView editor = parent.findViewById(R.id.steditor);
    if (editor != null) {
      parent.removeView(editor);

      if (update) {
        ((View) standardKeyboardView).setVisibility(View.VISIBLE);

        setCandidatesViewShown(true);
      }
      return true;
    }
    return false;
  }

  // Stops at the first panel that was open and got closed
  @Override
  public boolean hideAllPanels() {
    // Because || short-circuits, the superclass panels are checked first, and at most one panel is
    // closed per call. For example, with both the editor and the clipboard open, the first call
    // removes only the editor and returns true, and a second call removes the clipboard.
    return super.hideAllPanels()
        || hideQuickTextPager(true)
        || hideEditor(true)
        || hideClips(true)
        || hideStEditor(true)
        || hideNumberPager(true)
        || hideHandPager(true);
  }

}
