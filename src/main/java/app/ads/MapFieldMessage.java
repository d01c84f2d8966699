/*
 * Message with two map fields and one repeated field, plus a single default instance that is
 * registered when the class loads. Both maps and the list start as shared empty values. The static
 * mutators copy a field before its first change when it is not mutable. dynamicMethod answers
 * framework requests by action number, and it builds the parser lazily only once.
 */
package app.ads;

import java.util.Collections;
import java.util.Map;

public final class MapFieldMessage extends GeneratedMessage implements MessageOrBuilder {
    private static final MapFieldMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private MapField mapField;
    private ProtoList repeatedField;
    private MapField secondaryMap;

    static {
        MapFieldMessage instance = new MapFieldMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(MapFieldMessage.class, instance);
    }

    /**
     * All instances start by sharing the same empty map and list objects. That is why the mutators
     * copy before writing.
     */
    public MapFieldMessage() {
        super();
        MapField empty = MapField.EMPTY;
        this.mapField = empty;
        this.secondaryMap = empty;
        this.repeatedField = ArrayProtoList.EMPTY_LIST;
    }

    public static MapFieldBuilder newBuilder() {
        return (MapFieldBuilder) MapFieldMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static MapFieldMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapFieldMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Copy-on-write: if the current map is not mutable, for example the shared EMPTY one, it is
     * replaced by a mutable copy first. Later calls find it mutable and return the same map, so
     * callers write straight into the message's field.
     */
    public static Map getMutableMapField(MapFieldMessage mapFieldMessage) {
        MapField current = mapFieldMessage.mapField;
        if (!current.isMutable) {
            mapFieldMessage.mapField = current.mutableCopy();
        }
        return mapFieldMessage.mapField;
    }

    /**
     * The list gets the same copy-before-write treatment, so the shared empty list is never
     * modified.
     */
    public static void addAllItems(MapFieldMessage message, Iterable iterable) {
        ProtoList items = message.repeatedField;
        if (!items.isModifiable()) {
            message.repeatedField = GeneratedMessage.mutableCopy(items);
        }
        AbstractMessage.addAll(iterable, message.repeatedField);
    }

    /**
     * Both views are read-only wrappers over the live maps, so they reflect later changes made
     * through getMutableMapField.
     */
    public final Map getFirstMapView() {
        return Collections.unmodifiableMap(this.mapField);
    }

    public final Map getSecondMapView() {
        return Collections.unmodifiableMap(this.secondaryMap);
    }

    /**
     * Resets to the shared empty list, so the next addAllItems makes a new copy.
     */
    public static void clearItems(MapFieldMessage message) {
        message.repeatedField = ArrayProtoList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int action, Object arg0) {
        MessageParser parser = null;
        // The value is shifted by one. Action 1 returns the byte 1, 3 returns schema info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser; every other action
        // returns null.
        switch (action - 1) {
            default: {
                return null;
            }
            case 5: {
                return MapFieldMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MapFieldBuilder(null);
            }
            case 3: {
                return new MapFieldMessage();
            }
            case 2: {
                // The descriptor array pairs each map field with its default entry and names
                // DataFileGroup as the element class of the repeated field.
                Object[] objects = new Object[]{"", MapFieldEntryHolder.DEFAULT_ENTRY, "", SecondaryMapEntryHolder.DEFAULT_ENTRY, "", DataFileGroup.class};
                MapFieldMessage defaultInstance = MapFieldMessage.DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
            case 6: {
                // PARSER is volatile and rechecked inside the class lock, so concurrent first
                // calls create and publish only one parser.
                MessageParser existingParser = PARSER;
                if (existingParser != null) return existingParser;
                Class lockClass = MapFieldMessage.class;
                synchronized (lockClass) {
                    existingParser = PARSER;
                    if (existingParser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                        return parser;
                    }
                }
                return existingParser;
            }
        }
    }
}
