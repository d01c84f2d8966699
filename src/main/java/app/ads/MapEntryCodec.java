/*
 * Encodes one map entry as a two-field message: the key as field 1 and the value as field 2, each
 * with its type from the entry metadata. computeSize and encode use the same field numbers and
 * types, so the computed size matches the bytes written.
 */
package app.ads;

public final class MapEntryCodec {
    public final Object key;
    public final EntryMetadata entry;

    public MapEntryCodec(FieldType keyType, FieldType valueType, Object key) {
        this.entry = new EntryMetadata(keyType, valueType, key);
        this.key = key;
    }

    public static int computeSize(EntryMetadata metadata, Object key, Object value) {
        return FieldCodec.computeFieldSize(metadata.keyType, 1, key) + FieldCodec.computeFieldSize(metadata.valueType, 2, value);
    }

    public static void encode(CodedWriter writer, EntryMetadata metadata, Object key, Object value) {
        FieldCodec.writeField(writer, metadata.keyType, 1, key);
        FieldCodec.writeField(writer, metadata.valueType, 2, value);
    }
}
