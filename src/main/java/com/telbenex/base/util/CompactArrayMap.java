/*
 * Lookups binary-search the hash array, then scan neighbouring equal hashes for a key that matches
 * by Objects.equals; put and removeAt shift the tails of both arrays so hashes stay ascending.
 * Capacity doubles, starting at 4, when full, and clear returns to empty arrays. itemCount, not
 * array length, says how many slots are live.
 */
package com.telbenex.base.util;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

/**
 * A Map kept in two arrays: the keys' hashes in ascending order, and the keys and values
 * interleaved in keyValues (key of entry i at 2i, its value at 2i + 1). Its key set, values and
 * entry set are views made through MapCollectionsView. Null keys and values are allowed.
 */
public class CompactArrayMap<K, V> extends AbstractMap<K, V> {

    /**
     * Ascending over [0, itemCount); slots past itemCount are spare capacity.
     */
    int[] hashes = new int[0];
    /**
     * Always twice the length of hashes; pairs beyond itemCount are kept null.
     */
    Object[] keyValues = new Object[0];
    int itemCount;

    private MapCollectionsView collections;

    /**
     * The index of the key with that hash, or the bitwise complement of where it would go.
     */
    int indexOf(Object key, int hash) {
        // A miss returns -(insertion point) - 1, which equals ~insertionPoint, so it is passed on
        // unchanged.
        int index = Arrays.binarySearch(hashes, 0, itemCount, hash);
        if (index < 0) {
            return index;
        }
        // Several keys may share the hash: look both ways from the one found.
        int end = index;
        for (; end < itemCount && hashes[end] == hash; end++) {
            if (Objects.equals(key, keyValues[end << 1])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (Objects.equals(key, keyValues[i << 1])) {
                return i;
            }
        }
        // No key matched in the run of equal hashes, so suggest the slot after it: a run at 2..3
        // gives end 4 and returns ~4, which is -5.
        return ~end;
    }

    int indexOfNull() {
        // Null keys are stored with hash 0, the same hash put gives them.
        return indexOf(null, 0);
    }

    int indexOfValue(Object value) {
        for (int i = 0; i < itemCount; i++) {
            if (Objects.equals(value, keyValues[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfKey(Object key) {
        return key == null ? indexOfNull() : indexOf(key, key.hashCode());
    }

    @Override
    public V put(K key, V value) {
        int hash = key == null ? 0 : key.hashCode();
        int index = indexOf(key, hash);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        index = ~index;
        if (itemCount == hashes.length) {
            // Example: a full array of 4 grows to 8 hashes and 16 keyValues slots.
            int capacity = Math.max(4, itemCount * 2);
            hashes = Arrays.copyOf(hashes, capacity);
            keyValues = Arrays.copyOf(keyValues, capacity << 1);
        }
        // Shifts the tail right by one to open the slot; the count is 0 when appending at the end.
        System.arraycopy(hashes, index, hashes, index + 1, itemCount - index);
        System.arraycopy(keyValues, index << 1, keyValues, (index + 1) << 1, (itemCount - index) << 1);
        hashes[index] = hash;
        keyValues[index << 1] = key;
        keyValues[(index << 1) + 1] = value;
        itemCount++;
        return null;
    }

    @SuppressWarnings("unchecked")
    public V setValueAt(int index, V value) {
        V old = (V) keyValues[(index << 1) + 1];
        keyValues[(index << 1) + 1] = value;
        return old;
    }

    @SuppressWarnings("unchecked")
    public V removeAt(int index) {
        V old = (V) keyValues[(index << 1) + 1];
        // Decrementing first makes itemCount - index count the entries after the removed one.
        itemCount--;
        System.arraycopy(hashes, index + 1, hashes, index, itemCount - index);
        System.arraycopy(keyValues, (index + 1) << 1, keyValues, index << 1, (itemCount - index) << 1);
        // Nulls the vacated last pair so removed keys and values are no longer referenced.
        keyValues[itemCount << 1] = null;
        keyValues[(itemCount << 1) + 1] = null;
        return old;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? (V) keyValues[(index << 1) + 1] : null;
    }

    @Override
    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @Override
    public int size() {
        return itemCount;
    }

    @Override
    public void clear() {
        hashes = new int[0];
        keyValues = new Object[0];
        itemCount = 0;
    }

    private MapCollectionsView getCollections() {
        if (collections == null) {
            // Built on the first view request and then shared by all three views.
            collections = new MapCollectionsView(this);
        }
        return collections;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<K> keySet() {
        return getCollections().getKeySet();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        return getCollections().getValues();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Entry<K, V>> entrySet() {
        return getCollections().getEntrySet();
    }
}
