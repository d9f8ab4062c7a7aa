package com.google.android.gms.crypto;

/**
 * One step over a block of state; an implementation may read neither array.
 */
interface BlockTransform {
    void update(byte[] input, byte[] output);
}
