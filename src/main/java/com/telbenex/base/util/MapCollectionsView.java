/*
 * Adapts a CompactArrayMap to CollectionsViewBase by forwarding each hook straight to the owning
 * map, so views read and change the map's own storage.
 */
package com.telbenex.base.util;

import java.util.Map;

class MapCollectionsView extends CollectionsViewBase {

    final CompactArrayMap owner;

    MapCollectionsView(CompactArrayMap map) {
        owner = map;
    }

    @Override
    protected void putEntry(Object key, Object value) {
        owner.put(key, value);
    }

    @Override
    protected int getCollectionSize() {
        return owner.itemCount;
    }

    // keys and values are stored interleaved in one array
    @Override
    protected Object getArrayEntry(int index, int offset) {
        // Entry index i sits at 2i, and offset 0 picks its key, 1 its value; index 3 with offset 1
        // reads keyValues[7].
        return owner.keyValues[(index << 1) + offset];
    }

    @Override
    protected int findKeyIndex(Object key) {
        // A null key goes to indexOfNull, since hashCode cannot be called on null.
        return key == null ? owner.indexOfNull() : owner.indexOf(key, key.hashCode());
    }

    @Override
    protected int findValueIndex(Object value) {
        return owner.indexOfValue(value);
    }

    @Override
    protected Map getBackingMap() {
        return owner;
    }

    @Override
    protected void removeEntryAt(int i) {
        owner.removeAt(i);
    }

    @Override
    protected void clearEntries() {
        owner.clear();
    }

    @Override
    protected Object replaceValueAt(int i, Object obj) {
        return owner.setValueAt(i, obj);
    }
}
