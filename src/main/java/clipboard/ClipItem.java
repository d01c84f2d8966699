/*
 * Mutable record of one clip: its text, time and starred flag. It has no equals override, so lists
 * find it by identity.
 */
package clipboard;

import java.util.Date;

public final class ClipItem {
    public String text;
    public Date date;
    public boolean starred;

    public ClipItem(String text, Date date, boolean starred) {
            this.text = text;
            this.date = date;
            this.starred = starred;
        }
    }
