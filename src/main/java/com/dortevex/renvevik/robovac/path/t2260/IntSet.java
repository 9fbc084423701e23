/*
 * Keeps distinct ints sorted in a growable array, so lookups are binary searches and elements can
 * be read by index in ascending order. put finds the insertion point from the negative search
 * result and shifts the tail right, doubling the array when it is full. remove shifts the tail
 * left.
 */
package com.dortevex.renvevik.robovac.path.t2260;

import java.util.Arrays;
import java.util.Collection;

/**
 * A set of ints kept in ascending order: the rooms next to a room, read by index.
 */
public class IntSet {
    private int[] values = new int[4];
    private int size;

    private int indexOf(int value) {
        return Arrays.binarySearch(values, 0, size, value);
    }

    public void put(int value) {
        int i = indexOf(value);
        if (i >= 0) {
            return;
        }
        // For example, with values [2,5,9], put 7: the search gives -3, so i = 2 and 9 moves one
        // slot right.
        i = -i - 1;
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(values, i, values, i + 1, size - i);
        values[i] = value;
        size++;
    }

    public void remove(int value) {
        int i = indexOf(value);
        if (i >= 0) {
            // Slots from size on keep stale values, but searches never look past size.
            System.arraycopy(values, i + 1, values, i, size - i - 1);
            size--;
        }
    }

    public boolean contains(int value) {
        return indexOf(value) >= 0;
    }

    public int size() {
        return size;
    }

    public int getValue(int index) {
        return values[index];
    }

    public int[] toArrays() {
        return Arrays.copyOf(values, size);
    }

    public void addAll(IntSet other) {
        if (other != null) {
            for (int i = 0; i < other.size; i++) {
                put(other.values[i]);
            }
        }
    }

    public void addAll(Collection<Integer> other) {
        if (other != null) {
            for (Integer value : other) {
                put(value);
            }
        }
    }

    @Override
    public String toString() {
        return Arrays.toString(Arrays.copyOf(values, size));
    }
}
