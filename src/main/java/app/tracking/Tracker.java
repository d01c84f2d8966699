package app.tracking;

import android.content.Context;
import android.util.Log;

/** Records a usage event; here it goes to the log, as nothing collects analytics. */
public final class Tracker {
  public void track(Context context, String event, String value) {
    Log.d("KST", "usage " + event + " = " + value);
  }
}
