/*
 * Supplies the key set, values and entry set of a map held in an indexed entry store; a subclass
 * provides size, indexed reads, lookups, insertion, removal, clearing and value replacement, and
 * each view operation is routed to those hooks. Each view is created on first request and then
 * reused, so repeated calls return the same object. Iterators walk indexes from 0 up to the
 * current size, and entries hold an index rather than a copy, so reads through an entry see
 * whatever sits at that index when read.
 */
package com.telbenex.base.util;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Builds a map's key set, values and entry set as views over an indexed store of entries. The
 * views read and write through the nine methods below, so every change reaches the map.
 */
abstract class CollectionsViewBase {

    /**
     * Cached views, null until their getter first runs.
     */
    private Set keySet;
    private Collection values;
    private Set entrySet;

    protected abstract int getCollectionSize();

    /**
     * Offset 0 is the key of the entry at index, offset 1 its value.
     */
    protected abstract Object getArrayEntry(int index, int offset);

    /**
     * A negative result means absent; every view checks only for >= 0.
     */
    protected abstract int findKeyIndex(Object key);

    protected abstract int findValueIndex(Object value);

    protected abstract Map getBackingMap();

    protected abstract void putEntry(Object key, Object value);

    protected abstract void removeEntryAt(int index);

    protected abstract void clearEntries();

    /**
     * Returns the previous value, which Entry.setValue passes back to its caller.
     */
    protected abstract Object replaceValueAt(int index, Object value);

    public Set getKeySet() {
        if (keySet == null) {
            keySet = new KeySet();
        }
        return keySet;
    }

    public Collection getValues() {
        if (values == null) {
            values = new Values();
        }
        return values;
    }

    public Set getEntrySet() {
        if (entrySet == null) {
            entrySet = new EntrySet();
        }
        return entrySet;
    }

    /**
     * Walks the entries by index; remove takes out the entry just returned.
     */
    private abstract class IndexIterator implements Iterator {
        /**
         * Position of the next element to return; after next() it is one past the element
         * returned.
         */
        private int index;
        private boolean canRemove;

        abstract Object element(int index);

        @Override
        public boolean hasNext() {
            return index < getCollectionSize();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            canRemove = true;
            return element(index++);
        }

        @Override
        public void remove() {
            // next() sets canRemove and remove() clears it, so remove before any next() or twice
            // in a row throws IllegalStateException.
            if (!canRemove) {
                throw new IllegalStateException();
            }
            canRemove = false;
            // Pre-decrement steps back onto the element just returned; since removal shifts later
            // entries down, the next next() reads the entry that followed it. Example: next()
            // returned index 2, leaving index 3; remove deletes entry 2 and sets index to 2.
            removeEntryAt(--index);
        }
    }

    private final class KeySet extends AbstractSet {
        @Override
        public int size() {
            return getCollectionSize();
        }

        @Override
        public Iterator iterator() {
            return new IndexIterator() {
                @Override
                Object element(int index) {
                    return getArrayEntry(index, 0);
                }
            };
        }

        @Override
        public boolean contains(Object key) {
            return findKeyIndex(key) >= 0;
        }

        @Override
        public boolean remove(Object key) {
            int index = findKeyIndex(key);
            if (index < 0) {
                return false;
            }
            removeEntryAt(index);
            return true;
        }

        @Override
        public boolean removeAll(Collection keys) {
            // Goes through the backing map and reports a change by comparing sizes before and
            // after, so absent or repeated keys in the argument add nothing.
            Map map = getBackingMap();
            int before = map.size();
            for (Object key : keys) {
                map.remove(key);
            }
            return map.size() != before;
        }

        @Override
        public void clear() {
            clearEntries();
        }
    }

    private final class Values extends AbstractCollection {
        @Override
        public int size() {
            return getCollectionSize();
        }

        @Override
        public Iterator iterator() {
            return new IndexIterator() {
                @Override
                Object element(int index) {
                    return getArrayEntry(index, 1);
                }
            };
        }

        @Override
        public boolean contains(Object value) {
            return findValueIndex(value) >= 0;
        }

        @Override
        public boolean remove(Object value) {
            int index = findValueIndex(value);
            if (index < 0) {
                return false;
            }
            removeEntryAt(index);
            return true;
        }

        @Override
        public void clear() {
            clearEntries();
        }
    }

    private final class EntrySet extends AbstractSet {
        @Override
        public int size() {
            return getCollectionSize();
        }

        @Override
        public Iterator iterator() {
            return new IndexIterator() {
                @Override
                Object element(int index) {
                    // A fresh Entry bound to the index, not a snapshot: if entries later shift, it
                    // reads the new occupant of that index.
                    return new Entry(index);
                }
            };
        }

        @Override
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) o;
            int index = findKeyIndex(entry.getKey());
            // Present only if the key is found and the stored value equals the given one;
            // Objects.equals lets null values match.
            return index >= 0 && Objects.equals(getArrayEntry(index, 1), entry.getValue());
        }

        @Override
        public boolean add(Object o) {
            Map.Entry entry = (Map.Entry) o;
            // Computed before the put: an existing key with a different value is overwritten and
            // reports true; a non-entry argument fails the cast with ClassCastException.
            boolean changed = !contains(entry);
            putEntry(entry.getKey(), entry.getValue());
            return changed;
        }

        @Override
        public void clear() {
            clearEntries();
        }
    }

    /**
     * The entry at an index; setValue writes through to the map.
     */
    private final class Entry implements Map.Entry {
        private final int index;

        Entry(int index) {
            this.index = index;
        }

        @Override
        public Object getKey() {
            return getArrayEntry(index, 0);
        }

        @Override
        public Object getValue() {
            return getArrayEntry(index, 1);
        }

        @Override
        public Object setValue(Object value) {
            return replaceValueAt(index, value);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry other = (Map.Entry) o;
            return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
        }

        @Override
        public int hashCode() {
            // Key hash XOR value hash, the formula Map.Entry defines, so equal entries from other
            // Map implementations hash alike.
            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }
    }
}
