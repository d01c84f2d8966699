/*
 * A preference screen that adds nothing to PreferenceActivity's default creation.
 */
package mm.kst.keyboard.myanmar;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class RequestPermissionActivity extends PreferenceActivity{

@Override
public final void onCreate(Bundle save){
super.onCreate(save);
}
}
