package app.ui.input;

import android.annotation.TargetApi;

/**
 * Root of the API-level specific helper chain.
 */
@TargetApi(9)
public class ApiLevel9 {}
