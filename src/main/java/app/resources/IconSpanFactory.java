package app.resources;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import app.keyboard.toolkeys.Identifiable;
import app.keyboard.toolkeys.ToolKeyRegistry;

public final class IconSpanFactory extends ToolKeyRegistry.XmlToolKeyRegistry<IconSpan> {
    @Override
    public final boolean isEnabledByDefault(@NonNull CharSequence charSequence) {
        return true;
    }

    @Override
    public final IconSpan createItem(Context context, CharSequence charSequence, String str, boolean z, int i, AttributeSet attributeSet) {
        // The icon is read from the unnamespaced "icon" attribute, or 0 when absent. attributeSet
        // must not be null.
        return new IconSpan(context, charSequence, str, attributeSet.getAttributeResourceValue(null, "icon", 0), z, i);
    }

    public IconSpanFactory(@NonNull Context context) {
        super(context);
    }
}
