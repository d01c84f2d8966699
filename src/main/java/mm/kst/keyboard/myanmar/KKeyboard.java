/*
 * Identifies this keyboard by its own component name in short flattened form, package plus class.
 */
package mm.kst.keyboard.myanmar;

import android.content.ComponentName;

public class KKeyboard extends KstKeyboard {
	@Override
	public final String getKeyboardId() {
		ComponentName componentName = new ComponentName(getApplication(), KKeyboard.class);
		return componentName.flattenToShortString();
	}
}
