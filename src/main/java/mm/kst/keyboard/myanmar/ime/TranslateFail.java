/*
 * Panel whose only behaviour is forwarding taps on its open_language_settings text to a
 * FailSettingsListener. The click is wired in onFinishInflate, once the XML children exist.
 * setListener must be called before the first tap, because the handler calls the listener without
 * checking for null.
 */
package mm.kst.keyboard.myanmar.ime;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mm.kst.keyboard.myanmar.R;

public class TranslateFail extends RelativeLayout {
    public FailSettingsListener listener;

    public TranslateFail(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setListener(FailSettingsListener listener) {
        this.listener = listener;
    }

    public interface FailSettingsListener {
        void onOpenSettings();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        ((TextView) findViewById(R.id.open_language_settings)).setOnClickListener(v -> listener.onOpenSettings());

    }
}
