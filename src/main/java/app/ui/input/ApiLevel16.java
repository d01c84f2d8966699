package app.ui.input;

import android.annotation.TargetApi;
import android.os.Build;

/** API level 16 step of the helper chain. */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ApiLevel16 extends ApiLevel14 {}
