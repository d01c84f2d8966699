/*
 * A set whose elements sit densely in two parallel arrays, elements and hashes, reached through a
 * power-of-two bucket table of 1-based entry indices, where 0 marks an empty bucket or the end of
 * a chain. Each hashes slot packs the hash bits above the mask with the next entry's index below
 * it. The table and arrays are allocated on the first add. When a chain already holds nine
 * entries, the set copies itself into a LinkedHashSet kept in table, and the public operations
 * then forward to it. metadata keeps the table's bit count in its low five bits and a modification
 * count above them.
 */
package app.ads;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class CompactHashSet<E> extends AbstractSet<E> implements Serializable {
	/**
	 * Either the bucket table made by HashTableUtil or, after conversion, the delegate Set; null
	 * until the first add.
	 */
	@CheckForNull
	public transient Object table;
	/**
	 * Per entry: the hash bits above the mask, plus the 1-based index of the next entry in the
	 * same bucket in the bits under it.
	 */
	@CheckForNull
	public transient int[] hashes;
	/**
	 * Elements fill slots 0 to size-1 with no gaps, because removal moves the last element into
	 * the hole.
	 */
	@CheckForNull
	public transient Object[] elements;
	/**
	 * Counts compact entries only; it is not updated while a delegate is active, so size() asks
	 * the delegate instead.
	 */
	public transient int size;
	/**
	 * Low five bits give log2 of the table size; bits from 32 upward count modifications.
	 */
	public transient int metadata;

	public CompactHashSet() {
		metadata = CapacityUtil.checkedCapacity(3, 1);
	}

	public CompactHashSet(int expectedSize) {
		metadata = CapacityUtil.checkedCapacity(2, 1);
	}

	public final boolean isUninitialized() {
		return table == null;
	}

	@CheckForNull
	public final Set delegateSet() {
		return table instanceof Set ? (Set)table : null;
	}

	/**
	 * Example: low bits of 3 give (1 << 3) - 1 = 7, an eight-bucket table.
	 */
	public final int getHashMask() {
		return (1 << (metadata & 31)) - 1;
	}

	/**
	 * Adding 32 bumps the count above the low five bits and leaves the table size unchanged.
	 */
	public final void incrementModCount() {
		metadata += 32;
	}

	public boolean add(E object) {
		if (isUninitialized()) {
			Preconditions.checkState(isUninitialized(), "Arrays already allocated");
			int metadata = this.metadata;
			int tableSize = HashTableUtil.tableSize(metadata);
			this.table = HashTableUtil.createTable(tableSize);
			// Writes the bit count of the new table size into the low five bits and keeps the
			// count bits: a size of 8 gives 32 - numberOfLeadingZeros(7) = 32 - 29 = 3.
			this.metadata = 32 - Integer.numberOfLeadingZeros(tableSize - 1) & 31 | this.metadata & -32;
			this.hashes = new int[metadata];
			this.elements = new Object[metadata];
		}
		Set delegate = delegateSet();
		if (delegate != null) {
			return delegate.add(object);
		}
		int[] hashes = this.hashes;
		Objects.requireNonNull(hashes);
		Object[] elements = this.elements;
		Objects.requireNonNull(elements);
		int size = this.size;
		int newSize = size + 1;
		int hash = HashUtil.smearedHash(object);
		int mask = this.getHashMask();
		int tableIndex = hash & mask;
		Object table = this.table;
		Objects.requireNonNull(table);
		int next = HashTableUtil.tableGet(table, tableIndex);
		if (next != 0) {
			// Entries in one bucket share the bits under the mask, so only the bits above it are
			// compared before the costlier equals call.
			int hashPrefix = hash & ~mask;
			int bucketCount = 0;
			do {
				int entryIndex = next - 1;
				int entryHash = hashes[entryIndex];
				if ((entryHash & ~mask) == hashPrefix && NullSafeEquals.equalsNullSafe(object, elements[entryIndex])) {
					return false;
				}
				// The bits under the mask hold the next entry's 1-based index; zero ends the
				// chain.
				int nextEntry = entryHash & mask;
				bucketCount++;
				if (nextEntry == 0) {
					if (bucketCount >= 9) {
						// bucket chain too long: switch to a hash-based delegate set
						int hashMask = this.getHashMask();
						Set delegateSet = new LinkedHashSet(hashMask + 1, 1.0F);
						// Copies slots 0 to size-1 in array order, using -1 as the stop marker; an
						// empty set skips the loop.
						int i = this.isEmpty() ? -1 : 0;
						while (i >= 0) {
							Object[] elements1 = this.elements;
							Objects.requireNonNull(elements1);
							delegateSet.add(elements1[i]);
							i++;
							if (i >= this.size) {
								i = -1;
							}
						}
						this.table = delegateSet;
						this.hashes = null;
						this.elements = null;
						this.incrementModCount();
						return delegateSet.add(object);
					} else if (newSize > mask) {
						mask = this.resizeTable(mask, HashTableUtil.nextCapacity(mask), hash, size);
						break;
					} else {
						// Appends the new entry to the chain tail by writing its 1-based index,
						// newSize, into the tail's low bits while keeping its high bits.
						hashes[entryIndex] = entryHash & ~mask | newSize & mask;
						break;
					}
				}
				next = nextEntry;
			} while (true);
		} else if (newSize > mask) {
			mask = resizeTable(mask, HashTableUtil.nextCapacity(mask), hash, size);
		} else {
			Object table2 = this.table;
			Objects.requireNonNull(table2);
			// Empty bucket: it now points at the new entry in slot size, stored 1-based as
			// newSize.
			HashTableUtil.tableSet(table2, tableIndex, newSize);
		}
		int[] hashes2 = this.hashes;
		Objects.requireNonNull(hashes2);
		int length = hashes2.length;
		if (newSize > length) {
			// Grows by about half, forces the length odd and caps it at 0x3fffffff; addition binds
			// before |, so a length of 4 becomes (2 + 4) | 1 = 7.
			int newLength = Math.min(0x3fff_ffff, Math.max(1, length >>> 1) + length | 1);
			if (newLength != length) {
				int[] hashes1 = this.hashes;
				Objects.requireNonNull(hashes1);
				this.hashes = Arrays.copyOf(hashes1, newLength);
				Object[] elements1 = this.elements;
				Objects.requireNonNull(elements1);
				this.elements = Arrays.copyOf(elements1, newLength);
			}
		}
		int[] hashes1 = this.hashes;
		Objects.requireNonNull(hashes1);
		// The new entry ends its chain, so its low bits are 0; after a resize, mask is already the
		// new one.
		hashes1[size] = hash & ~mask;
		Object[] elements1 = this.elements;
		Objects.requireNonNull(elements1);
		elements1[size] = object;
		this.size = newSize;
		this.incrementModCount();
		return true;
	}

	public void clear() {
		if (isUninitialized()) {
			return;
		}
		this.incrementModCount();
		Set delegateSet = delegateSet();
		if (delegateSet != null) {
			// size() still reads the delegate here, so it must run before the delegate is cleared;
			// nulling table makes the next add build compact arrays again.
			metadata = CapacityUtil.checkedCapacity(size(), 3);
			delegateSet.clear();
			table = null;
			size = 0;
		} else {
			Object[] elements = this.elements;
			Objects.requireNonNull(elements);
			// Only used slots are reset; nulling elements drops the set's references to them.
			Arrays.fill(elements, 0, size, null);
			Object table = this.table;
			Objects.requireNonNull(table);
			HashTableUtil.clearTable(table);
			int[] hashes = this.hashes;
			Objects.requireNonNull(hashes);
			Arrays.fill(hashes, 0, size, 0);
			size = 0;
		}
	}

	public boolean contains(@CheckForNull Object object) {
		if (isUninitialized()) {
			return false;
		}
		Set delegateSet = this.delegateSet();
		if (delegateSet != null) {
			return delegateSet.contains(object);
		}
		int hash = HashUtil.smearedHash(object);
		int mask = this.getHashMask();
		Object table = this.table;
		Objects.requireNonNull(table);
		// Walks the bucket's chain from the table's 1-based head until an entry's low bits are 0.
		int next = HashTableUtil.tableGet(table, hash & mask);
		if (next != 0) {
			int hashPrefix = hash & ~mask;
			do {
				int ix = next - 1;
				int[] hashes = this.hashes;
				Objects.requireNonNull(hashes);
				int entry = hashes[ix];
				if ((entry & ~mask) == hashPrefix) {
					Object[] elements = this.elements;
					Objects.requireNonNull(elements);
					if (NullSafeEquals.equalsNullSafe(object, elements[ix])) {
						return true;
					}
				}
				next = entry & mask;
			} while (next != 0);
		}
		return false;
	}

	public boolean remove(@CheckForNull Object object) {
		if (isUninitialized()) {
			return false;
		}
		Set set = delegateSet();
		if (set != null) {
			return set.remove(object);
		}
		int mask = getHashMask();
		Object table = this.table;
		Objects.requireNonNull(table);
		int[] hashes = this.hashes;
		Objects.requireNonNull(hashes);
		Object[] elements = this.elements;
		Objects.requireNonNull(elements);
		// The code treats -1 as not found and any other value as the slot of the removed entry.
		int index = HashTableUtil.removeEntry(object, null, mask, table, hashes, elements, null);
		if (index == -1) {
			return false;
		} else {
			Object table2 = this.table;
			Objects.requireNonNull(table2);
			int[] hashes2 = this.hashes;
			Objects.requireNonNull(hashes2);
			Object[] elements2 = this.elements;
			Objects.requireNonNull(elements2);
			int oldSize = size() - 1;
			// To keep slots dense, the last entry moves into the freed slot, and the link that
			// held its 1-based index oldSize + 1 is retargeted to index + 1. Example: removing
			// slot 2 of 5 moves slot 4 there, so a link holding 5 becomes 3.
			if (index < oldSize) {
				Object object2 = elements2[oldSize];
				elements2[index] = object2;
				elements2[oldSize] = null;
				hashes2[index] = hashes2[oldSize];
				hashes2[oldSize] = 0;
				int tableIndex = HashUtil.smearedHash(object2) & mask;
				int next = HashTableUtil.tableGet(table2, tableIndex);
				// The moved entry is reached either as its bucket's head in the table or through a
				// predecessor's low bits.
				if (next == oldSize + 1) {
					HashTableUtil.tableSet(table2, tableIndex, index + 1);
				} else {
					do {
						int entryIndex = next - 1;
						int entry = hashes2[entryIndex];
						int nextEntry = entry & mask;
						if (nextEntry == oldSize + 1) {
							// Keeps the predecessor's hash bits and replaces only its next-entry
							// bits.
							hashes2[entryIndex] = (index + 1 & mask) | (entry & ~mask);
							break;
						}
						next = nextEntry;
					} while (true);
				}
			} else {
				// The removed entry was last, so its slot is simply cleared.
				elements2[index] = null;
				hashes2[index] = 0;
			}
			--size;
			incrementModCount();
			return true;
		}
	}

	public Iterator iterator() {
		Set delegateSet = this.delegateSet();
		if (delegateSet != null) {
			return delegateSet.iterator();
		} else {
			return new CompactHashSetIterator(this);
		}
	}

	public int size() {
		Set delegateSet = this.delegateSet();
		return delegateSet != null ? delegateSet.size() : this.size;
	}

	public boolean isEmpty() {
		return size() == 0;
	}

	public Object[] toArray() {
		if (isUninitialized()) {
			return new Object[0];
		} else {
			Set delegateSet = this.delegateSet();
			if (delegateSet != null) {
				return delegateSet.toArray();
			} else {
				Object[] elements = this.elements;
				Objects.requireNonNull(elements);
				return Arrays.copyOf(elements, this.size);
			}
		}
	}

	public Object[] toArray(Object[] a) {
		if (isUninitialized()) {
			// Empty set: per the Collection.toArray contract, the slot after zero elements is set
			// to null.
			if (a.length > 0) {
				a[0] = null;
			}
			return a;
		} else {
			Set delegateSet = this.delegateSet();
			if (delegateSet != null) {
				return delegateSet.toArray(a);
			} else {
				Object[] elements = this.elements;
				Objects.requireNonNull(elements);
				int length = this.size;
				Preconditions.checkPositionIndexes(0, length, elements.length);
				// Follows the same contract: a new array of a's component type when a is too
				// small, and a null right after the elements when a is larger.
				if (a.length < length) {
					a = (Object[])((Object[])Array.newInstance(a.getClass().getComponentType(), length));
				} else if (a.length > length) {
					a[length] = null;
				}
				System.arraycopy(elements, 0, a, 0, length);
				return a;
			}
		}
	}

	/**
	 * Rebuilds the bucket table at newCapacity and returns the new mask. A non-zero
	 * nextPointersInitialValue first becomes, 1-based, the head of the bucket for hashModifier, so
	 * add can then fill that slot. Each old entry is pushed onto the head of its new bucket, its
	 * link pointing at the previous head.
	 */
	public final int resizeTable(int oldMask, int newCapacity, int hashModifier, int nextPointersInitialValue) {
		Object newTable = HashTableUtil.createTable(newCapacity);
		int newMask = newCapacity - 1;
		if (nextPointersInitialValue != 0) {
			HashTableUtil.tableSet(newTable, hashModifier & newMask, nextPointersInitialValue + 1);
		}
		Object oldTable = this.table;
		Objects.requireNonNull(oldTable);
		int[] oldEntries = this.hashes;
		Objects.requireNonNull(oldEntries);

		for (int i = 0; i <= oldMask; i++) {
			int oldNext = HashTableUtil.tableGet(oldTable, i);

			while (oldNext != 0) {
				int oldEntryIndex = oldNext - 1;
				int oldEntry = oldEntries[oldEntryIndex];
				// Rebuilds the full hash from the entry's high bits and the bucket number.
				// Example: hash 45 under old mask 7 sits in bucket 5 with stored bits 40; 40 | 5 =
				// 45, which lands in bucket 13 under new mask 15.
				int hash = oldEntry & ~oldMask | i;
				int newTableIndex = hash & newMask;
				int newNext = HashTableUtil.tableGet(newTable, newTableIndex);
				HashTableUtil.tableSet(newTable, newTableIndex, oldNext);
				oldEntries[oldEntryIndex] = hash & ~newMask | newNext & newMask;
				oldNext = oldEntry & oldMask;
			}
		}

		this.table = newTable;
		// Records the new table's bit count and keeps the count bits.
		this.metadata = (32 - Integer.numberOfLeadingZeros(newMask)) & 31 | this.metadata & -32;
		return newMask;
	}
}
