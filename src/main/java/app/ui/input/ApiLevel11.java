package app.ui.input;

import android.annotation.TargetApi;

/**
 * API level 11 step of the helper chain.
 */
@TargetApi(11)
public class ApiLevel11 extends ApiLevel9 {}
