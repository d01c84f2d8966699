package app.resources;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import app.keyboard.toolkeys.Identifiable;
import app.keyboard.toolkeys.ToolKeyRegistry;

public final class IconSpanFactory extends ToolKeyRegistry.XmlToolKeyRegistry<IconSpan> {
    @Override
    public final boolean isEnabledByDefault(@NonNull CharSequence id) {
        return true;
    }

    @Override
    public final IconSpan createItem(Context context, CharSequence id, String name, boolean hidden, int index, AttributeSet attrs) {
        // The icon is read from the unnamespaced "icon" attribute, or 0 when absent. attrs
        // must not be null.
        return new IconSpan(context, id, name, attrs.getAttributeResourceValue(null, "icon", 0), hidden, index);
    }

    public IconSpanFactory(@NonNull Context context) {
        super(context);
    }
}
