/*
 * Base for add-on entries that carry an id, a display name, an index and a hidden flag. Equality
 * and hashing use only the id, so any Identifiable with an equal id counts as equal, whatever its
 * other fields.
 */
package app.keyboard.toolkeys;

/**
 * AddOn base class.
 */
public abstract class AddOnItem implements Identifiable {
	public final CharSequence id;
	public final int index;
	public final String name;
	public final boolean hidden;

	public AddOnItem(final CharSequence id, final String name, final int index,
			final boolean hidden) {
		this.id = id;
		this.index = index;
		this.name = name;
		this.hidden = hidden;
	}

	@Override
	public final boolean equals(final Object o) {
		return o instanceof Identifiable && ((Identifiable) o).getId().equals(id);
	}

	@Override
	public final int hashCode() {
		return id.hashCode();
	}

	@Override
	public final CharSequence getId() {
		return id;
	}
}
