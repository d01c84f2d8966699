package app.textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialAttributes;

/**
 * A text view that also applies the line height given by its text appearance, unless the theme turns this off
 * or the view sets a line height of its own.
 */
public final class LineHeightTextView extends AppCompatTextView {
    /**
     * The constructor ignores the framework's defStyle handling and always resolves against
     * android.R.attr.textViewStyle, both for super and for the lookups below.
     */
    public LineHeightTextView(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              int defStyle) {
        // The wrapped context goes to super, and everything after this reads it back through
        // getContext(), so all lookups use the theme the view was built with.
        super(ThemeEnforcement.createThemedContext(context, attrs, android.R.attr.textViewStyle, 0),
                attrs, android.R.attr.textViewStyle);
        // Use the wrapped context from here on; the argument may carry a different theme.
        context = getContext();
        // A theme that sets the enable flag to false turns this off, and the view keeps the
        // platform behaviour.
        if (isLineHeightEnabled(context)) {
            // Obtain any line height specified to android:textAppearance in the text view element;
            // it has the lowest priority
            Resources.Theme theme = context.getTheme();
            // The same attribute set and style are used for both reads, so the indices below stay
            // valid for either array.
            int[] attrIds = R.styleable.MaterialTextView;
            TypedArray ta =
                    theme.obtainStyledAttributes(attrs, attrIds, android.R.attr.textViewStyle, 0);
            // A line height set on the element or its default style takes precedence, and then the
            // text appearance's line height is not applied. Only when neither attribute resolves
            // (-1) is the appearance consulted.
            boolean ignoreLineSpacing =
                    resolveLineHeight(context, ta, R.styleable.MaterialTextView_android_lineHeight,
                            R.styleable.MaterialTextView_lineHeight) == -1;
            // Recycled before the second obtain; a recycled TypedArray must not be read again.
            ta.recycle();
            if (ignoreLineSpacing) {
                // Obtained again because the first array is already recycled.
                ta = theme.obtainStyledAttributes(attrs, attrIds, android.R.attr.textViewStyle, 0);
                // -1 means no android:textAppearance was given, and nothing is applied.
                int resId =
                        ta.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
                ta.recycle();
                if (resId != -1) {
                    applyAppearance(theme, resId);
                }
            }
        }
    }

    /**
     * Only an attribute that resolves to a boolean false disables the feature. A missing attribute
     * or any non-boolean value counts as enabled.
     */
    public static boolean isLineHeightEnabled(Context context) {
        TypedValue value = MaterialAttributes.resolve(context, R.attr.textAppearanceLineHeightEnabled);
        return value == null || value.type != TypedValue.TYPE_INT_BOOLEAN || value.data != 0;
    }

    /**
     * Resolves, through the attribute resolution order, the {@code android:lineHeight} attributes specified in theme
     * styles (against the context Resources Theme) or directly in TextView/textAppearance* style setting elements.
     *
     * @param c              Context's theme gives access to the referenced style.
     * @param ta             TypedArray of attributes to lookup.
     * @param attributeIndex An array of line-height attribute indices to resolve, in order of decreasing precedence.
     * @return Resolved {@code android:lineHeight} attribute value or -1 if it couldn't be resolved.
     */
    public static int resolveLineHeight(@NonNull Context c,
                                        @NonNull TypedArray ta,
                                        @NonNull @StyleableRes int... attributeIndex) {
        // -1 means unresolved. The loop stops at the first index that yields a non-negative size,
        // so earlier indices win. A resolved 0 also stops it.
        int result = -1;
        for (int i = 0; i < attributeIndex.length && result < 0; i++) {
            int attr = attributeIndex[i];
            TypedValue tv = new TypedValue();
            boolean exists = ta.getValue(attr, tv);
            // A value written as ?attr/name comes back as TYPE_ATTRIBUTE with the attribute id in
            // data, and that id is resolved against the context theme.
            boolean isAttrTheme = exists && tv.type == TypedValue.TYPE_ATTRIBUTE;
            if (isAttrTheme) {
                TypedArray tta = c.getTheme().obtainStyledAttributes(new int[]{tv.data});
                // The result is rounded to whole pixels. For example, 20dp at density 2.0 gives
                // 40.
                result = tta.getDimensionPixelSize(0, -1);
                tta.recycle();
            } else {
                result = ta.getDimensionPixelSize(attr, -1);
            }
        }
        return result;
    }

    /**
     * Reads the line height from a text appearance style and applies it only when it is >= 0, so
     * an appearance without one leaves the current line height unchanged.
     */
    public final void applyAppearance(@NonNull Resources.Theme theme,
                                      int id) {
        TypedArray ta = theme.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
        int lineHeight =
                resolveLineHeight(getContext(), ta,
                        R.styleable.MaterialTextAppearance_android_lineHeight,
                        R.styleable.MaterialTextAppearance_lineHeight);
        ta.recycle();
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    /**
     * super runs first because setLineHeight derives the extra spacing from the current font
     * metrics, so the appearance's text size must already be applied.
     */
    @Override
    public final void setTextAppearance(@NonNull Context context,
                                        int resId) {
        super.setTextAppearance(context, resId);
        // Unlike the constructor, this applies the appearance's line height even when the view set
        // its own.
        if (isLineHeightEnabled(context)) {
            applyAppearance(context.getTheme(), resId);
        }
    }
}
