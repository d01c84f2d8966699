/*
 * Iterates a multimap's backing map, returning each key with its collection wrapped by the base
 * multimap, as an ImmutableEntry. remove deletes the last returned key from the map, subtracts its
 * collection's size from the base multimap's count and empties that collection.
 */
package app.ads;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class KeySetEntryIterator implements Iterator<Map.Entry<Object, Collection>> {
	public final Iterator<Map.Entry<Object, Collection>> entries;
	@CheckForNull
	public Collection currentCollection;
	public final Multimap owner;

	public KeySetEntryIterator(Multimap multimap) {
		this.owner = multimap;
		this.entries = multimap.map.entrySet().iterator();
	}

	@Override
	public final boolean hasNext() {
		return this.entries.hasNext();
	}

	@Override
	public final Map.Entry<Object, Collection> next() {
		Map.Entry<Object, Collection> entry = this.entries.next();
		this.currentCollection = entry.getValue();
		Multimap multimap = this.owner;
		Object key = entry.getKey();
		Collection collection = entry.getValue();
		collection = multimap.base.wrapCollection(key, collection);
		return new ImmutableEntry<>(key, collection);
	}

	@Override
	public final void remove() {
		// next sets currentCollection and remove nulls it, so a second remove, or a remove before
		// any next, fails here.
		Preconditions.checkState(this.currentCollection != null, "no calls to next() since the last call to remove()");
		this.entries.remove();
		// The size must be read before clear, which would make it zero.
		BaseMultimap.subtractSize(this.owner.base, this.currentCollection.size());
		this.currentCollection.clear();
		this.currentCollection = null;
	}
}
