package mm.kst.keyboard.myanmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.inputmethodservice.InputMethodService;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Types Myanmar through the input-method service into an editor. */
@RunWith(RobolectricTestRunner.class)
public class KKeyboardTypingTest {

    @Test
    public void consonantAfterVowelSignEIsPutBeforeIt() {
        KKeyboard service = Robolectric.buildService(KKeyboard.class).create().get();
        View inputView = service.onCreateInputView();
        assertNotNull(inputView);
        assertEquals("Myanmar(Uni)", service.keyboardName());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editText = new EditText(activity);
        EditorInfo editorInfo = new EditorInfo();
        InputConnection ic = editText.onCreateInputConnection(editorInfo);
        ReflectionHelpers.callInstanceMethod(InputMethodService.class, service, "doStartInput",
                ClassParameter.from(InputConnection.class, ic),
                ClassParameter.from(EditorInfo.class, editorInfo),
                ClassParameter.from(boolean.class, false));

        // E typed first, then KA: stored as KA, E
        service.onKey(0x1031, null, 0, new int[]{0x1031}, true);
        service.onKey(0x1000, null, 0, new int[]{0x1000}, true);
        assertEquals("\u1000\u1031", editText.getText().toString());

        service.onKey(32, null, 0, new int[]{32}, true);
        service.onKey(-5, null, 0, new int[]{-5}, true);
        assertEquals("\u1000\u1031", editText.getText().toString());
    }
}
