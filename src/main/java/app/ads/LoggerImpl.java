/*
 * A logger whose two factory methods build OneHandSettingFragment nodes that differ only in the
 * final true or false argument; newLoggerWithFlag ignores its z parameter. getException returns
 * DEFAULT_STATUS, the one static object that every instance holds.
 */
package app.ads;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzacr;

import java.util.WeakHashMap;

public final class LoggerImpl extends BaseLogger implements TraceLogger {
    public static final zzacr DEFAULT_STATUS = new zzacr(false);
    public final zzacr status = LoggerImpl.DEFAULT_STATUS;

    public LoggerImpl() {
        super("", LoggerSettings.instance.current());
    }

    @Override
    public final NamedNode newLogger(String str, SpanExtras spanExtras) {
        WeakHashMap registry = SegmentRegistry.cache;
        return new OneHandSettingFragment(str, this, spanExtras, true);
    }

    @Override
    public final NamedNode newLoggerWithFlag(String str, SpanExtras spanExtras, boolean z) {
        return new OneHandSettingFragment(str, this, spanExtras, false);
    }

    @Override
    public final Exception getException() {
        return this.status;
    }
}
