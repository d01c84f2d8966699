/*
 * A named node in a chain of parents whose toString renders the path from the root down to this
 * node, joined with " -> ". Each node keeps its parent and a UUID, which a child takes from its
 * parent. Paths longer than 250 nodes are searched for a back-to-back repeated run of names using
 * a suffix tree over name indices, and such a run is printed once with a count. Otherwise, or when
 * no long enough run exists, the names are copied into a char array of measured length. close
 * removes the node from SegmentRegistry.
 */
package app.ads;

import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class PathSegment implements NamedNode {
	public final String mName;
	public final NamedNode mParent;
	public final UUID mUuid;

	/**
	 * Root node: no parent, and the UUID is given directly; a null name fails.
	 */
	public PathSegment(String name, UUID uuid) {
		mName = Objects.requireNonNull(name);
		mParent = null;
		mUuid = uuid;
	}

	/**
	 * Child node: takes the parent's UUID, so a null parent fails here.
	 */
	public PathSegment(String name, NamedNode parent) {
		mName = Objects.requireNonNull(name);
		mParent = parent;
		mUuid = parent.getUuid();
	}

	@Override
	public final String toString() {
		WeakHashMap segmentCache = SegmentRegistry.segmentCache;
		int nodeCount = 0;
		int stringLength = 0;
		NamedNode node = this;
		// This pass measures the output exactly, so the char array below needs no resizing.
		while (node != null) {
			nodeCount++;
			stringLength += node.getName().length();
			node = node.getParent();
			if (node != null)
				stringLength += 4; // length of " -> "
		}

		if (nodeCount > 250) {
			String cachedString = "";
			var segmentNames = new String[nodeCount];
			NamedNode currentNode = this;
			// Filled from the end because the walk goes from this node up to the root, leaving the
			// root's name at index 0.
			for (int i = segmentNames.length - 1; i >= 0; i--) {
				segmentNames[i] = currentNode.getName();
				currentNode = currentNode.getParent();
			}

			ArrayMapBuilder mapBuilder = new ArrayMapBuilder(4);
			Iterator iterator = ImmutableListFactory.of(segmentNames).elementIterator();
			int index = 0;
			while (iterator.hasNext()) {
				// Each name is put with its position as the value.
				mapBuilder.put(iterator.next(), index);
				index++;
			}

			ImmutableMap indexMap = mapBuilder.build();
			HashedImmutableMap hashedMap = (HashedImmutableMap) indexMap;
			int distinctCount = hashedMap.size;
			// A repeat must cover at least a quarter of the path: 300 nodes give 75.
			int minimumLength = nodeCount >> 2;
			RepeatResult repeatResult = null;
			// only paths made of few distinct names can hold a long enough repeat
			if (distinctCount <= minimumLength) {
				int[] segmentIndices = new int[nodeCount + 1];
				for (int i = 0; i < nodeCount; i++) {
					segmentIndices[i] = (Integer) indexMap.get(segmentNames[i]);
				}
				// A terminal symbol equal to the map size follows the name indices.
				segmentIndices[nodeCount] = hashedMap.size;

				// suffix tree over the name indices, built one symbol at a time (Ukkonen)
				SuffixAutomatonState state = new SuffixAutomatonState(segmentIndices);
				for (int pos = 0; pos < segmentIndices.length; pos++) {
					state.remainder++;
					int symbol = state.text[pos];
					SuffixTreeNode lastNewNode = null;
					while (state.remainder > 0) {
						if (state.activeLength == 0) {
							if (!state.activeNode.children.containsKey(symbol)) {
								// 1073741824 serves as the end of an open leaf; the walk below
								// stops at the text length.
								state.activeNode.children.put(symbol, new SuffixTreeNode(pos, 1073741824));
								if (lastNewNode != null)
									lastNewNode.suffixLink = state.activeNode;
								lastNewNode = null;
								state.remainder--;
								state.advanceActivePoint();
								continue;
							}
							if (lastNewNode != null)
								lastNewNode.suffixLink = state.activeNode;
							state.activeEdge = pos;
							state.activeLength++;
							state.walkDown();
							break;
						}
						SuffixTreeNode edge = (SuffixTreeNode) state.activeNode.children.get(state.text[state.activeEdge]);
						// A mismatch inside the active edge splits it at activeLength, and a leaf
						// for the new symbol hangs off the split node, which then takes the suffix
						// link of the next split in this step.
						if (state.text[edge.start + state.activeLength] != symbol) {
							SuffixTreeNode split = new SuffixTreeNode(edge.start, state.activeLength + edge.start - 1);
							state.activeNode.children.put(state.text[state.activeEdge], split);
							split.children.put(state.text[split.end + 1], edge);
							edge.start = split.end + 1;
							if (lastNewNode != null)
								lastNewNode.suffixLink = split;
							split.children.put(symbol, new SuffixTreeNode(pos, 1073741824));
							state.remainder--;
							state.advanceActivePoint();
							lastNewNode = split;
							continue;
						}
						if (lastNewNode != null)
							lastNewNode.suffixLink = state.activeNode;
						state.activeLength++;
						state.walkDown();
						break;
					}
				}

				var deque = new ArrayDeque<RepeatCandidate>();
				// Depth-first search: a child extends the current candidate's depth when
				// state.matches finds the candidate span on its edge (for a leaf, at the start of
				// it); otherwise it starts a new candidate of depth 1 on its own edge. The deepest
				// candidate is kept.
				var bestCandidate = new RepeatCandidate(state.root, 0, -1, -1);
				deque.push(bestCandidate);
				while (!deque.isEmpty()) {
					RepeatCandidate current = deque.pop();
					for (SuffixTreeNode child : (Collection<SuffixTreeNode>) current.node.children.values()) {
						var repeatCandidate = state.matches(current.start, current.end, child.start, child.end)
								? new RepeatCandidate(child, current.depth + 1, current.start, current.end)
								: ((!child.children.isEmpty()
										|| !state.matches(current.start, current.end, child.start, child.start + current.end - current.start))
										? new RepeatCandidate(child, 1, child.start, child.end)
										: new RepeatCandidate(child, current.depth + 1, current.start, current.end));
						if (bestCandidate.depth < repeatCandidate.depth)
							bestCandidate = repeatCandidate;
						deque.push(repeatCandidate);
					}
				}

				// end is one past the candidate's last symbol, clamped to the text.
				int end = Math.min(state.text.length, bestCandidate.end + 1);
				SuffixTreeNode treeNode = state.root;
				int repeatIndex = 0;
				// Follows the tree from the root along the unit repeated cyclically and counts
				// matched symbols, and dividing by the unit length gives the count: a 3-name unit
				// matched over 301 symbols gives 100.
				walk:
				while (true) {
					int suffixIndex = state.text[repeatIndex % (end - bestCandidate.start) + bestCandidate.start];
					treeNode = (SuffixTreeNode) treeNode.children.get(suffixIndex);
					if (treeNode == null)
						break;

					for (int j = treeNode.start; j < treeNode.end + 1 && j < state.text.length; j++) {
						if (state.text[repeatIndex % (end - bestCandidate.start) + bestCandidate.start] != state.text[j])
							break walk;
						repeatIndex++;
					}
				}

				int period = end - bestCandidate.start;
				var candidate = new RepeatResult(bestCandidate.start, end, repeatIndex / period);
				// The run is used only if it covers at least minimumLength names.
				if (period * candidate.count >= minimumLength)
					repeatResult = candidate;
			}

			if (repeatResult != null) {
				int length = repeatResult.count * (repeatResult.end - repeatResult.start);
				String prefix = "";
				if (repeatResult.start > 0)
					prefix = String.valueOf(TextUtils.join(" -> ", Arrays.copyOf(segmentNames, repeatResult.start))) + " -> ";
				String suffix = "";
				int lastIndex = repeatResult.start + length;
				if (lastIndex < segmentNames.length) {
					suffix = String.valueOf(TextUtils.join(" -> ", Arrays.copyOfRange(segmentNames, lastIndex, segmentNames.length)));
					suffix = String.valueOf(suffix.length() != 0 ? " -> ".concat(suffix) : new String(" -> "));
				}
				// Example: "a", then "x" and "y" repeated 100 times, then "b" give "a -> {x ->
				// y}x100 -> b"; Locale.US keeps the count in ASCII digits.
				cachedString = String.format(
					Locale.US,
					"%s{%s}x%d%s",
					prefix,
					TextUtils.join(" -> ", Arrays.copyOfRange(segmentNames, repeatResult.start, repeatResult.end)),
					repeatResult.count,
					suffix
				);
			}
			// An empty string means no repeat was found, so the plain form is built.
			if (!cachedString.isEmpty())
				return cachedString;
		}

		// Names are written back to front from this node upward, each placed by subtracting from
		// the measured length. Example: root "a" and child "bc" give 1 + 2 + 4 = 7 chars, "a ->
		// bc".
		var stringBuilder = new char[stringLength];
		NamedNode currentNode = this;
		while (currentNode != null) {
			var name = currentNode.getName();
			stringLength -= name.length();
			name.getChars(0, name.length(), stringBuilder, stringLength);
			currentNode = currentNode.getParent();
			if (currentNode != null) {
				stringLength -= 4;
				" -> ".getChars(0, 4, stringBuilder, stringLength);
			}
		}
		return new String(stringBuilder);
	}

	@Override
	public final NamedNode getParent() {
		return mParent;
	}

	@Override
	public final String getName() {
		return mName;
	}

	@Override
	public final UUID getUuid() {
		return mUuid;
	}

	@Override
	public final void close() {
		SegmentRegistry.unregister(this);
	}
}
