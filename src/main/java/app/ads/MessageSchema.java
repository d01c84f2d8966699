/*
 * Abstract operations for handling a message's extensions. It obtains or creates the extension
 * field set for an object and parses extension fields from a reader, from bytes or by field
 * number. It also merges, clears, writes and checks the initialization of those extensions. The
 * registry passed to the parsing methods is used to resolve extensions.
 */
package app.ads;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbnj;

import java.util.Map;

public abstract class MessageSchema {

    public abstract ExtensionFieldSet newBuilderFor(Object obj);

    public abstract ExtensionFieldSet getBuilderFor(Object obj);

    public abstract Object parseField(ExtensionRegistry registry, Message message, int i);

    public abstract Object parseExtension(FieldReader reader, Object obj, ExtensionRegistry registry, ExtensionFieldSet fieldSet, Object obj2);

    public abstract void clearMessage(Object obj);

    public abstract void mergeFrom(FieldReader reader, Object obj, ExtensionRegistry registry, ExtensionFieldSet fieldSet);

    public abstract void mergeEntry(Map.Entry entry);

    public abstract void parseFromBytes(ByteSequence bytes, Object message, ExtensionRegistry registry, ExtensionFieldSet fieldSet) throws zzbnj;

    public abstract void writeEntry(FieldWriter writer, Map.Entry entry);

    public abstract boolean isInitialized(Message message);
}
