/*
 * Tests CompactArrayMap against java.util.Map behaviour. A fixture with a null key, two keys of
 * equal hash code and one overwritten key is compared with a HashMap. Its keySet, values and
 * entrySet views are then used to read, change and remove entries, and each change is checked on
 * the map itself.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

public class CompactArrayMapTest {

    /**
     * After five puts the map holds four entries, because the second put of "BB" replaces 2 with
     * 5.
     */
    private static CompactArrayMap<String, Integer> map() {
        CompactArrayMap<String, Integer> map = new CompactArrayMap<>();
        // "Aa" and "BB" share a hash code.
        map.put("Aa", 1);
        map.put("BB", 2);
        map.put(null, 3);
        map.put("c", 4);
        map.put("BB", 5);
        return map;
    }

    @Test
    public void keysIncludingNullAndSharedHashesMapToTheirValues() {
        CompactArrayMap<String, Integer> map = map();
        Map<String, Integer> expected = new HashMap<>();
        expected.put("Aa", 1);
        expected.put("BB", 5);
        expected.put(null, 3);
        expected.put("c", 4);
        assertEquals(expected, map);
        assertEquals(expected.entrySet(), map.entrySet());
        // After null and "Aa" are removed, "BB" must still be found by its own key, and size drops
        // from 4 to 2.
        assertEquals(Integer.valueOf(3), map.remove(null));
        assertNull(map.get(null));
        assertEquals(Integer.valueOf(1), map.remove("Aa"));
        assertEquals(Integer.valueOf(5), map.get("BB"));
        assertEquals(2, map.size());
    }

    @Test
    public void viewsWriteThroughToTheMap() {
        CompactArrayMap<String, Integer> map = map();
        assertTrue(map.keySet().contains(null));
        assertTrue(map.values().contains(5));
        assertTrue(map.entrySet().contains(new AbstractMap.SimpleEntry<>("c", 4)));
        assertFalse(map.entrySet().contains(new AbstractMap.SimpleEntry<>("c", 9)));

        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            // Entry.setValue writes through to the map, so "BB" goes from 5 to 50 and "c" from 4
            // to 40, the value removed below.
            entry.setValue(entry.getValue() * 10);
        }
        assertEquals(Integer.valueOf(50), map.get("BB"));

        for (Iterator<String> it = map.keySet().iterator(); it.hasNext(); ) {
            if ("Aa".equals(it.next())) {
                it.remove();
            }
        }
        assertFalse(map.containsKey("Aa"));
        // values().remove(40) drops the whole entry holding 40, which after the scaling is "c".
        assertTrue(map.values().remove(40));
        assertFalse(map.containsKey("c"));
        // removeAll is true because "BB" was present; "zz" is absent and ignored, which leaves
        // only the null key.
        assertTrue(map.keySet().removeAll(Arrays.asList("BB", "zz")));
        assertEquals(new HashSet<>(Arrays.asList((String) null)), map.keySet());
        // Adding to entrySet inserts a new mapping, and clearing values empties the whole map.
        map.entrySet().add(new AbstractMap.SimpleEntry<>("d", 7));
        assertEquals(Integer.valueOf(7), map.get("d"));
        map.values().clear();
        assertTrue(map.isEmpty());
    }
}
