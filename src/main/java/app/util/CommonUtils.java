package app.util;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Checks the root element of a word-map XML file. */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static void expectWordsStartTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Leaves the parser on the first START_TAG (2) or at END_DOCUMENT (1). Text, comments and
        // processing instructions before the root are skipped.
        int next;
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        // If the document ends before any start tag (for example, an empty or whitespace-only
        // file), this fails instead of returning.
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // Only the first start tag is checked, and the name match is case-sensitive. On success
        // the parser stays on <words>, so the caller reads its children from there.
        if (!parser.getName().equals("words")) {
            throw new XmlPullParserException(new StringBuilder("Unexpected start tag: found ")
                    .append(parser.getName()).append(", expected ").append("words").toString());
        }
    }
}
