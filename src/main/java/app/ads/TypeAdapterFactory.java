/*
 * Adapter factory that hands out one fixed adapter for a pair of classes, a raw type and a boxed
 * type, and declines every other requested type.
 */
package app.ads;

public final class TypeAdapterFactory implements AdapterFactory {
    public final TypeAdapter adapter;
    public final Class boxedType;
    public final Class rawType;

    public TypeAdapterFactory(Class rawType, Class boxedType, TypeAdapter adapter) {
        this.rawType = rawType;
        this.boxedType = boxedType;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(JsonConverter converter, TypeToken token) {
        Class requested = token.rawType;
        // Compares the token's raw class by identity against both classes, so a subclass of either
        // does not match and gets null.
        if (requested == this.rawType || requested == this.boxedType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        String name = this.rawType.getName();
        String boxedName = this.boxedType.getName();
        String adapterText = this.adapter.toString();
        // Capacity covers both class names, the adapter text and fixed room for the literal parts.
        StringBuilder sb = new StringBuilder((name.length() + 24) + boxedName.length() + adapterText.length());
        sb.append("Factory[type=");
        sb.append(name);
        sb.append("+");
        sb.append(boxedName);
        sb.append(",adapter=");
        sb.append(adapterText);
        sb.append("]");
        return sb.toString();
    }
}
