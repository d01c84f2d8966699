package spec;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A keyboard layout read from an XML resource: {@code <Keyboard keyWidth="10"><Row><Key .../></Row></Keyboard>}.
 * Key attributes: {@code label}, {@code code} (defaults to the label's code point), {@code shift}
 * and {@code shiftCode}, {@code text}, {@code popup}, {@code width} (percent of the keyboard width),
 * {@code sticky}, {@code repeat}.
 */
public class KeyLayout {
  public final List<Row> rows = new ArrayList<>();
  public final List<KeyInfo> keys = new ArrayList<>();
  public final int xmlResId;
  public float defaultWidth = 10f;

  public KeyLayout(Context context, int xmlResId) {
    this.xmlResId = xmlResId;
    try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
      Row row = null;
      int event;
      while ((event = parser.next()) != XmlResourceParser.END_DOCUMENT) {
        if (event != XmlResourceParser.START_TAG) continue;
        switch (parser.getName()) {
          case "Keyboard":
            defaultWidth = parseFloat(parser.getAttributeValue(null, "keyWidth"), defaultWidth);
            break;
          case "Row":
            row = new Row();
            rows.add(row);
            break;
          case "Key":
            if (row == null) {
              row = new Row();
              rows.add(row);
            }
            KeyInfo key = new KeyInfo(parser, defaultWidth);
            row.keys.add(key);
            keys.add(key);
            break;
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("Bad keyboard layout " + xmlResId, e);
    }
  }

  static float parseFloat(String s, float def) {
    return s == null ? def : Float.parseFloat(s);
  }

  static int codeOf(String code, CharSequence label) {
    if (code != null) return Integer.parseInt(code);
    if (label != null && label.length() > 0) return Character.codePointAt(label, 0);
    return 0;
  }

  /** One row of keys. */
  public static final class Row {
    public final List<KeyInfo> keys = new ArrayList<>();
  }

  /** One key: what it sends, what it shows and where it sits. */
  public static class KeyInfo {
    public final int[] codes;
    public final CharSequence label;
    public final int shiftCode;
    public final CharSequence shiftLabel;
    public final CharSequence text;
    public final CharSequence popupCharacters;
    public final boolean sticky;
    public final boolean repeatable;
    public final float widthPercent;
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean pressed;
    public boolean on;

    public KeyInfo(XmlResourceParser parser, float defaultWidth) {
      String labelValue = parser.getAttributeValue(null, "label");
      text = parser.getAttributeValue(null, "text");
      codes = new int[] {codeOf(parser.getAttributeValue(null, "code"), text != null && labelValue == null ? text : labelValue)};
      // A key given by its code alone shows its character.
      label = labelValue == null && text == null && codes[0] > 0 ? new String(Character.toChars(codes[0])) : labelValue != null ? labelValue : text;
      String shift = parser.getAttributeValue(null, "shift");
      String shiftCodeValue = parser.getAttributeValue(null, "shiftCode");
      if (shift == null && shiftCodeValue != null && Integer.parseInt(shiftCodeValue) > 0) {
        shift = new String(Character.toChars(Integer.parseInt(shiftCodeValue)));
      }
      if (shift == null && shiftCodeValue == null && label != null && label.length() == 1
          && Character.isLowerCase(label.charAt(0))) {
        shift = label.toString().toUpperCase();
      }
      shiftLabel = shift;
      shiftCode = shift == null && shiftCodeValue == null ? 0 : codeOf(shiftCodeValue, shift);
      popupCharacters = parser.getAttributeValue(null, "popup");
      sticky = parser.getAttributeBooleanValue(null, "sticky", false);
      repeatable = parser.getAttributeBooleanValue(null, "repeat", false);
      widthPercent = parseFloat(parser.getAttributeValue(null, "width"), defaultWidth);
    }

    public int getPrimaryCode() {
      return codes[0];
    }

    /** The code sent, in the shifted state or not. */
    public int getCode(boolean shifted) {
      return shifted && shiftCode != 0 ? shiftCode : codes[0];
    }

    public CharSequence getLabel(boolean shifted) {
      return shifted && shiftLabel != null ? shiftLabel : label;
    }

    /** True when (x, y) lies inside the key. */
    public boolean isInside(int px, int py) {
      return px >= x && px < x + width && py >= y && py < y + height;
    }
  }
}
