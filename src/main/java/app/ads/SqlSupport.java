/*
 * Detects once, at class load, whether java.sql.Date can be loaded, and publishes the result
 * together with shared date, time and timestamp field types. When the class cannot be loaded all
 * three are null, so callers must check SQL_DATE_AVAILABLE or check for null before use.
 */
package app.ads;

public final class SqlSupport {
    public static final boolean SQL_DATE_AVAILABLE;
    public static DateFieldType dateFactory;
    public static TimeFieldType timeFactory;
    public static final TimestampFieldType timestampFactory;

    static {
        boolean available = false;
        try {
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            // java.sql is not present on this platform
        }
        SQL_DATE_AVAILABLE = available;
        if (available) {
            dateFactory = SqlDateType.INSTANCE;
            timeFactory = SqlTimeType.INSTANCE;
            timestampFactory = SqlTimestampType.INSTANCE;
        } else {
            timestampFactory = null;
            dateFactory = null;
            timeFactory = null;
        }
    }
}
