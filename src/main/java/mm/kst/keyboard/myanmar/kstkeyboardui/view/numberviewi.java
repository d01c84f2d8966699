/*
 * Builds a paged number-input panel once a keyboard action listener is supplied. The enter, space,
 * switch-to-keyboard and delete buttons are wired to that listener, then a ViewPager is filled
 * with eight NumberPanel pages, one per number group, and a sliding tab strip is linked to it. The
 * view must already contain those child ids, and tabTextColor and tabDrawable are copied into each
 * panel at that moment, so they must be set before setOnKeyboardActionListener runs.
 */
package mm.kst.keyboard.myanmar.kstkeyboardui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.handwriting.KeyActionClickListener;

import com.astuetz.PagerSlidingTabStrip;

import java.util.Arrays;
import java.util.List;

import keyboardactions.KeyboardActionListener;

import app.keyboard.ui.KeyboardActionHost;

import mm.kst.keyboard.myanmar.R;

import numbergroups.NumberGroupB;
import numbergroups.NumberGroupC;
import numbergroups.NumberGroupD;
import numbergroups.NumberGroupE;
import numbergroups.NumberGroupF;
import numbergroups.NumberGroupG;
import numbergroups.NumberGroupH;
import numbergroups.NumberItems;

import app.numberpad.NumberPanel;
import app.numberpad.PanelPagerAdapter;

import touch.RepeatClickListener;

public class numberviewi extends LinearLayout implements KeyboardActionHost, ViewPager.OnPageChangeListener {

    /**
     * Set only through setOnNumberClickedListener; the panels built below receive this view as
     * host, not this listener.
     */
    public NumberPanel.Listener numberListener;
    /**
     * May be null; when null the tab strip keeps its own text color.
     */
    public ColorStateList tabTextColor;
    public Drawable tabDrawable;

    public numberviewi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnKeyboardActionListener(KeyboardActionListener keyboardActionListener) {
        // One handler instance is shared by all four buttons and forwards each click to the given
        // listener.
        KeyActionClickListener handler = new KeyActionClickListener(keyboardActionListener);
        findViewById(R.id.enter).setOnClickListener(handler);
        findViewById(R.id.space).setOnClickListener(handler);
        findViewById(R.id.switchToKeyboardButton).setOnClickListener(handler);
        // Delete uses a touch listener so it keeps firing at KeyActionClickListener.repeatInterval
        // while held, not once per tap.
        findViewById(R.id.del).setOnTouchListener(new RepeatClickListener(KeyActionClickListener.repeatInterval, handler));
        setOrientation(LinearLayout.HORIZONTAL);

        // Both ids must be present in this view's inflated children; a null result here fails at
        // setAdapter or setViewPager below.
        final ViewPager pager = (ViewPager) findViewById(R.id.emojiKeyboardViewPagers);
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.emojiKeyboardPagerSlidingTabStrips);

        // List order is page order and tab order; each panel gets this view as its host plus the
        // current tab color and drawable.
        final List<NumberPanel> tabs2 = Arrays.asList(
                new NumberPanel(getContext(), NumberItems.INSTANCE, this,tabTextColor, tabDrawable),
                new NumberPanel(getContext(), NumberGroupB.INSTANCE, this,tabTextColor, tabDrawable),
                new NumberPanel(getContext(), NumberGroupC.INSTANCE, this,tabTextColor, tabDrawable),
                new NumberPanel(getContext(), NumberGroupD.INSTANCE, this,tabTextColor, tabDrawable),
                new NumberPanel(getContext(), NumberGroupE.INSTANCE, this,tabTextColor, tabDrawable),
                new NumberPanel(getContext(), NumberGroupF.INSTANCE, this,tabTextColor, tabDrawable),
                new NumberPanel(getContext(), NumberGroupG.INSTANCE, this,tabTextColor, tabDrawable),
                new NumberPanel(getContext(), NumberGroupH.INSTANCE, this,tabTextColor, tabDrawable)
        );

        // The adapter must be set before tabs.setViewPager, which reads the pager's adapter to
        // build its tabs.
        pager.setAdapter(new PanelPagerAdapter(tabs2));

        tabs.setViewPager(pager);
        // Expanding makes the tabs share the strip's width equally instead of sizing to their
        // labels.
        tabs.setShouldExpand(true);
        tabs.setIndicatorColor(0xfffafafa);
        tabs.setIndicatorHeight(5);
        if (tabTextColor != null) {
            // Only the state list's default color is used, so pressed or selected states get no
            // separate tab text color.
            tabs.setTextColor(tabTextColor.getDefaultColor());
        }
        tabs.setUnderlineHeight(1);
        // Color 0 is fully transparent, so the one-pixel underline takes space but is not visible.
        tabs.setUnderlineColor(0);
        tabs.getTabPaddingLeftRight();

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    /**
     * Only stores the listener; panels that already exist are not updated.
     */
    public void setOnNumberClickedListener(NumberPanel.Listener listener) {
        this.numberListener = listener;
    }
}
