/*
 * Updates a shared CipherState in place by running one long, fixed, straight-line network of AND,
 * AND-NOT, OR and XOR steps over its numbered word fields. StateUpdater2 keeps the state it was
 * built with, and each update call walks the whole sequence once, top to bottom, with no branches
 * or loops. Later steps read values that earlier steps just wrote, so the order of the lines is
 * part of the result. The same fields act as temporaries and as long-lived words. A value is built
 * up in a few fields, then XOR-folded into a word that keeps its earlier content, and that new
 * word becomes the mask for the next stretch.
 */
package com.google.android.gms.crypto;

/**
 * Owns no words of its own, so every read and write in update goes through the CipherState
 * reference. Two instances built over the same CipherState change the same fields, and concurrent
 * calls on them would interleave their writes.
 */
final class StateUpdater2 implements BlockTransform {
    /**
     * Final only fixes which CipherState is used. The fields of that object are rewritten on every
     * update call.
     */
    final CipherState state;

    /**
     * Stores the reference it is given, not a copy, so the changes update makes are seen by every
     * other holder of this CipherState. A null argument is accepted here and only fails, with a
     * NullPointerException, when update first reads the state.
     */
    StateUpdater2(CipherState cipherState) {
        this.state = cipherState;
    }

    // Mixes the state words through a fixed sequence of bitwise operations; the byte arrays are not read.
    @Override
    public void update(byte[] input, byte[] output) {
        // The first four steps derive masks from w2 and w3. Neither field is ever assigned in this
        // method, so these reads and the later ones all see the values the state had on entry.
        // With w2 = 1100 and w3 = 1010 in binary, w1 becomes 1000.
        this.state.w1 = this.state.w2 & this.state.w3;
        // With the same numbers, w3 & ~w2 is 1010 & 0011 = 0010. This is the bits of w3 that are
        // not in w2.
        this.state.w4 = this.state.w3 & (~this.state.w2);
        // Must run after the line above because it reads the new w4. The expression w3 & ~(w3 &
        // ~w2) reduces to w3 & w2, so w5 starts equal to w1: 1010 & 1101 = 1000.
        this.state.w5 = this.state.w3 & (~this.state.w4);
        this.state.w6 = this.state.w2 | this.state.w3;
        // Every operation in the method is bitwise, so bit i of each result depends only on bit i
        // of its operands. No shift or arithmetic carries across positions, and each bit lane is
        // an independent evaluation of the same Boolean network.
        this.state.w7 ^= this.state.w8;
        // w7 is updated first and then passed into w9, and w9 into w10. Swapping these lines would
        // change which version each one reads.
        this.state.w9 ^= this.state.w7;
        this.state.w10 ^= this.state.w9;
        // Clearing with &= ~w11 forces to 0 every bit where w11 is 1, ahead of the XOR with w12.
        // At those positions w10 therefore ends equal to w12 before it is folded into w13.
        this.state.w10 &= ~this.state.w11;
        this.state.w10 ^= this.state.w12;
        this.state.w13 ^= this.state.w10;
        this.state.w14 ^= this.state.w7;
        this.state.w15 ^= this.state.w14;
        this.state.w16 ^= this.state.w15;
        this.state.w17 ^= this.state.w16;
        // w16 was folded into w17 on the line above, so its old value survives only through w17
        // when it is replaced here.
        this.state.w16 = this.state.w17 & (~this.state.w18);
        // Reads the old w19 before overwriting it and keeps the bits of w20 where w19 was 0. For
        // example, w20 = 0110 and old w19 = 0011 give 0100.
        this.state.w19 = this.state.w20 & (~this.state.w19);
        this.state.w19 ^= this.state.w21;
        // w21 was consumed by the XOR on the line above, which is why that XOR has to come before
        // this reassignment.
        this.state.w21 = this.state.w22 & (~this.state.w20);
        this.state.w21 ^= this.state.w23;
        this.state.w21 &= this.state.w24;
        this.state.w25 = this.state.w20 & (~this.state.w25);
        this.state.w25 ^= this.state.w26;
        this.state.w23 &= this.state.w20;
        this.state.w23 ^= this.state.w27;
        this.state.w23 &= this.state.w24;
        this.state.w28 &= this.state.w20;
        this.state.w28 ^= this.state.w29;
        this.state.w23 ^= this.state.w28;
        // w28 takes w30 | w23 before the next line narrows w23. If the two lines were swapped, w28
        // would become w30 | (w23 & w30), which is just w30.
        this.state.w28 = this.state.w30 | this.state.w23;
        this.state.w23 &= this.state.w30;
        this.state.w31 = this.state.w20 & (~this.state.w31);
        this.state.w31 ^= this.state.w32;
        this.state.w21 ^= this.state.w31;
        // w31 was folded into w21 on the line above, so it is free to be rebuilt here from w33 and
        // w34, gated by w24, and then combined with w19.
        this.state.w31 = this.state.w20 & (~this.state.w33);
        this.state.w31 ^= this.state.w34;
        this.state.w31 = this.state.w24 & (~this.state.w31);
        this.state.w31 ^= this.state.w19;
        this.state.w19 = this.state.w31 & (~this.state.w30);
        this.state.w19 ^= this.state.w21;
        // First fold into a long-lived word: w35 absorbs the result of the chain above. The lines
        // that follow derive many masks from the updated w35 together with w11, w37 and w38.
        this.state.w35 ^= this.state.w19;
        // w19 is used briefly here: it holds w35 ^ w11 just long enough to fold into w36, then is
        // reused for w35 | w11 two lines down.
        this.state.w19 = this.state.w35 ^ this.state.w11;
        this.state.w36 ^= this.state.w19;
        this.state.w19 = this.state.w35 | this.state.w11;
        this.state.w34 = this.state.w37 & (~this.state.w19);
        // Keeps the bits of w38 where w37 is 0 or w19 is 1. With w38 = 1111, w37 = 1100 and w19 =
        // 1010, the inner term is 0100 and the result is 1011.
        this.state.w34 = this.state.w38 & (~this.state.w34);
        this.state.w34 ^= this.state.w39;
        this.state.w32 = this.state.w35 ^ this.state.w37;
        this.state.w29 = this.state.w11 & (~this.state.w35);
        this.state.w27 = this.state.w29 & (~this.state.w38);
        this.state.w27 &= this.state.w40;
        this.state.w41 ^= this.state.w29;
        this.state.w26 = this.state.w37 & this.state.w29;
        this.state.w15 = this.state.w37 & (~this.state.w29);
        this.state.w42 ^= this.state.w15;
        this.state.w42 = this.state.w40 & (~this.state.w42);
        this.state.w42 ^= this.state.w34;
        this.state.w34 = this.state.w37 & this.state.w29;
        this.state.w29 &= this.state.w37;
        this.state.w15 = this.state.w35 & this.state.w11;
        this.state.w34 ^= this.state.w15;
        this.state.w34 &= ~this.state.w38;
        this.state.w14 = this.state.w37 & this.state.w15;
        this.state.w14 ^= this.state.w19;
        this.state.w14 |= this.state.w38;
        this.state.w14 ^= this.state.w39;
        this.state.w15 &= this.state.w37;
        this.state.w15 ^= this.state.w35;
        this.state.w15 |= this.state.w38;
        this.state.w15 ^= this.state.w43;
        // The pattern x = w40 & ~x, used here and for w42, w44 and w45, keeps only the positions
        // where w40 is 1 and x is 0. With w40 = 1111 and x = 0101 it gives 1010.
        this.state.w15 = this.state.w40 & (~this.state.w15);
        this.state.w44 ^= this.state.w35;
        this.state.w43 = this.state.w44 & (~this.state.w38);
        this.state.w43 &= this.state.w40;
        this.state.w39 = this.state.w44 & (~this.state.w38);
        this.state.w19 = this.state.w35 & (~this.state.w11);
        this.state.w7 = this.state.w11 | this.state.w19;
        this.state.w26 ^= this.state.w7;
        this.state.w39 ^= this.state.w26;
        this.state.w39 &= this.state.w40;
        this.state.w39 ^= this.state.w14;
        this.state.w14 = this.state.w7 & (~this.state.w38);
        this.state.w14 ^= this.state.w32;
        this.state.w15 ^= this.state.w14;
        this.state.w45 ^= this.state.w7;
        this.state.w45 = this.state.w40 & (~this.state.w45);
        this.state.w45 ^= this.state.w41;
        this.state.w45 = this.state.w46 & (~this.state.w45);
        this.state.w7 &= this.state.w37;
        this.state.w7 &= this.state.w38;
        this.state.w7 ^= this.state.w32;
        this.state.w27 ^= this.state.w7;
        this.state.w27 &= this.state.w46;
        this.state.w27 ^= this.state.w42;
        // Folds into w47. The next several lines form the two-input combinations of w13 and w47
        // (AND, OR, XOR and both AND-NOT directions) that later steps pick from.
        this.state.w47 ^= this.state.w27;
        this.state.w27 = this.state.w13 & (~this.state.w47);
        this.state.w42 = this.state.w47 | this.state.w13;
        // With w42 = w47 | w13, w42 & ~w47 simplifies to w13 & ~w47, the same as w27. For example,
        // w13 = 1100 and w47 = 1010 give 1110 & 0101 = 0100, and 1100 & 0101 = 0100.
        this.state.w7 = this.state.w42 & (~this.state.w47);
        this.state.w32 = this.state.w13 ^ this.state.w47;
        this.state.w41 = this.state.w13 & this.state.w47;
        // w47 & ~(w13 & w47) is w47 & ~w13, the AND-NOT in the other direction from w7.
        this.state.w14 = this.state.w47 & (~this.state.w41);
        this.state.w26 = this.state.w17 & (~this.state.w47);
        this.state.w10 = this.state.w47 | this.state.w17;
        this.state.w12 = this.state.w17 & (~this.state.w47);
        this.state.w9 = this.state.w37 & (~this.state.w19);
        this.state.w34 ^= this.state.w9;
        this.state.w48 ^= this.state.w34;
        this.state.w48 = this.state.w46 & (~this.state.w48);
        this.state.w48 ^= this.state.w15;
        this.state.w49 ^= this.state.w48;
        this.state.w29 ^= this.state.w19;
        this.state.w29 &= this.state.w38;
        this.state.w29 ^= this.state.w44;
        this.state.w43 ^= this.state.w29;
        this.state.w43 = this.state.w46 & (~this.state.w43);
        this.state.w43 ^= this.state.w39;
        this.state.w50 ^= this.state.w43;
        // After w50 is updated, w43 and w39 both take w50 & ~w51 and w29 takes w50 & w51. Between
        // them they split w50 by w51.
        this.state.w43 = this.state.w50 & (~this.state.w51);
        this.state.w39 = this.state.w50 & (~this.state.w51);
        this.state.w29 = this.state.w50 & this.state.w51;
        this.state.w44 = this.state.w37 & this.state.w19;
        // (w37 & w19) ^ w19 equals w19 & ~w37. Bits where w37 is 1 cancel, and bits where it is 0
        // keep w19.
        this.state.w44 ^= this.state.w19;
        this.state.w44 &= this.state.w38;
        this.state.w44 = this.state.w40 & (~this.state.w44);
        this.state.w44 ^= this.state.w36;
        this.state.w45 ^= this.state.w44;
        this.state.w52 ^= this.state.w45;
        this.state.w31 = this.state.w30 & (~this.state.w31);
        this.state.w31 ^= this.state.w21;
        // w31 is folded into w53, then reused on the next line. The stretch that follows derives
        // masks from the new w53 combined with w54, w55 and w56.
        this.state.w53 ^= this.state.w31;
        this.state.w31 = this.state.w54 & this.state.w53;
        this.state.w21 = this.state.w55 & (~this.state.w53);
        this.state.w45 = this.state.w54 & this.state.w21;
        this.state.w45 &= ~this.state.w56;
        this.state.w57 &= ~this.state.w53;
        this.state.w57 ^= this.state.w58;
        this.state.w59 &= this.state.w53;
        this.state.w59 ^= this.state.w58;
        // w58 takes w55 ^ w53, is folded into w60, and is then ANDed with w54 three times. So w36,
        // w19 and w48 all start as the same value.
        this.state.w58 = this.state.w55 ^ this.state.w53;
        this.state.w60 ^= this.state.w58;
        this.state.w44 = this.state.w56 & (~this.state.w60);
        this.state.w36 = this.state.w54 & this.state.w58;
        this.state.w19 = this.state.w54 & this.state.w58;
        this.state.w48 = this.state.w54 & this.state.w58;
        this.state.w48 ^= this.state.w21;
        this.state.w48 &= this.state.w56;
        this.state.w48 ^= this.state.w61;
        this.state.w48 = this.state.w62 & (~this.state.w48);
        // w58 is reassigned only after the three reads above. Moving this line earlier would
        // change all three.
        this.state.w58 = this.state.w54 & (~this.state.w58);
        this.state.w58 ^= this.state.w55;
        this.state.w44 ^= this.state.w58;
        this.state.w61 = this.state.w54 & (~this.state.w53);
        // (w54 & ~w53) ^ w53 equals w54 | w53. Where w53 is 1 the result is 1, and elsewhere it is
        // w54.
        this.state.w61 ^= this.state.w53;
        this.state.w63 = this.state.w53 & (~this.state.w63);
        this.state.w63 ^= this.state.w64;
        this.state.w65 = this.state.w53 & (~this.state.w65);
        this.state.w65 ^= this.state.w66;
        this.state.w65 &= this.state.w62;
        this.state.w65 ^= this.state.w59;
        this.state.w67 ^= this.state.w65;
        this.state.w68 &= ~this.state.w53;
        this.state.w68 ^= this.state.w66;
        this.state.w68 &= this.state.w62;
        this.state.w68 ^= this.state.w57;
        this.state.w69 ^= this.state.w68;
        this.state.w68 = this.state.w69 | this.state.w14;
        this.state.w57 = this.state.w69 | this.state.w51;
        // w66 = w53 | w55 is folded into w70, and that result goes into both w71 and w45.
        this.state.w66 = this.state.w53 | this.state.w55;
        this.state.w70 ^= this.state.w66;
        this.state.w71 ^= this.state.w70;
        this.state.w45 ^= this.state.w70;
        this.state.w45 &= this.state.w62;
        this.state.w70 = this.state.w54 & this.state.w66;
        this.state.w70 ^= this.state.w21;
        this.state.w65 = this.state.w70 & this.state.w56;
        this.state.w36 ^= this.state.w66;
        this.state.w36 = this.state.w56 & (~this.state.w36);
        this.state.w36 ^= this.state.w58;
        this.state.w36 = this.state.w62 & (~this.state.w36);
        this.state.w36 ^= this.state.w44;
        this.state.w36 &= ~this.state.w72;
        this.state.w44 = this.state.w66 & (~this.state.w53);
        this.state.w59 = this.state.w54 & (~this.state.w44);
        this.state.w59 = this.state.w56 & (~this.state.w59);
        this.state.w64 = this.state.w54 & (~this.state.w44);
        this.state.w64 ^= this.state.w21;
        this.state.w64 &= ~this.state.w56;
        this.state.w64 ^= this.state.w70;
        this.state.w64 = this.state.w62 & (~this.state.w64);
        this.state.w73 ^= this.state.w44;
        this.state.w73 |= this.state.w56;
        this.state.w73 ^= this.state.w60;
        this.state.w60 = this.state.w53 & (~this.state.w55);
        this.state.w70 = this.state.w54 & this.state.w60;
        this.state.w60 &= this.state.w54;
        this.state.w60 ^= this.state.w44;
        this.state.w60 = this.state.w56 & (~this.state.w60);
        this.state.w60 ^= this.state.w58;
        this.state.w60 &= this.state.w62;
        this.state.w60 ^= this.state.w73;
        this.state.w36 ^= this.state.w60;
        this.state.w30 ^= this.state.w36;
        this.state.w74 = this.state.w53 & (~this.state.w74);
        this.state.w74 ^= this.state.w75;
        this.state.w74 = this.state.w62 & (~this.state.w74);
        this.state.w74 ^= this.state.w63;
        this.state.w74 ^= this.state.w20;
        this.state.w76 &= this.state.w53;
        this.state.w76 ^= this.state.w77;
        this.state.w76 = this.state.w62 & (~this.state.w76);
        this.state.w77 = this.state.w54 & this.state.w53;
        this.state.w78 = this.state.w53 & (~this.state.w78);
        this.state.w78 ^= this.state.w79;
        this.state.w76 ^= this.state.w78;
        this.state.w80 ^= this.state.w76;
        this.state.w76 = this.state.w80 | this.state.w81;
        this.state.w76 ^= this.state.w2;
        this.state.w6 |= this.state.w80;
        this.state.w6 ^= this.state.w82;
        this.state.w78 = this.state.w3 & (~this.state.w80);
        this.state.w78 ^= this.state.w1;
        this.state.w79 = this.state.w80 | this.state.w4;
        this.state.w79 ^= this.state.w82;
        this.state.w63 = this.state.w82 & (~this.state.w80);
        this.state.w63 ^= this.state.w5;
        this.state.w5 = this.state.w80 | this.state.w2;
        // (w80 | w2) ^ w2 equals w80 & ~w2. With w80 = 1100 and w2 = 1010, the OR is 1110, and XOR
        // with 1010 gives 0100, which is 1100 & 0101.
        this.state.w5 ^= this.state.w2;
        this.state.w75 = this.state.w81 & (~this.state.w80);
        this.state.w36 = this.state.w82 ^ this.state.w80;
        this.state.w60 = this.state.w2 & (~this.state.w80);
        this.state.w60 ^= this.state.w1;
        this.state.w1 = this.state.w4 & (~this.state.w80);
        this.state.w73 = this.state.w3 & (~this.state.w80);
        this.state.w58 = this.state.w80 | this.state.w82;
        this.state.w44 = this.state.w2 & (~this.state.w80);
        // (w2 & ~w80) ^ w2 equals w2 & w80. With w2 = 1010 and w80 = 0110, the first term is 1000,
        // and XOR with 1010 gives 0010.
        this.state.w44 ^= this.state.w2;
        this.state.w81 &= ~this.state.w80;
        this.state.w81 ^= this.state.w82;
        this.state.w82 = this.state.w3 & (~this.state.w80);
        this.state.w82 ^= this.state.w2;
        this.state.w21 = this.state.w2 & (~this.state.w80);
        this.state.w15 = this.state.w80 | this.state.w3;
        this.state.w34 = this.state.w55 & this.state.w53;
        // With w34 = w55 & w53, w53 & ~w34 reduces to w53 & ~w55.
        this.state.w9 = this.state.w53 & (~this.state.w34);
        this.state.w83 ^= this.state.w9;
        this.state.w83 = this.state.w56 & (~this.state.w83);
        this.state.w83 ^= this.state.w31;
        this.state.w83 &= this.state.w62;
        this.state.w70 ^= this.state.w9;
        this.state.w59 ^= this.state.w70;
        this.state.w59 = this.state.w62 & (~this.state.w59);
        this.state.w70 = this.state.w34 & this.state.w56;
        this.state.w70 ^= this.state.w19;
        this.state.w70 &= this.state.w62;
        this.state.w70 ^= this.state.w71;
        this.state.w70 |= this.state.w72;
        this.state.w77 ^= this.state.w34;
        this.state.w77 |= this.state.w56;
        this.state.w71 = this.state.w34 ^ this.state.w54;
        this.state.w77 ^= this.state.w71;
        this.state.w48 ^= this.state.w77;
        this.state.w48 |= this.state.w72;
        this.state.w71 ^= this.state.w56;
        this.state.w45 ^= this.state.w71;
        this.state.w70 ^= this.state.w45;
        this.state.w84 ^= this.state.w70;
        this.state.w70 = this.state.w34 & (~this.state.w56);
        this.state.w34 &= this.state.w54;
        this.state.w34 ^= this.state.w66;
        this.state.w70 ^= this.state.w34;
        this.state.w64 ^= this.state.w70;
        this.state.w48 ^= this.state.w64;
        this.state.w85 ^= this.state.w48;
        this.state.w65 ^= this.state.w34;
        this.state.w59 ^= this.state.w65;
        this.state.w65 = this.state.w56 & (~this.state.w53);
        this.state.w65 ^= this.state.w61;
        this.state.w83 ^= this.state.w65;
        this.state.w83 &= ~this.state.w72;
        this.state.w83 ^= this.state.w59;
        this.state.w86 ^= this.state.w83;
        this.state.w83 = this.state.w49 | this.state.w86;
        this.state.w59 = this.state.w86 & (~this.state.w49);
        this.state.w65 = this.state.w49 | this.state.w86;
        this.state.w22 &= this.state.w20;
        this.state.w22 ^= this.state.w33;
        this.state.w22 = this.state.w24 & (~this.state.w22);
        this.state.w22 ^= this.state.w25;
        this.state.w23 ^= this.state.w22;
        this.state.w87 ^= this.state.w23;
        this.state.w23 = this.state.w87 ^ this.state.w88;
        this.state.w25 = this.state.w89 & this.state.w23;
        this.state.w33 = this.state.w23 | this.state.w90;
        this.state.w20 = this.state.w89 & (~this.state.w23);
        // (w89 & ~w23) ^ w23 equals w89 | w23. The next line then clears the bits where w90 is 1.
        this.state.w20 ^= this.state.w23;
        this.state.w20 &= ~this.state.w90;
        this.state.w61 = this.state.w89 & this.state.w23;
        this.state.w61 ^= this.state.w88;
        this.state.w61 &= this.state.w91;
        // After this XOR, w23 holds w87 ^ w88 ^ w89.
        this.state.w23 ^= this.state.w89;
        this.state.w34 = this.state.w88 & (~this.state.w87);
        this.state.w48 = this.state.w89 & this.state.w34;
        this.state.w48 ^= this.state.w88;
        this.state.w48 |= this.state.w90;
        this.state.w64 = this.state.w89 & this.state.w34;
        this.state.w64 &= ~this.state.w90;
        this.state.w25 ^= this.state.w34;
        this.state.w25 &= ~this.state.w90;
        this.state.w34 = this.state.w87 & (~this.state.w88);
        this.state.w70 = this.state.w89 & this.state.w34;
        this.state.w66 = this.state.w90 & this.state.w70;
        // (w90 & w70) ^ w70 equals w70 & ~w90. With w70 = 1110 and w90 = 0110, the first term is
        // 0110 and the result is 1000.
        this.state.w66 ^= this.state.w70;
        this.state.w66 = this.state.w91 & (~this.state.w66);
        this.state.w64 ^= this.state.w70;
        this.state.w64 &= this.state.w91;
        this.state.w45 = this.state.w89 & this.state.w34;
        this.state.w34 &= this.state.w89;
        this.state.w71 = this.state.w89 & (~this.state.w87);
        this.state.w77 = this.state.w87 | this.state.w88;
        this.state.w19 = this.state.w89 & this.state.w77;
        this.state.w48 ^= this.state.w19;
        this.state.w19 = this.state.w89 & (~this.state.w77);
        this.state.w9 = this.state.w90 | this.state.w19;
        this.state.w9 ^= this.state.w23;
        this.state.w64 ^= this.state.w9;
        // With w77 = w87 | w88, w77 & ~w88 reduces to w87 & ~w88.
        this.state.w9 = this.state.w77 & (~this.state.w88);
        this.state.w45 ^= this.state.w9;
        this.state.w25 ^= this.state.w45;
        this.state.w25 = this.state.w91 & (~this.state.w25);
        this.state.w25 ^= this.state.w48;
        this.state.w71 ^= this.state.w9;
        this.state.w71 = this.state.w90 & (~this.state.w71);
        this.state.w92 &= this.state.w87;
        this.state.w92 ^= this.state.w93;
        this.state.w94 ^= this.state.w92;
        this.state.w92 = this.state.w94 & (~this.state.w17);
        this.state.w93 = this.state.w92 & (~this.state.w47);
        this.state.w92 ^= this.state.w47;
        this.state.w48 = this.state.w17 & this.state.w94;
        this.state.w45 = this.state.w94 & (~this.state.w48);
        this.state.w26 ^= this.state.w45;
        this.state.w45 = this.state.w48 ^ this.state.w47;
        this.state.w31 = this.state.w48 & (~this.state.w47);
        // (w48 & ~w47) ^ w48 equals w48 & w47. With w48 = 1100 and w47 = 1010, the first term is
        // 0100 and the result is 1000.
        this.state.w31 ^= this.state.w48;
        this.state.w48 = this.state.w47 | this.state.w94;
        this.state.w48 ^= this.state.w17;
        this.state.w95 = this.state.w17 & (~this.state.w94);
        this.state.w93 ^= this.state.w95;
        this.state.w95 = this.state.w94 & (~this.state.w47);
        // The same identity as above gives w95 = w94 & w47.
        this.state.w95 ^= this.state.w94;
        this.state.w96 = this.state.w17 ^ this.state.w94;
        this.state.w97 = this.state.w96 & (~this.state.w47);
        this.state.w98 = this.state.w94 | this.state.w17;
        this.state.w10 ^= this.state.w98;
        this.state.w99 = this.state.w98 & (~this.state.w47);
        this.state.w99 ^= this.state.w94;
        this.state.w97 ^= this.state.w98;
        this.state.w98 = this.state.w47 | this.state.w94;
        this.state.w100 = this.state.w47 | this.state.w94;
        this.state.w100 ^= this.state.w96;
        this.state.w96 = this.state.w89 & (~this.state.w87);
        // (w89 & ~w87) ^ w87 equals w89 | w87. It is folded into w71 and then reshaped by w90 and
        // w91.
        this.state.w96 ^= this.state.w87;
        this.state.w71 ^= this.state.w96;
        this.state.w101 = this.state.w90 & this.state.w96;
        this.state.w101 ^= this.state.w96;
        this.state.w96 |= this.state.w90;
        this.state.w96 ^= this.state.w19;
        this.state.w96 = this.state.w91 & (~this.state.w96);
        this.state.w96 ^= this.state.w71;
        this.state.w96 &= this.state.w102;
        this.state.w96 ^= this.state.w25;
        // Folds into w103. Because w65 is ORed with it on the next line, every bit set in w103 is
        // also set in w65.
        this.state.w103 ^= this.state.w96;
        this.state.w65 |= this.state.w103;
        this.state.w104 = this.state.w87 & (~this.state.w104);
        this.state.w104 ^= this.state.w105;
        this.state.w106 ^= this.state.w104;
        this.state.w104 = this.state.w17 & this.state.w106;
        this.state.w105 = this.state.w104 & (~this.state.w18);
        // (w104 & ~w18) ^ w104 equals w104 & w18, which is w17 & w106 & w18.
        this.state.w105 ^= this.state.w104;
        this.state.w104 = this.state.w84 & this.state.w106;
        this.state.w96 = this.state.w18 | this.state.w106;
        this.state.w25 = this.state.w18 | this.state.w106;
        this.state.w71 = this.state.w17 & (~this.state.w106);
        this.state.w96 ^= this.state.w71;
        this.state.w71 = this.state.w17 & this.state.w106;
        this.state.w19 = this.state.w106 & (~this.state.w18);
        this.state.w107 = this.state.w89 & (~this.state.w87);
        this.state.w108 = this.state.w90 & (~this.state.w107);
        this.state.w108 ^= this.state.w87;
        this.state.w108 &= this.state.w91;
        this.state.w108 ^= this.state.w101;
        this.state.w108 = this.state.w102 & (~this.state.w108);
        this.state.w107 &= ~this.state.w90;
        this.state.w107 ^= this.state.w70;
        this.state.w107 = this.state.w91 & (~this.state.w107);
        this.state.w107 ^= this.state.w20;
        this.state.w107 &= this.state.w102;
        this.state.w107 ^= this.state.w64;
        this.state.w109 ^= this.state.w107;
        this.state.w107 = this.state.w110 ^ this.state.w109;
        this.state.w64 = this.state.w107 & (~this.state.w111);
        this.state.w20 = this.state.w84 & this.state.w109;
        // w101 becomes w106 ^ w109 ^ w84 on the next line. w70 keeps the two-input XOR.
        this.state.w70 = this.state.w106 ^ this.state.w109;
        this.state.w101 = this.state.w70 ^ this.state.w84;
        this.state.w112 = this.state.w84 & (~this.state.w70);
        this.state.w112 ^= this.state.w106;
        this.state.w113 = this.state.w109 | this.state.w110;
        this.state.w114 = this.state.w111 | this.state.w109;
        this.state.w115 = this.state.w109 & (~this.state.w106);
        this.state.w20 ^= this.state.w115;
        this.state.w116 = this.state.w84 & this.state.w115;
        this.state.w116 ^= this.state.w109;
        this.state.w117 = this.state.w84 & (~this.state.w115);
        this.state.w117 ^= this.state.w106;
        this.state.w117 &= this.state.w52;
        this.state.w118 = this.state.w109 & (~this.state.w115);
        this.state.w119 = this.state.w106 & this.state.w109;
        this.state.w119 &= this.state.w84;
        this.state.w120 = this.state.w106 & (~this.state.w109);
        this.state.w121 = this.state.w84 & (~this.state.w120);
        this.state.w121 ^= this.state.w70;
        this.state.w122 = this.state.w84 & (~this.state.w120);
        this.state.w123 = this.state.w109 | this.state.w120;
        this.state.w124 = this.state.w84 & this.state.w123;
        this.state.w123 &= this.state.w84;
        this.state.w123 ^= this.state.w115;
        this.state.w123 &= this.state.w52;
        this.state.w125 = this.state.w84 & this.state.w120;
        this.state.w125 = this.state.w52 & (~this.state.w125);
        this.state.w126 = this.state.w84 & this.state.w120;
        // (w84 & w120) ^ w120 equals w120 & ~w84. The result is then gated by w52.
        this.state.w126 ^= this.state.w120;
        this.state.w126 = this.state.w52 & (~this.state.w126);
        this.state.w127 = this.state.w84 & (~this.state.w120);
        // (w84 & ~w120) ^ w120 equals w84 | w120. Where w120 is 1 the result is 1, and elsewhere
        // it is w84.
        this.state.w127 ^= this.state.w120;
        this.state.w128 = this.state.w84 & this.state.w120;
        this.state.w128 ^= this.state.w70;
        this.state.w70 = this.state.w84 & this.state.w120;
        this.state.w70 ^= this.state.w118;
        this.state.w118 = this.state.w84 & this.state.w109;
        // (w84 & w109) ^ w109 equals w109 & ~w84.
        this.state.w118 ^= this.state.w109;
        this.state.w118 &= this.state.w52;
        this.state.w129 = this.state.w106 | this.state.w109;
        this.state.w122 ^= this.state.w129;
        this.state.w129 = this.state.w84 & (~this.state.w129);
        this.state.w129 ^= this.state.w109;
        this.state.w130 &= this.state.w87;
        this.state.w130 ^= this.state.w131;
        this.state.w132 ^= this.state.w130;
        this.state.w58 |= this.state.w132;
        this.state.w58 ^= this.state.w81;
        this.state.w130 = this.state.w132 & (~this.state.w51);
        this.state.w131 = this.state.w130 & (~this.state.w69);
        // (w130 & ~w69) ^ w130 equals w130 & w69, where w130 was w132 & ~w51.
        this.state.w131 ^= this.state.w130;
        this.state.w133 = this.state.w131 | this.state.w50;
        this.state.w130 |= this.state.w69;
        this.state.w130 ^= this.state.w132;
        this.state.w130 = this.state.w50 & (~this.state.w130);
        this.state.w21 = this.state.w132 & (~this.state.w21);
        this.state.w21 ^= this.state.w76;
        this.state.w21 &= this.state.w50;
        this.state.w5 = this.state.w132 & (~this.state.w5);
        this.state.w5 ^= this.state.w81;
        this.state.w21 ^= this.state.w5;
        this.state.w76 = this.state.w132 & (~this.state.w2);
        this.state.w76 ^= this.state.w79;
        this.state.w76 ^= this.state.w50;
        this.state.w134 = this.state.w15 & (~this.state.w132);
        this.state.w134 ^= this.state.w36;
        this.state.w15 &= this.state.w132;
        this.state.w15 ^= this.state.w75;
        this.state.w78 &= this.state.w132;
        this.state.w78 ^= this.state.w4;
        this.state.w78 |= this.state.w50;
        this.state.w78 ^= this.state.w134;
        this.state.w36 &= this.state.w132;
        this.state.w36 ^= this.state.w1;
        this.state.w36 &= ~this.state.w50;
        this.state.w1 = this.state.w132 | this.state.w50;
        this.state.w1 ^= this.state.w131;
        this.state.w82 &= this.state.w132;
        this.state.w82 |= this.state.w50;
        this.state.w82 ^= this.state.w15;
        this.state.w82 |= this.state.w103;
        this.state.w82 ^= this.state.w21;
        this.state.w46 ^= this.state.w82;
        this.state.w82 = this.state.w51 & this.state.w132;
        this.state.w21 = this.state.w82 & (~this.state.w69);
        this.state.w15 = this.state.w82 & (~this.state.w69);
        this.state.w134 = this.state.w82 & (~this.state.w69);
        this.state.w134 &= ~this.state.w50;
        this.state.w134 ^= this.state.w131;
        this.state.w131 = this.state.w82 & (~this.state.w69);
        this.state.w4 = this.state.w132 ^ this.state.w51;
        this.state.w21 ^= this.state.w4;
        this.state.w21 &= this.state.w50;
        this.state.w135 = this.state.w4 & (~this.state.w69);
        this.state.w136 = this.state.w4 ^ this.state.w69;
        this.state.w130 ^= this.state.w136;
        this.state.w136 = this.state.w44 & this.state.w132;
        this.state.w136 ^= this.state.w75;
        this.state.w44 &= this.state.w132;
        this.state.w44 ^= this.state.w6;
        this.state.w44 |= this.state.w50;
        this.state.w44 ^= this.state.w136;
        this.state.w44 &= ~this.state.w103;
        this.state.w136 = this.state.w51 & (~this.state.w132);
        // w51 & ~(w51 & ~w132) reduces to w51 & w132.
        this.state.w6 = this.state.w51 & (~this.state.w136);
        this.state.w57 ^= this.state.w6;
        this.state.w15 ^= this.state.w6;
        this.state.w75 = this.state.w50 & (~this.state.w15);
        this.state.w43 ^= this.state.w15;
        this.state.w15 = this.state.w69 | this.state.w6;
        this.state.w15 ^= this.state.w4;
        this.state.w21 ^= this.state.w15;
        this.state.w15 = this.state.w69 | this.state.w6;
        this.state.w15 ^= this.state.w51;
        this.state.w15 = this.state.w50 & (~this.state.w15);
        this.state.w15 ^= this.state.w57;
        this.state.w6 |= this.state.w69;
        this.state.w6 ^= this.state.w82;
        this.state.w29 ^= this.state.w6;
        this.state.w82 = this.state.w136 & (~this.state.w69);
        this.state.w82 ^= this.state.w51;
        this.state.w57 = this.state.w50 | this.state.w82;
        this.state.w57 ^= this.state.w51;
        this.state.w82 &= this.state.w50;
        this.state.w137 = this.state.w136 ^ this.state.w69;
        this.state.w39 ^= this.state.w137;
        this.state.w137 = this.state.w69 | this.state.w136;
        this.state.w137 ^= this.state.w4;
        this.state.w4 = this.state.w50 & this.state.w137;
        this.state.w4 |= this.state.w85;
        this.state.w82 ^= this.state.w137;
        this.state.w63 |= this.state.w132;
        this.state.w63 ^= this.state.w79;
        this.state.w63 &= ~this.state.w50;
        this.state.w63 ^= this.state.w5;
        this.state.w44 ^= this.state.w63;
        this.state.w62 ^= this.state.w44;
        this.state.w44 = this.state.w69 | this.state.w132;
        this.state.w44 ^= this.state.w136;
        this.state.w136 = this.state.w132 | this.state.w51;
        this.state.w131 ^= this.state.w136;
        this.state.w75 ^= this.state.w131;
        this.state.w133 ^= this.state.w136;
        this.state.w135 ^= this.state.w136;
        this.state.w135 = this.state.w50 & (~this.state.w135);
        this.state.w135 ^= this.state.w6;
        this.state.w136 = this.state.w50 & (~this.state.w136);
        this.state.w136 ^= this.state.w44;
        this.state.w73 &= this.state.w132;
        this.state.w36 ^= this.state.w73;
        this.state.w36 |= this.state.w103;
        this.state.w36 ^= this.state.w76;
        this.state.w8 ^= this.state.w36;
        this.state.w60 &= ~this.state.w132;
        this.state.w60 ^= this.state.w81;
        this.state.w60 &= ~this.state.w50;
        this.state.w60 ^= this.state.w58;
        this.state.w60 &= ~this.state.w103;
        this.state.w60 ^= this.state.w78;
        this.state.w60 ^= this.state.w102;
        this.state.w78 = this.state.w88 & this.state.w87;
        // w88 & ~(w88 & w87) reduces to w88 & ~w87.
        this.state.w58 = this.state.w88 & (~this.state.w78);
        this.state.w58 = this.state.w89 & (~this.state.w58);
        this.state.w58 ^= this.state.w9;
        this.state.w58 = this.state.w90 & (~this.state.w58);
        this.state.w58 = this.state.w91 & (~this.state.w58);
        this.state.w34 ^= this.state.w78;
        this.state.w34 |= this.state.w90;
        this.state.w34 ^= this.state.w87;
        this.state.w61 ^= this.state.w34;
        this.state.w61 = this.state.w102 & (~this.state.w61);
        this.state.w102 = this.state.w89 & (~this.state.w78);
        this.state.w102 = this.state.w90 & (~this.state.w102);
        this.state.w102 ^= this.state.w23;
        this.state.w58 ^= this.state.w102;
        this.state.w108 ^= this.state.w58;
        this.state.w138 ^= this.state.w108;
        this.state.w108 = this.state.w106 & (~this.state.w138);
        this.state.w58 = this.state.w17 & this.state.w108;
        this.state.w102 = this.state.w17 & (~this.state.w108);
        this.state.w102 &= ~this.state.w18;
        this.state.w23 = this.state.w17 & this.state.w108;
        this.state.w16 ^= this.state.w23;
        this.state.w34 = this.state.w106 & (~this.state.w108);
        this.state.w9 = this.state.w17 & (~this.state.w34);
        this.state.w19 ^= this.state.w34;
        this.state.w81 = this.state.w18 | this.state.w34;
        // (w18 | w34) ^ w34 equals w18 & ~w34.
        this.state.w81 ^= this.state.w34;
        this.state.w36 = this.state.w34 & (~this.state.w18);
        this.state.w34 = this.state.w17 & (~this.state.w34);
        this.state.w76 = this.state.w17 & (~this.state.w108);
        this.state.w71 ^= this.state.w108;
        this.state.w73 = this.state.w71 & (~this.state.w18);
        this.state.w44 = this.state.w138 ^ this.state.w106;
        this.state.w34 ^= this.state.w44;
        this.state.w36 ^= this.state.w34;
        this.state.w34 = this.state.w17 & (~this.state.w44);
        this.state.w6 = this.state.w17 & this.state.w138;
        this.state.w6 ^= this.state.w44;
        this.state.w6 ^= this.state.w18;
        this.state.w131 = this.state.w138 & this.state.w106;
        this.state.w63 = this.state.w17 & this.state.w131;
        this.state.w9 ^= this.state.w131;
        this.state.w9 &= ~this.state.w18;
        this.state.w9 ^= this.state.w23;
        this.state.w131 &= this.state.w17;
        this.state.w23 = this.state.w106 | this.state.w138;
        this.state.w58 ^= this.state.w23;
        this.state.w63 ^= this.state.w23;
        this.state.w63 = this.state.w18 & (~this.state.w63);
        this.state.w63 ^= this.state.w71;
        this.state.w71 = this.state.w17 & (~this.state.w23);
        this.state.w5 = this.state.w138 & (~this.state.w106);
        this.state.w79 = this.state.w17 & this.state.w5;
        this.state.w79 ^= this.state.w44;
        this.state.w102 ^= this.state.w79;
        this.state.w79 = this.state.w17 & this.state.w5;
        this.state.w79 ^= this.state.w23;
        this.state.w79 = this.state.w18 & (~this.state.w79);
        this.state.w23 = this.state.w106 | this.state.w5;
        this.state.w34 ^= this.state.w23;
        this.state.w73 ^= this.state.w34;
        this.state.w71 ^= this.state.w23;
        this.state.w34 = this.state.w71 & (~this.state.w18);
        this.state.w34 ^= this.state.w58;
        this.state.w79 ^= this.state.w71;
        this.state.w76 ^= this.state.w23;
        this.state.w76 &= ~this.state.w18;
        this.state.w76 ^= this.state.w131;
        this.state.w5 = this.state.w17 & (~this.state.w5);
        this.state.w5 ^= this.state.w108;
        this.state.w25 ^= this.state.w5;
        this.state.w78 = this.state.w89 & (~this.state.w78);
        this.state.w78 ^= this.state.w77;
        this.state.w33 ^= this.state.w78;
        this.state.w66 ^= this.state.w33;
        this.state.w61 ^= this.state.w66;
        this.state.w139 ^= this.state.w61;
        this.state.w61 = this.state.w139 & this.state.w27;
        this.state.w61 |= this.state.w69;
        this.state.w66 = this.state.w139 & this.state.w27;
        this.state.w66 ^= this.state.w14;
        this.state.w33 = this.state.w139 & (~this.state.w42);
        this.state.w33 &= ~this.state.w69;
        this.state.w78 = this.state.w139 & this.state.w47;
        this.state.w78 ^= this.state.w13;
        this.state.w78 &= ~this.state.w69;
        this.state.w77 = this.state.w139 & (~this.state.w41);
        this.state.w77 ^= this.state.w47;
        this.state.w108 = this.state.w139 & this.state.w32;
        this.state.w108 &= ~this.state.w69;
        this.state.w108 ^= this.state.w66;
        this.state.w108 |= this.state.w51;
        this.state.w66 = this.state.w139 & this.state.w32;
        this.state.w66 ^= this.state.w14;
        this.state.w66 = this.state.w69 & (~this.state.w66);
        this.state.w41 = this.state.w139 & (~this.state.w41);
        this.state.w41 ^= this.state.w27;
        this.state.w131 = this.state.w139 & (~this.state.w32);
        this.state.w7 = this.state.w139 & (~this.state.w7);
        this.state.w7 ^= this.state.w47;
        this.state.w7 |= this.state.w69;
        this.state.w7 ^= this.state.w13;
        this.state.w7 &= ~this.state.w51;
        this.state.w23 = this.state.w139 & this.state.w47;
        this.state.w23 ^= this.state.w42;
        this.state.w71 = this.state.w69 & (~this.state.w23);
        this.state.w23 &= this.state.w69;
        this.state.w14 ^= this.state.w139;
        this.state.w23 ^= this.state.w14;
        this.state.w58 = this.state.w14 & (~this.state.w69);
        this.state.w44 = this.state.w69 | this.state.w14;
        this.state.w44 ^= this.state.w77;
        this.state.w77 = this.state.w139 & this.state.w42;
        this.state.w137 = this.state.w77 & (~this.state.w69);
        this.state.w137 ^= this.state.w131;
        this.state.w137 |= this.state.w30;
        this.state.w77 &= ~this.state.w69;
        this.state.w77 ^= this.state.w13;
        this.state.w77 &= ~this.state.w51;
        this.state.w42 &= this.state.w139;
        this.state.w42 ^= this.state.w27;
        this.state.w27 = this.state.w42 & (~this.state.w69);
        this.state.w27 ^= this.state.w14;
        this.state.w77 ^= this.state.w27;
        this.state.w61 ^= this.state.w42;
        this.state.w108 ^= this.state.w61;
        this.state.w137 ^= this.state.w108;
        // Folds into w140. w137 and w61 both take w46 & ~w140, and w108 takes w46 & w140.
        this.state.w140 ^= this.state.w137;
        this.state.w137 = this.state.w46 & (~this.state.w140);
        this.state.w108 = this.state.w46 & this.state.w140;
        this.state.w61 = this.state.w46 & (~this.state.w140);
        this.state.w66 ^= this.state.w42;
        this.state.w66 |= this.state.w51;
        this.state.w66 ^= this.state.w23;
        this.state.w23 = this.state.w139 & this.state.w13;
        this.state.w23 ^= this.state.w47;
        this.state.w68 ^= this.state.w23;
        this.state.w7 ^= this.state.w68;
        this.state.w68 = this.state.w32 ^ this.state.w139;
        this.state.w71 ^= this.state.w68;
        this.state.w71 &= ~this.state.w51;
        this.state.w71 ^= this.state.w33;
        this.state.w71 |= this.state.w30;
        this.state.w71 ^= this.state.w77;
        this.state.w71 ^= this.state.w89;
        this.state.w78 ^= this.state.w68;
        this.state.w78 |= this.state.w51;
        this.state.w78 ^= this.state.w44;
        this.state.w78 &= ~this.state.w30;
        this.state.w78 ^= this.state.w66;
        this.state.w11 ^= this.state.w78;
        this.state.w78 = this.state.w139 & (~this.state.w47);
        this.state.w78 ^= this.state.w32;
        this.state.w58 ^= this.state.w78;
        this.state.w58 |= this.state.w51;
        this.state.w58 ^= this.state.w41;
        this.state.w58 |= this.state.w30;
        this.state.w58 ^= this.state.w7;
        this.state.w72 ^= this.state.w58;
        this.state.w141 = this.state.w87 & (~this.state.w141);
        this.state.w141 ^= this.state.w142;
        this.state.w143 ^= this.state.w141;
        this.state.w28 ^= this.state.w22;
        this.state.w144 ^= this.state.w28;
        // w28 was folded into w144 on the line above, so it is reused here for w145 ^ w144.
        this.state.w28 = this.state.w145 ^ this.state.w144;
        this.state.w22 = this.state.w146 & this.state.w28;
        this.state.w22 &= this.state.w90;
        this.state.w22 ^= this.state.w147;
        this.state.w141 = this.state.w146 & this.state.w28;
        this.state.w142 = this.state.w28 ^ this.state.w146;
        this.state.w148 ^= this.state.w142;
        this.state.w142 = this.state.w90 & (~this.state.w142);
        this.state.w142 ^= this.state.w149;
        this.state.w142 &= ~this.state.w150;
        this.state.w142 ^= this.state.w144;
        this.state.w142 &= ~this.state.w89;
        this.state.w151 ^= this.state.w144;
        this.state.w58 = this.state.w90 & (~this.state.w151);
        this.state.w58 ^= this.state.w147;
        this.state.w58 &= ~this.state.w150;
        this.state.w151 &= this.state.w90;
        this.state.w147 = this.state.w146 & (~this.state.w144);
        this.state.w7 = this.state.w145 | this.state.w144;
        this.state.w41 = this.state.w146 & (~this.state.w7);
        this.state.w41 ^= this.state.w144;
        this.state.w147 ^= this.state.w7;
        this.state.w147 = this.state.w90 & (~this.state.w147);
        this.state.w7 = this.state.w146 & (~this.state.w7);
        this.state.w7 ^= this.state.w28;
        this.state.w7 &= ~this.state.w90;
        this.state.w78 = this.state.w144 & (~this.state.w145);
        // With w78 = w144 & ~w145, w144 & ~w78 reduces to w144 & w145.
        this.state.w32 = this.state.w144 & (~this.state.w78);
        this.state.w66 = this.state.w146 & (~this.state.w78);
        this.state.w66 ^= this.state.w145;
        this.state.w66 = this.state.w90 & (~this.state.w66);
        this.state.w66 ^= this.state.w41;
        this.state.w66 &= ~this.state.w150;
        this.state.w41 = this.state.w146 & this.state.w78;
        // (w146 & w78) ^ w78 equals w78 & ~w146.
        this.state.w41 ^= this.state.w78;
        this.state.w151 ^= this.state.w41;
        this.state.w151 |= this.state.w150;
        this.state.w152 ^= this.state.w78;
        this.state.w147 ^= this.state.w152;
        this.state.w147 &= ~this.state.w150;
        this.state.w147 ^= this.state.w22;
        this.state.w147 &= ~this.state.w89;
        this.state.w78 = this.state.w146 & (~this.state.w78);
        this.state.w78 ^= this.state.w28;
        this.state.w28 = this.state.w90 & (~this.state.w78);
        this.state.w28 ^= this.state.w149;
        this.state.w28 = this.state.w150 & (~this.state.w28);
        this.state.w78 &= this.state.w90;
        this.state.w149 = this.state.w145 & (~this.state.w144);
        this.state.w22 = this.state.w90 & this.state.w149;
        // (w90 & w149) ^ w149 equals w149 & ~w90.
        this.state.w22 ^= this.state.w149;
        this.state.w22 &= ~this.state.w150;
        this.state.w152 = this.state.w144 | this.state.w149;
        this.state.w41 = this.state.w146 & this.state.w152;
        this.state.w41 ^= this.state.w149;
        this.state.w41 &= ~this.state.w90;
        this.state.w41 |= this.state.w150;
        this.state.w41 ^= this.state.w148;
        this.state.w147 ^= this.state.w41;
        this.state.w153 ^= this.state.w147;
        this.state.w15 &= ~this.state.w153;
        this.state.w15 ^= this.state.w130;
        this.state.w4 ^= this.state.w15;
        this.state.w37 ^= this.state.w4;
        this.state.w57 |= this.state.w153;
        this.state.w57 ^= this.state.w82;
        this.state.w21 &= ~this.state.w153;
        this.state.w21 ^= this.state.w75;
        this.state.w29 |= this.state.w153;
        this.state.w29 ^= this.state.w39;
        this.state.w43 &= ~this.state.w153;
        this.state.w43 ^= this.state.w135;
        this.state.w43 |= this.state.w85;
        this.state.w43 ^= this.state.w57;
        this.state.w150 ^= this.state.w43;
        this.state.w136 |= this.state.w153;
        this.state.w136 ^= this.state.w133;
        this.state.w136 &= ~this.state.w85;
        this.state.w136 ^= this.state.w29;
        this.state.w154 ^= this.state.w136;
        this.state.w1 |= this.state.w153;
        this.state.w1 ^= this.state.w134;
        this.state.w1 &= ~this.state.w85;
        this.state.w1 ^= this.state.w21;
        // Folds into w54. w1 and w21 both then take the new w54 ANDed with the new w11.
        this.state.w54 ^= this.state.w1;
        this.state.w1 = this.state.w11 & this.state.w54;
        this.state.w21 = this.state.w11 & this.state.w54;
        this.state.w134 = this.state.w11 & this.state.w54;
        // (w11 & w54) ^ w54 equals w54 & ~w11.
        this.state.w134 ^= this.state.w54;
        this.state.w136 = this.state.w8 | this.state.w54;
        this.state.w29 = this.state.w54 ^ this.state.w11;
        this.state.w29 ^= this.state.w8;
        this.state.w133 = this.state.w146 & this.state.w152;
        this.state.w133 ^= this.state.w145;
        this.state.w7 ^= this.state.w133;
        this.state.w151 ^= this.state.w7;
        this.state.w78 ^= this.state.w133;
        this.state.w66 ^= this.state.w78;
        this.state.w28 ^= this.state.w78;
        this.state.w142 ^= this.state.w28;
        this.state.w155 ^= this.state.w142;
        this.state.w20 &= this.state.w155;
        this.state.w20 ^= this.state.w115;
        this.state.w20 = this.state.w52 & (~this.state.w20);
        this.state.w116 |= this.state.w155;
        this.state.w116 ^= this.state.w127;
        this.state.w115 = this.state.w109 | this.state.w155;
        this.state.w115 ^= this.state.w127;
        this.state.w115 = this.state.w52 & (~this.state.w115);
        this.state.w115 ^= this.state.w116;
        this.state.w115 &= this.state.w67;
        this.state.w116 = this.state.w155 & (~this.state.w70);
        this.state.w116 ^= this.state.w124;
        this.state.w118 ^= this.state.w116;
        this.state.w118 &= this.state.w67;
        this.state.w116 = this.state.w155 & (~this.state.w104);
        this.state.w116 ^= this.state.w101;
        this.state.w104 &= this.state.w155;
        this.state.w104 ^= this.state.w84;
        this.state.w104 &= this.state.w52;
        this.state.w104 ^= this.state.w116;
        this.state.w70 &= this.state.w155;
        this.state.w70 ^= this.state.w121;
        this.state.w125 ^= this.state.w70;
        this.state.w118 ^= this.state.w125;
        this.state.w38 ^= this.state.w118;
        this.state.w118 = this.state.w38 | this.state.w140;
        this.state.w125 = this.state.w46 & (~this.state.w118);
        this.state.w70 = this.state.w46 & (~this.state.w118);
        this.state.w70 ^= this.state.w140;
        this.state.w121 = this.state.w46 & (~this.state.w38);
        this.state.w116 = this.state.w46 & (~this.state.w38);
        this.state.w101 = this.state.w38 & (~this.state.w37);
        this.state.w124 = this.state.w46 & this.state.w38;
        this.state.w142 = this.state.w38 & this.state.w140;
        this.state.w137 ^= this.state.w142;
        this.state.w142 = this.state.w46 & (~this.state.w38);
        // (w46 & ~w38) ^ w38 equals w46 | w38.
        this.state.w142 ^= this.state.w38;
        this.state.w28 = this.state.w142 & (~this.state.w37);
        this.state.w78 = this.state.w140 & (~this.state.w38);
        this.state.w133 = this.state.w46 & (~this.state.w78);
        this.state.w133 ^= this.state.w118;
        this.state.w118 = this.state.w78 ^ this.state.w46;
        this.state.w78 = this.state.w140 & (~this.state.w78);
        this.state.w78 = this.state.w46 & (~this.state.w78);
        this.state.w7 = this.state.w38 ^ this.state.w140;
        this.state.w108 ^= this.state.w7;
        this.state.w78 ^= this.state.w7;
        this.state.w7 = this.state.w46 & (~this.state.w7);
        this.state.w7 ^= this.state.w140;
        this.state.w43 = this.state.w38 & (~this.state.w140);
        this.state.w57 = this.state.w46 & this.state.w43;
        this.state.w57 ^= this.state.w38;
        this.state.w135 = this.state.w140 | this.state.w43;
        this.state.w125 ^= this.state.w135;
        this.state.w43 &= this.state.w46;
        this.state.w43 ^= this.state.w140;
        this.state.w61 ^= this.state.w38;
        this.state.w127 = this.state.w155 & (~this.state.w127);
        this.state.w126 ^= this.state.w127;
        this.state.w126 = this.state.w67 & (~this.state.w126);
        this.state.w126 ^= this.state.w104;
        this.state.w146 ^= this.state.w126;
        this.state.w119 = this.state.w155 & (~this.state.w119);
        this.state.w119 ^= this.state.w129;
        this.state.w123 ^= this.state.w119;
        this.state.w120 = this.state.w155 & (~this.state.w120);
        this.state.w120 ^= this.state.w128;
        this.state.w20 ^= this.state.w120;
        this.state.w115 ^= this.state.w20;
        // Folds into w55. The next line takes the bits of the new w55 that are not in w62.
        this.state.w55 ^= this.state.w115;
        this.state.w115 = this.state.w55 & (~this.state.w62);
        this.state.w112 &= this.state.w155;
        this.state.w112 ^= this.state.w122;
        this.state.w117 ^= this.state.w112;
        this.state.w117 = this.state.w67 & (~this.state.w117);
        this.state.w117 ^= this.state.w123;
        this.state.w156 ^= this.state.w117;
        this.state.w141 ^= this.state.w152;
        this.state.w141 &= this.state.w90;
        this.state.w141 ^= this.state.w32;
        this.state.w22 ^= this.state.w141;
        this.state.w22 |= this.state.w89;
        this.state.w22 ^= this.state.w66;
        // Folds into w157. The remaining lines derive masks from w157 together with w110, w109,
        // w86, w49, w103, w111, w143 and w3.
        this.state.w157 ^= this.state.w22;
        this.state.w22 = this.state.w110 & (~this.state.w157);
        this.state.w66 = this.state.w22 ^ this.state.w109;
        this.state.w141 = this.state.w22 & (~this.state.w109);
        this.state.w117 = this.state.w86 ^ this.state.w157;
        this.state.w123 = this.state.w49 | this.state.w117;
        this.state.w83 ^= this.state.w117;
        this.state.w83 &= this.state.w103;
        this.state.w112 = this.state.w117 & (~this.state.w49);
        // (w117 & ~w49) ^ w117 equals w117 & w49.
        this.state.w112 ^= this.state.w117;
        this.state.w65 ^= this.state.w112;
        this.state.w65 = this.state.w111 & (~this.state.w65);
        this.state.w112 &= this.state.w103;
        this.state.w122 = this.state.w117 ^ this.state.w49;
        this.state.w113 ^= this.state.w157;
        this.state.w64 ^= this.state.w113;
        this.state.w113 = this.state.w86 & this.state.w157;
        this.state.w112 ^= this.state.w113;
        this.state.w112 &= this.state.w111;
        this.state.w20 = this.state.w113 ^ this.state.w49;
        this.state.w20 |= this.state.w103;
        this.state.w59 ^= this.state.w113;
        this.state.w120 = this.state.w59 & (~this.state.w103);
        this.state.w120 &= this.state.w111;
        this.state.w59 = this.state.w103 & (~this.state.w59);
        // With w113 = w86 & w157, w157 & ~w113 reduces to w157 & ~w86.
        this.state.w128 = this.state.w157 & (~this.state.w113);
        this.state.w119 = this.state.w113 & (~this.state.w49);
        this.state.w119 ^= this.state.w86;
        this.state.w129 = this.state.w109 | this.state.w157;
        this.state.w129 ^= this.state.w22;
        this.state.w129 = this.state.w111 & (~this.state.w129);
        this.state.w126 = this.state.w157 | this.state.w110;
        this.state.w104 = this.state.w109 | this.state.w126;
        this.state.w104 ^= this.state.w110;
        this.state.w127 = this.state.w126 & (~this.state.w109);
        this.state.w127 ^= this.state.w22;
        this.state.w141 ^= this.state.w126;
        this.state.w22 = this.state.w126 & (~this.state.w109);
        this.state.w135 = this.state.w126 & (~this.state.w110);
        this.state.w39 = this.state.w111 | this.state.w135;
        this.state.w75 = this.state.w109 | this.state.w135;
        this.state.w75 = this.state.w111 & (~this.state.w75);
        this.state.w82 = this.state.w157 & (~this.state.w109);
        this.state.w75 ^= this.state.w82;
        this.state.w4 = this.state.w157 & (~this.state.w110);
        this.state.w15 = this.state.w4 & (~this.state.w109);
        this.state.w15 ^= this.state.w135;
        this.state.w130 = this.state.w111 | this.state.w15;
        this.state.w114 ^= this.state.w15;
        this.state.w114 &= ~this.state.w143;
        this.state.w15 = this.state.w4 & (~this.state.w109);
        this.state.w147 = this.state.w49 | this.state.w157;
        this.state.w41 = this.state.w109 | this.state.w157;
        this.state.w148 = this.state.w41 & (~this.state.w111);
        this.state.w148 ^= this.state.w82;
        this.state.w148 |= this.state.w143;
        this.state.w41 |= this.state.w111;
        this.state.w41 ^= this.state.w141;
        this.state.w41 |= this.state.w143;
        this.state.w41 ^= this.state.w64;
        this.state.w64 = this.state.w157 & (~this.state.w86);
        this.state.w123 ^= this.state.w64;
        this.state.w123 = this.state.w103 & (~this.state.w123);
        this.state.w141 = this.state.w157 & (~this.state.w49);
        this.state.w141 ^= this.state.w64;
        this.state.w141 &= this.state.w103;
        this.state.w141 ^= this.state.w113;
        this.state.w112 ^= this.state.w141;
        this.state.w112 = this.state.w3 & (~this.state.w112);
        this.state.w64 = this.state.w157 & (~this.state.w109);
        this.state.w64 ^= this.state.w135;
        this.state.w64 |= this.state.w111;
        this.state.w64 ^= this.state.w104;
        this.state.w64 &= ~this.state.w143;
        this.state.w104 = this.state.w49 | this.state.w157;
        this.state.w135 = this.state.w49 | this.state.w157;
        this.state.w135 ^= this.state.w117;
        this.state.w123 ^= this.state.w135;
        this.state.w123 &= ~this.state.w111;
        this.state.w123 ^= this.state.w141;
        this.state.w123 = this.state.w3 & (~this.state.w123);
        this.state.w20 ^= this.state.w135;
        this.state.w20 ^= this.state.w111;
        this.state.w135 = this.state.w157 & (~this.state.w49);
        this.state.w141 = this.state.w86 | this.state.w157;
        this.state.w147 ^= this.state.w141;
        this.state.w147 &= ~this.state.w103;
        this.state.w147 ^= this.state.w113;
        this.state.w147 = this.state.w111 & (~this.state.w147);
        // The last write of the method, leaving w86 & ~w157 in w113 (w141 is w86 | w157). Nothing
        // later in this method reads it, so it stays in the state when update returns.
        this.state.w113 = this.state.w141 & (~this.state.w157);
    }
}
