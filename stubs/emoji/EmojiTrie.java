// Stands in for emoji2's MetadataRepo.Node: the code point trie of the emoji.
package emoji;

import android.util.SparseArray;

public final class EmojiTrie {
    public final SparseArray<EmojiTrie> children;
    public EmojiEntry data;

    public EmojiTrie(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public void add(EmojiEntry entry, int start, int end) {
        // Children are keyed by index * 2 + start, where emoji2 keys them by the code point at
        // start.
        EmojiTrie node = this.children.get(entry.index * 2 + start);
        if (node == null) {
            node = new EmojiTrie(1);
            this.children.put(entry.index * 2 + start, node);
        }
        if (end > start) {
            node.add(entry, start + 1, end);
        } else {
            node.data = entry;
        }
    }
}
