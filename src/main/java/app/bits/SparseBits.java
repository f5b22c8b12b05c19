package app.bits;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds either a list or a ten-slot int array; slots that were set
 * are tracked in a bitmask.
 */
public final class SparseBits {
    public final int kind; // 1: List backend, 2: Array backend
    public Object data;
    public int flags;

    /** Create a holder backed by a List, with the given initial mask. */
    public SparseBits(final int initialMask) {
        this.kind = 1;
        this.flags = initialMask;
        this.data = new ArrayList<>(5);
    }

    /** Create a holder backed by a ten-slot int array. */
    public SparseBits() {
        this.kind = 2;
        this.data = new int[10];
    }

    /** Set an integer value at an index inside the array and mark it as set; returns this. */
    public SparseBits set(final int index, final int value) {
        // Only valid on the array backend, since a List-backed holder fails the int[] cast. An
        // index outside 0..9 is ignored without error.
        if (index >= 0 && index < ((int[]) data).length) {
            flags |= (1 << index);
            ((int[]) data)[index] = value;
        }
        return this;
    }

    /** Number of entries: the list size, or the number of set slots. */
    public int size2() {
        return switch (kind) {
            case 1 -> ((List<?>) data).size();
            // Array backend counts set slots, not stored values: flags 0b101 gives 2 even if a
            // stored value is 0.
            default -> Integer.bitCount(flags);
        };
    }

    /** True if the holder is null or size2() == 0. */
    public static boolean isEmpty(SparseBits o) {
        return o == null || o.size2() == 0;
    }

    /** Value in slot 7, or 65535 if that slot is not set. */
    public int getLimit() {
        // 0x80 is bit 7, the mark for slot 7.
        return ((flags & 0x80) != 0) ? ((int[]) data)[7] : 0xFFFF;
    }
}
