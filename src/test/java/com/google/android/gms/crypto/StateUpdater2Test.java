/*
 * Checks StateUpdater2.update against a CipherState whose int fields w1 to w157 are read and
 * written by reflection, so the test can seed every word and inspect all of them afterwards. One
 * test seeds random words and runs update. It then checks which words change, and that update
 * treats each bit position on its own.
 */
package com.google.android.gms.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Random;

import org.junit.Test;

public class StateUpdater2Test {

    /**
     * Copies fields w1 to w157 into an array of 158 so that index i matches field wi; index 0
     * stays 0 and takes no part in any comparison.
     */
    private static int[] words(CipherState state) throws ReflectiveOperationException {
        int[] words = new int[158];
        for (int i = 1; i < words.length; i++) {
            words[i] = CipherState.class.getDeclaredField("w" + i).getInt(state);
        }
        return words;
    }

    private static CipherState state(int[] words) throws ReflectiveOperationException {
        CipherState state = new CipherState();
        for (int i = 1; i < words.length; i++) {
            CipherState.class.getDeclaredField("w" + i).setInt(state, words[i]);
        }
        return state;
    }

    @Test
    public void updateMixesTheWordsBitByBit() throws ReflectiveOperationException {
        // A fixed seed makes the input words, and so every asserted result, the same on each run.
        Random random = new Random(7);
        int[] input = new int[158];
        for (int i = 1; i < input.length; i++) {
            input[i] = random.nextInt();
        }
        CipherState state = state(input);
        byte[] in = { 1, 2 };
        byte[] out = { 3, 4 };
        new StateUpdater2(state).update(in, out);
        int[] result = words(state);

        // update must leave both byte arrays untouched, so its whole effect is seen through the
        // state words.
        assertArrayEquals(new byte[] { 1, 2 }, in);
        assertArrayEquals(new byte[] { 3, 4 }, out);
        assertNotEquals(input[1], result[1]);
        // w2 and w3 are only read; the last write leaves w86 & ~w157 in w113.
        assertEquals(input[2], result[2]);
        assertEquals(input[3], result[3]);
        assertEquals(result[86] & ~result[157], result[113]);

        // Flipping bit 0 of every word changes no other bit of the result.
        int[] flipped = input.clone();
        for (int i = 1; i < flipped.length; i++) {
            flipped[i] ^= 1;
        }
        // If each result bit depends only on the same bit of the inputs, toggling bit 0 everywhere
        // can change only bit 0 of the output: an input 6 becomes 7, yet both runs agree once & ~1
        // clears bit 0.
        CipherState other = state(flipped);
        new StateUpdater2(other).update(in, out);
        int[] otherResult = words(other);
        for (int i = 1; i < result.length; i++) {
            assertEquals(result[i] & ~1, otherResult[i] & ~1);
        }
    }
}
