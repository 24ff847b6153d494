/*
 * Applies a fixed straight-line network of AND, OR, XOR, AND-NOT and NOT operations to the
 * numbered words of a CipherState, reading and overwriting them in place. Every operation is
 * bitwise, so each bit position across the words is evaluated on its own and one call runs the
 * same circuit on every bit lane at once. The constructor binds the state object, and processBlock
 * then runs the whole network from top to bottom. Its result is left entirely in the state words.
 * Many words serve as temporaries and are overwritten several times, so the order of the
 * assignments fixes which value each read sees.
 */
package unnamed;

// One round of a bitsliced boolean circuit over the shared state words.
final class BitsliceRound implements BlockTransform {
    /**
     * Held by reference with no copy. Every assignment in processBlock writes into this instance, so
     * any other holder of the same CipherState sees the updated words after the call.
     */
    private final CipherState state;

    /**
     * A null state is not checked here. The first field read in processBlock would then throw a
     * NullPointerException.
     */
    BitsliceRound(CipherState state) {
        this.state = state;
    }
    // Updates the state words in place; neither buffer is read or written.
    @Override
    public final void processBlock(byte[] input, byte[] output) {
        {
            // The first group builds w1 as ((w26 AND w66) XOR w139) OR w42, clears it where w124
            // is set, and then XORs in the updated w144. With 4-bit lanes, w26=1100 and w66=1010
            // give 1000, and XOR with w139=0011 gives 1011.
            state.w1 = state.w26 & state.w66;
            state.w1 = state.w139 ^ state.w1;
            state.w1 = state.w1 | state.w42;
            // x AND NOT y keeps the bits of x where y is 0: 1011 AND NOT 0110 gives 1001. This
            // form recurs throughout the network.
            state.w1 = state.w1 & ~state.w124;
            state.w177 = state.w26 & ~state.w4;
            state.w177 = state.w50 ^ state.w177;
            // w144 is read here with the value it held on entry, and the sum is stored back, so
            // its incoming contents carry into this result. w144 is later reused as a temporary,
            // after which the entry value is gone.
            state.w144 = state.w177 ^ state.w144;
            state.w1 = state.w144 ^ state.w1;
            // w181 = w26 AND NOT w181 reads the entry value of w181 before replacing it. The chain
            // then folds into w138 and on into w174, each time as an XOR with the word's previous
            // contents.
            state.w181 = state.w26 & ~state.w181;
            state.w181 = state.w184 ^ state.w181;
            state.w138 = state.w181 ^ state.w138;
            state.w174 = state.w138 ^ state.w174;
            // w138 can be reused here only because its accumulated value has already been folded
            // into w174. Swapping these two lines would lose that value.
            state.w138 = state.w26 & ~state.w4;
            state.w138 = state.w66 ^ state.w138;
            state.w100 = state.w138 ^ state.w100;
            state.w148 = state.w100 ^ state.w148;
            state.w100 = state.w26 & ~state.w50;
            state.w44 = state.w100 ^ state.w44;
            state.w64 = state.w44 ^ state.w64;
            state.w139 = state.w26 & state.w139;
            state.w139 = state.w180 ^ state.w139;
            state.w168 = state.w139 ^ state.w168;
            state.w139 = state.w42 & state.w139;
            state.w139 = state.w71 ^ state.w139;
            // The order matters. w186 is first XORed with w26 and then applied as an AND-NOT mask
            // to w42, so a lane survives only where w42 is 1 and w186 equalled w26 on entry.
            // Example: w186=0101 and w26=0110 give 0011, and w42=1111 AND NOT 0011 gives 1100.
            state.w186 = state.w186 ^ state.w26;
            state.w186 = state.w42 & ~state.w186;
            state.w186 = state.w127 ^ state.w186;
            state.w186 = state.w124 | state.w186;
            state.w186 = state.w168 ^ state.w186;
            // A second group starts here. w128, w101, w82 and w5 are each XORed with their
            // previous contents in a chain, so w5 ends as its entry value XOR the entry values of
            // w122, w128, w101 and w82.
            state.w128 = state.w122 ^ state.w128;
            state.w101 = state.w128 ^ state.w101;
            state.w82 = state.w101 ^ state.w82;
            state.w5 = state.w82 ^ state.w5;
            // From here on, w5 acts as a fresh input. w82, w101, w128 and w122 are recycled as
            // temporaries, and each is overwritten before its next read, so the chain values above
            // survive only inside w5.
            state.w82 = state.w21 | state.w5;
            state.w101 = state.w37 | state.w82;
            state.w128 = state.w82 & ~state.w21;
            state.w82 = state.w82 & ~state.w37;
            state.w82 = state.w5 ^ state.w82;
            // w168 and w128 both start from w37 OR (w5 AND w21) but are finished differently. With
            // w37=0001, w5=0110 and w21=0100, the AND gives 0100 and the OR gives 0101.
            state.w122 = state.w5 & state.w21;
            state.w168 = state.w37 | state.w122;
            state.w168 = state.w128 ^ state.w168;
            // w165 absorbs w168 by XOR, so its prior contents stay in the result.
            state.w165 = state.w168 ^ state.w165;
            state.w128 = state.w37 | state.w122;
            state.w128 = state.w122 ^ state.w128;
            state.w127 = state.w122 & ~state.w37;
            state.w71 = state.w37 | state.w122;
            state.w71 = state.w29 & state.w71;
            state.w180 = state.w122 & ~state.w37;
            state.w180 = state.w122 ^ state.w180;
            state.w180 = state.w29 & ~state.w180;
            // w122 now holds w154 AND NOT w5. The following lines build candidate terms from w33,
            // w122 and w121. This method only reads w121 and w33 and never assigns them.
            state.w122 = state.w154 & ~state.w5;
            state.w49 = state.w122 ^ state.w49;
            state.w49 = state.w121 | state.w49;
            state.w44 = state.w33 & ~state.w122;
            state.w44 = state.w122 ^ state.w44;
            state.w44 = state.w44 & ~state.w121;
            // w100 is computed, consumed into w49, and then recomputed without the XOR. The read
            // in between must see the XOR-with-w5 form, not the bare AND-NOT.
            state.w100 = state.w33 & ~state.w122;
            state.w100 = state.w5 ^ state.w100;
            state.w49 = state.w100 ^ state.w49;
            state.w100 = state.w33 & ~state.w122;
            // w138 = w5 OR w122 feeds three consumers (w66, w28 and w181) before w33 narrows it.
            // Those reads must come first.
            state.w138 = state.w5 | state.w122;
            state.w66 = state.w138 & ~state.w121;
            state.w28 = state.w138 ^ state.w28;
            state.w181 = state.w138 ^ state.w33;
            state.w138 = state.w33 & state.w138;
            state.w138 = state.w122 ^ state.w138;
            state.w184 = state.w138 & ~state.w121;
            state.w144 = state.w33 & ~state.w5;
            state.w177 = state.w121 | state.w144;
            state.w177 = state.w181 ^ state.w177;
            state.w177 = state.w51 | state.w177;
            // w181 now holds w5 XOR w21. The next lines combine it with w37 and w29, and w84 then
            // gates each finished term with AND or AND-NOT.
            state.w181 = state.w5 ^ state.w21;
            state.w52 = state.w181 & ~state.w37;
            state.w52 = state.w5 ^ state.w52;
            state.w166 = state.w29 & ~state.w181;
            state.w166 = state.w82 ^ state.w166;
            state.w166 = state.w84 & ~state.w166;
            state.w101 = state.w181 ^ state.w101;
            state.w101 = state.w29 & ~state.w101;
            state.w101 = state.w52 ^ state.w101;
            state.w52 = state.w181 & ~state.w37;
            state.w52 = state.w21 ^ state.w52;
            state.w82 = state.w29 & ~state.w52;
            state.w82 = state.w5 ^ state.w82;
            state.w82 = state.w84 & state.w82;
            state.w82 = state.w165 ^ state.w82;
            state.w52 = state.w29 & ~state.w52;
            state.w52 = state.w128 ^ state.w52;
            state.w52 = state.w84 & ~state.w52;
            state.w128 = state.w29 & ~state.w181;
            state.w128 = state.w168 ^ state.w128;
            state.w128 = state.w84 & state.w128;
            state.w128 = state.w101 ^ state.w128;
            // w128 splits into an OR form kept in w101 and an AND form kept in w128, both taken
            // against w121.
            state.w101 = state.w121 | state.w128;
            state.w128 = state.w128 & state.w121;
            state.w127 = state.w181 ^ state.w127;
            state.w180 = state.w127 ^ state.w180;
            state.w166 = state.w180 ^ state.w166;
            // Two outputs come from the same w166 masked by w121: OR for w180 and AND for w166,
            // each then XORed with w82. Example: w121=0011, w166=0101 and w82=1000 give 1111 and
            // 1001.
            state.w180 = state.w121 | state.w166;
            state.w180 = state.w82 ^ state.w180;
            state.w108 = state.w180 ^ state.w108;
            state.w180 = state.w93 ^ state.w108;
            state.w166 = state.w121 & state.w166;
            state.w166 = state.w82 ^ state.w166;
            // w164 absorbs the result and then selects the next run. For example, w119 becomes
            // w131 XOR (w164 AND old w119), so in lanes where w164 is 0 it simply equals w131.
            state.w164 = state.w166 ^ state.w164;
            state.w119 = state.w164 & state.w119;
            state.w119 = state.w131 ^ state.w119;
            state.w41 = state.w119 ^ state.w41;
            state.w119 = state.w164 ^ state.w38;
            state.w131 = state.w38 & state.w164;
            // w6 and w58 each read their entry value under AND NOT against w164, XOR in w173 or
            // w172, and fold into w84 or w31. w6, w173 and w58 are then reloaded from w38 and
            // w164.
            state.w6 = state.w164 & ~state.w6;
            state.w6 = state.w173 ^ state.w6;
            state.w84 = state.w6 ^ state.w84;
            state.w6 = state.w38 & ~state.w164;
            state.w173 = state.w38 & ~state.w164;
            state.w58 = state.w164 & ~state.w58;
            state.w58 = state.w172 ^ state.w58;
            state.w31 = state.w58 ^ state.w31;
            state.w58 = state.w38 & state.w164;
            // w83 is cleared where w164 is set, XORed with w172 and then with w154. This read of
            // w154 must stay above the later reassignments of w154.
            state.w83 = state.w83 & ~state.w164;
            state.w83 = state.w172 ^ state.w83;
            state.w83 = state.w83 ^ state.w154;
            state.w71 = state.w127 ^ state.w71;
            state.w52 = state.w71 ^ state.w52;
            state.w101 = state.w52 ^ state.w101;
            state.w34 = state.w101 ^ state.w34;
            // Where a lane of w34 is 0, w148 becomes w68 there, and where it is 1, it becomes w68
            // XOR old w148. Example: w34=0101, w148=0110 and w68=1000 give 0100 after the AND and
            // 1100 as the result.
            state.w148 = state.w34 & state.w148;
            state.w148 = state.w68 ^ state.w148;
            state.w161 = state.w148 ^ state.w161;
            state.w174 = state.w34 & state.w174;
            state.w174 = state.w186 ^ state.w174;
            state.w7 = state.w174 ^ state.w7;
            state.w64 = state.w34 & ~state.w64;
            state.w64 = state.w74 ^ state.w64;
            state.w47 = state.w64 ^ state.w47;
            // Four words receive the same value, w47 AND w31. Each is later changed differently:
            // w186 by XOR with w39, w74 with w167, w174 with w100 and w64 with w155. They are
            // separate copies, not shared values.
            state.w64 = state.w47 & state.w31;
            state.w74 = state.w47 & state.w31;
            state.w174 = state.w47 & state.w31;
            state.w186 = state.w47 & state.w31;
            // w139 from the first group is masked by NOT w34 here, combined with w1 and folded
            // into w21.
            state.w139 = state.w34 & ~state.w139;
            state.w139 = state.w1 ^ state.w139;
            state.w21 = state.w139 ^ state.w21;
            // w139 is reloaded as w84 OR w21 from the just-updated words. A later step XORs one
            // more term into it.
            state.w139 = state.w84 | state.w21;
            state.w128 = state.w52 ^ state.w128;
            // w149 absorbs w128 and then selects a long run of updates in which w2 is the
            // secondary mask.
            state.w149 = state.w128 ^ state.w149;
            // These updates take the form t = k XOR (t AND w149), so the entry bits of t pass only
            // through lanes where w149 is 1.
            state.w114 = state.w114 & state.w149;
            state.w114 = state.w171 ^ state.w114;
            state.w60 = state.w60 & state.w149;
            state.w60 = state.w97 ^ state.w60;
            // This method only reads w2, so the same w2 mask applies to every step here that gates
            // with AND, OR or AND-NOT.
            state.w60 = state.w60 & ~state.w2;
            state.w60 = state.w114 ^ state.w60;
            // w114 is recomputed from w149 and w81 only after its first value has been consumed
            // into w60.
            state.w114 = state.w149 & ~state.w81;
            state.w114 = state.w175 ^ state.w114;
            state.w114 = state.w114 | state.w2;
            state.w175 = state.w149 & ~state.w142;
            state.w175 = state.w19 ^ state.w175;
            state.w175 = state.w175 | state.w2;
            state.w94 = state.w149 & ~state.w94;
            state.w94 = state.w142 ^ state.w94;
            state.w94 = state.w2 & state.w94;
            state.w56 = state.w56 & state.w149;
            state.w56 = state.w40 ^ state.w56;
            // w171 becomes w149 OR its entry value, XORed with w81. It is then added into both
            // w114 and w94, which were completed just above.
            state.w171 = state.w149 | state.w171;
            state.w171 = state.w81 ^ state.w171;
            state.w114 = state.w171 ^ state.w114;
            state.w94 = state.w171 ^ state.w94;
            state.w102 = state.w102 ^ state.w149;
            state.w175 = state.w102 ^ state.w175;
            state.w167 = state.w149 & state.w167;
            state.w167 = state.w97 ^ state.w167;
            state.w167 = state.w167 | state.w2;
            state.w167 = state.w56 ^ state.w167;
            state.w56 = state.w19 & ~state.w149;
            state.w56 = state.w2 | state.w56;
            state.w97 = state.w149 & ~state.w97;
            state.w97 = state.w95 ^ state.w97;
            state.w56 = state.w97 ^ state.w56;
            state.w97 = state.w149 & ~state.w24;
            state.w97 = state.w72 ^ state.w97;
            state.w97 = state.w97 & ~state.w2;
            state.w19 = state.w19 ^ state.w149;
            state.w97 = state.w19 ^ state.w97;
            state.w136 = state.w149 & ~state.w136;
            state.w136 = state.w158 ^ state.w136;
            state.w136 = state.w2 | state.w136;
            state.w183 = state.w149 & state.w183;
            state.w183 = state.w185 ^ state.w183;
            state.w136 = state.w183 ^ state.w136;
            // w183 and w185 start from the same term, w33 AND NOT w5. w185 is developed at once,
            // while w183 stays unchanged until it is XORed with w91 further down.
            state.w183 = state.w33 & ~state.w5;
            state.w185 = state.w33 & ~state.w5;
            state.w185 = state.w122 ^ state.w185;
            state.w185 = state.w185 & ~state.w121;
            // w158 = w154 OR w5 supplies identical AND-NOT terms with w33 to w19, w72 and w122.
            // Each of these then receives a different follow-up step.
            state.w158 = state.w154 | state.w5;
            state.w19 = state.w33 & ~state.w158;
            state.w72 = state.w33 & ~state.w158;
            state.w72 = state.w122 ^ state.w72;
            state.w122 = state.w33 & ~state.w158;
            state.w122 = state.w158 ^ state.w122;
            // w158 is reused as w154 AND w5, and w95 is set to w5 AND NOT w154. w95 then drives
            // the steps that complete w185, w49 and w171, each ending with an OR against w51.
            state.w158 = state.w154 & state.w5;
            state.w95 = state.w5 & ~state.w154;
            state.w185 = state.w95 ^ state.w185;
            state.w185 = state.w51 | state.w185;
            state.w185 = state.w49 ^ state.w185;
            state.w49 = state.w33 & ~state.w95;
            state.w49 = state.w95 ^ state.w49;
            state.w49 = state.w121 & ~state.w49;
            state.w49 = state.w144 ^ state.w49;
            state.w49 = state.w51 | state.w49;
            state.w144 = state.w5 & ~state.w95;
            state.w102 = state.w121 | state.w144;
            state.w91 = state.w144 ^ state.w91;
            state.w177 = state.w91 ^ state.w177;
            state.w91 = state.w33 & state.w95;
            state.w91 = state.w95 ^ state.w91;
            state.w171 = state.w91 & state.w121;
            state.w171 = state.w144 ^ state.w171;
            state.w171 = state.w51 | state.w171;
            state.w66 = state.w91 ^ state.w66;
            state.w66 = state.w51 | state.w66;
            state.w144 = state.w121 | state.w91;
            state.w144 = state.w138 ^ state.w144;
            state.w171 = state.w144 ^ state.w171;
            state.w102 = state.w91 ^ state.w102;
            state.w102 = state.w102 & ~state.w51;
            // w91 is set to w154 XOR w5 and is read in this form by many later updates. It is
            // reassigned only in the final statement of the method.
            state.w91 = state.w154 ^ state.w5;
            state.w100 = state.w91 ^ state.w100;
            state.w100 = state.w100 & ~state.w121;
            state.w100 = state.w122 ^ state.w100;
            state.w102 = state.w100 ^ state.w102;
            // w123 gates the combined term with AND NOT before w171 is XORed in. w135 then absorbs
            // the result and drives the next block together with w26, w10 and w34.
            state.w102 = state.w123 & ~state.w102;
            state.w102 = state.w171 ^ state.w102;
            state.w135 = state.w102 ^ state.w135;
            // This block builds terms from w26, w135, w10 and w34 and narrows them with w105. w105
            // is updated only much later, so every read in this block sees its entry value.
            state.w102 = state.w26 & state.w135;
            state.w102 = state.w102 & ~state.w34;
            state.w102 = state.w105 | state.w102;
            state.w171 = state.w10 ^ state.w135;
            state.w100 = state.w26 & state.w171;
            state.w122 = state.w171 ^ state.w26;
            // w144 = w10 AND NOT w135 is shared by w138, w142 and w52 below. Example: w10=1100 and
            // w135=1010 give 0100.
            state.w144 = state.w10 & ~state.w135;
            state.w138 = state.w26 & state.w144;
            state.w138 = state.w10 ^ state.w138;
            state.w81 = state.w138 | state.w34;
            state.w81 = state.w10 ^ state.w81;
            state.w81 = state.w105 | state.w81;
            state.w142 = state.w26 & state.w144;
            state.w128 = state.w34 & ~state.w142;
            state.w128 = state.w10 ^ state.w128;
            state.w52 = state.w34 & ~state.w142;
            state.w52 = state.w171 ^ state.w52;
            state.w142 = state.w34 & state.w142;
            state.w142 = state.w26 ^ state.w142;
            state.w142 = state.w142 & ~state.w105;
            state.w142 = state.w52 ^ state.w142;
            state.w52 = state.w26 & ~state.w144;
            state.w52 = state.w135 ^ state.w52;
            // w1 is discarded and rebuilt as (w26 AND NOT w135) XOR w135, which per lane equals
            // w26 OR w135. Where w135 is 1 the XOR yields 1, and where it is 0 the XOR yields w26.
            state.w1 = state.w26 & ~state.w135;
            state.w1 = state.w135 ^ state.w1;
            state.w148 = state.w1 & ~state.w34;
            state.w148 = state.w26 ^ state.w148;
            state.w148 = state.w105 | state.w148;
            state.w1 = state.w1 & ~state.w34;
            state.w175 = state.w135 & ~state.w175;
            state.w175 = state.w94 ^ state.w175;
            // w37 takes the result. w7 and w37 then produce XOR, AND, OR and AND-NOT companions
            // (w175, w94, w71, w101, w172, w68, w127) that the w29 block reads later.
            state.w37 = state.w175 ^ state.w37;
            state.w175 = state.w7 ^ state.w37;
            state.w94 = state.w7 & state.w37;
            // w37 AND NOT (w7 AND w37) reduces per lane to w37 AND NOT w7. Example: w37=1100 and
            // w7=1010 give 0100.
            state.w68 = state.w37 & ~state.w94;
            state.w101 = state.w37 & ~state.w7;
            state.w71 = state.w7 | state.w37;
            state.w127 = state.w71 & ~state.w37;
            state.w172 = state.w7 & ~state.w37;
            state.w167 = state.w135 & ~state.w167;
            state.w167 = state.w114 ^ state.w167;
            state.w89 = state.w167 ^ state.w89;
            // w167 is rebuilt as w26 AND w135 AND w10, XORed with w144 and masked by w34, and then
            // combined with the OR form in w114.
            state.w167 = state.w135 & state.w10;
            state.w167 = state.w26 & state.w167;
            state.w167 = state.w144 ^ state.w167;
            state.w167 = state.w34 & state.w167;
            state.w114 = state.w10 | state.w135;
            state.w166 = state.w26 & ~state.w114;
            state.w166 = state.w144 ^ state.w166;
            state.w166 = state.w166 & ~state.w34;
            state.w144 = state.w114 ^ state.w26;
            state.w167 = state.w144 ^ state.w167;
            state.w81 = state.w167 ^ state.w81;
            state.w100 = state.w114 ^ state.w100;
            state.w100 = state.w100 | state.w34;
            state.w100 = state.w138 ^ state.w100;
            // w60 is completed as a w135-gated update, folded into w67, and then reused as a
            // temporary.
            state.w60 = state.w135 & ~state.w60;
            state.w60 = state.w136 ^ state.w60;
            state.w67 = state.w60 ^ state.w67;
            state.w60 = state.w26 & ~state.w135;
            state.w60 = state.w34 & ~state.w60;
            state.w136 = state.w26 & state.w135;
            state.w136 = state.w171 ^ state.w136;
            state.w136 = state.w136 | state.w34;
            state.w136 = state.w10 ^ state.w136;
            state.w136 = state.w136 & ~state.w105;
            state.w136 = state.w100 ^ state.w136;
            state.w136 = state.w2 & ~state.w136;
            state.w136 = state.w81 ^ state.w136;
            state.w134 = state.w136 ^ state.w134;
            state.w97 = state.w135 & ~state.w97;
            state.w97 = state.w56 ^ state.w97;
            state.w15 = state.w97 ^ state.w15;
            // w97 becomes w135 AND NOT w10, so the next line, w135 AND NOT w97, equals w135 AND
            // w10 per lane.
            state.w97 = state.w135 & ~state.w10;
            state.w56 = state.w135 & ~state.w97;
            state.w56 = state.w34 & ~state.w56;
            state.w56 = state.w105 | state.w56;
            state.w56 = state.w128 ^ state.w56;
            state.w56 = state.w2 & ~state.w56;
            state.w1 = state.w97 ^ state.w1;
            state.w1 = state.w105 | state.w1;
            state.w1 = state.w166 ^ state.w1;
            state.w1 = state.w2 & state.w1;
            state.w1 = state.w142 ^ state.w1;
            // w39 absorbs the result and, together with w31, w47, w7, w89 and w15, drives the next
            // block. w1 is reloaded as w39 AND w31.
            state.w39 = state.w1 ^ state.w39;
            state.w1 = state.w39 & state.w31;
            state.w142 = state.w47 & state.w1;
            state.w142 = state.w39 ^ state.w142;
            state.w142 = state.w89 & ~state.w142;
            state.w166 = state.w47 & state.w1;
            state.w128 = state.w47 & ~state.w39;
            state.w128 = state.w31 ^ state.w128;
            state.w128 = state.w128 | state.w89;
            state.w136 = state.w39 & state.w7;
            state.w81 = state.w7 & ~state.w136;
            state.w186 = state.w39 ^ state.w186;
            state.w100 = state.w47 & ~state.w39;
            state.w171 = state.w39 & ~state.w7;
            // w167 = w31 XOR w39 feeds both an AND and an AND-NOT against w47, and these two split
            // the lanes of w47. Example: w47=1111 and w167=0110 give 1001 for the AND-NOT and 0110
            // for the AND.
            state.w167 = state.w31 ^ state.w39;
            state.w144 = state.w47 & ~state.w167;
            state.w144 = state.w31 ^ state.w144;
            state.w144 = state.w89 & state.w144;
            state.w144 = state.w39 ^ state.w144;
            state.w82 = state.w47 & ~state.w167;
            state.w82 = state.w1 ^ state.w82;
            state.w82 = state.w82 & ~state.w89;
            state.w181 = state.w47 & state.w167;
            state.w168 = state.w47 & state.w167;
            // w74, which earlier held w47 AND w31, now absorbs w167 and is masked by NOT w89.
            state.w74 = state.w167 ^ state.w74;
            state.w74 = state.w74 & ~state.w89;
            state.w165 = state.w47 & ~state.w167;
            state.w176 = state.w39 & state.w15;
            state.w182 = state.w31 | state.w39;
            state.w100 = state.w182 ^ state.w100;
            state.w111 = state.w100 | state.w89;
            state.w111 = state.w168 ^ state.w111;
            state.w142 = state.w100 ^ state.w142;
            state.w182 = state.w47 & ~state.w182;
            state.w182 = state.w1 ^ state.w182;
            state.w74 = state.w182 ^ state.w74;
            state.w182 = state.w89 & state.w182;
            // w1 is reassigned to w7 AND NOT w39. The w39 AND w31 value has already been consumed
            // by the w142, w166, w82 and w182 updates above.
            state.w1 = state.w7 & ~state.w39;
            state.w100 = state.w31 & ~state.w39;
            state.w181 = state.w100 ^ state.w181;
            state.w128 = state.w181 ^ state.w128;
            state.w181 = state.w100 | state.w89;
            state.w178 = state.w47 & ~state.w100;
            state.w174 = state.w100 ^ state.w174;
            state.w99 = state.w174 & ~state.w89;
            state.w99 = state.w186 ^ state.w99;
            state.w174 = state.w174 & ~state.w89;
            state.w174 = state.w31 ^ state.w174;
            // w100 widens from w31 AND NOT w39 to that value OR w39, which per lane is w31 OR w39.
            state.w100 = state.w100 | state.w39;
            state.w163 = state.w47 & state.w100;
            state.w163 = state.w163 & ~state.w89;
            state.w165 = state.w100 ^ state.w165;
            state.w165 = state.w89 & state.w165;
            state.w165 = state.w168 ^ state.w165;
            state.w168 = state.w47 & state.w100;
            state.w168 = state.w100 ^ state.w168;
            state.w168 = state.w168 & ~state.w89;
            state.w168 = state.w186 ^ state.w168;
            // w186 is reused for w39 OR w7 once its earlier value has been consumed into w99 and
            // w168.
            state.w186 = state.w39 | state.w7;
            state.w100 = state.w186 & ~state.w7;
            state.w113 = state.w15 | state.w100;
            // w155 = w39 AND NOT w31 seeds w166, w178 and w64. It is afterwards reassigned to w39
            // XOR w7.
            state.w155 = state.w39 & ~state.w31;
            state.w166 = state.w155 ^ state.w166;
            state.w182 = state.w166 ^ state.w182;
            state.w166 = state.w166 & ~state.w89;
            state.w166 = state.w39 ^ state.w166;
            state.w178 = state.w155 ^ state.w178;
            state.w181 = state.w178 ^ state.w181;
            state.w178 = state.w47 & state.w155;
            state.w178 = state.w167 ^ state.w178;
            state.w163 = state.w178 ^ state.w163;
            state.w64 = state.w155 ^ state.w64;
            state.w178 = state.w64 & ~state.w89;
            state.w178 = state.w155 ^ state.w178;
            state.w64 = state.w64 & ~state.w89;
            state.w64 = state.w47 ^ state.w64;
            state.w155 = state.w39 ^ state.w7;
            // w97 still holds w135 AND NOT w10 here. The lines below read it under w26 and w34
            // before they replace it.
            state.w167 = state.w26 & state.w97;
            state.w60 = state.w167 ^ state.w60;
            state.w60 = state.w60 & ~state.w105;
            state.w167 = state.w34 & ~state.w97;
            state.w167 = state.w122 ^ state.w167;
            state.w60 = state.w167 ^ state.w60;
            state.w56 = state.w60 ^ state.w56;
            state.w56 = state.w56 ^ state.w33;
            state.w97 = state.w26 & ~state.w97;
            state.w97 = state.w114 ^ state.w97;
            state.w114 = state.w34 & ~state.w97;
            state.w114 = state.w52 ^ state.w114;
            state.w148 = state.w114 ^ state.w148;
            state.w148 = state.w2 & ~state.w148;
            state.w97 = state.w34 & state.w97;
            state.w97 = state.w138 ^ state.w97;
            state.w102 = state.w97 ^ state.w102;
            state.w148 = state.w102 ^ state.w148;
            // w45 absorbs the result. w148 and w102 start as identical copies of w7 AND w45 and
            // are completed separately in the w29 block.
            state.w45 = state.w148 ^ state.w45;
            state.w148 = state.w7 & state.w45;
            state.w102 = state.w7 & state.w45;
            state.w127 = state.w45 & ~state.w127;
            // These steps fold w91 into w19 and w183 and pass the results into w184, w44 and w49.
            // This completes terms left open in the w95 steps.
            state.w19 = state.w91 ^ state.w19;
            state.w184 = state.w19 ^ state.w184;
            state.w183 = state.w91 ^ state.w183;
            state.w44 = state.w183 ^ state.w44;
            state.w49 = state.w44 ^ state.w49;
            state.w44 = state.w33 & ~state.w91;
            state.w44 = state.w154 ^ state.w44;
            state.w44 = state.w44 & ~state.w51;
            state.w44 = state.w72 ^ state.w44;
            state.w44 = state.w123 & ~state.w44;
            state.w44 = state.w49 ^ state.w44;
            // w20 absorbs the result. The following block computes terms from w20, w4 and w36,
            // gates them with w140 and w12, and uses w124 to split one value into an AND branch
            // and an AND-NOT branch.
            state.w20 = state.w44 ^ state.w20;
            // (w4 OR w20) AND NOT w4 reduces per lane to w20 AND NOT w4. Example: w20=0110 and
            // w4=0011 give 0111 and then 0100.
            state.w44 = state.w4 | state.w20;
            state.w44 = state.w44 & ~state.w4;
            state.w49 = state.w36 | state.w44;
            state.w49 = state.w4 ^ state.w49;
            // Three identical copies of w36 OR w44 (w72, w154 and w183) each receive a different
            // later term.
            state.w72 = state.w36 | state.w44;
            state.w154 = state.w36 | state.w44;
            state.w183 = state.w36 | state.w44;
            state.w19 = state.w4 & ~state.w20;
            state.w19 = state.w19 & ~state.w36;
            state.w19 = state.w44 ^ state.w19;
            state.w19 = state.w140 & ~state.w19;
            state.w44 = state.w20 & state.w4;
            state.w97 = state.w4 & ~state.w44;
            state.w138 = state.w36 | state.w97;
            state.w138 = state.w44 ^ state.w138;
            state.w44 = state.w20 & ~state.w4;
            state.w72 = state.w44 ^ state.w72;
            state.w72 = state.w140 & ~state.w72;
            state.w114 = state.w44 & ~state.w36;
            state.w114 = state.w140 & ~state.w114;
            state.w44 = state.w44 & ~state.w36;
            state.w44 = state.w97 ^ state.w44;
            state.w72 = state.w44 ^ state.w72;
            state.w114 = state.w44 ^ state.w114;
            state.w44 = state.w140 & state.w20;
            state.w97 = state.w20 ^ state.w4;
            state.w154 = state.w97 ^ state.w154;
            state.w44 = state.w154 ^ state.w44;
            state.w154 = state.w140 & state.w97;
            state.w154 = state.w49 ^ state.w154;
            state.w154 = state.w154 & state.w12;
            state.w49 = state.w36 | state.w97;
            state.w49 = state.w20 ^ state.w49;
            state.w19 = state.w49 ^ state.w19;
            state.w154 = state.w19 ^ state.w154;
            // w124 splits w154 into two parts that never share a lane. w19 takes the lanes where
            // w124 is 1 and w154 is 0, and w154 keeps only its own lanes where w124 is 0.
            state.w19 = state.w124 & ~state.w154;
            state.w154 = state.w154 & ~state.w124;
            state.w49 = state.w36 | state.w97;
            state.w49 = state.w4 ^ state.w49;
            state.w52 = state.w140 & ~state.w49;
            state.w52 = state.w183 ^ state.w52;
            state.w52 = state.w12 & state.w52;
            state.w52 = state.w72 ^ state.w52;
            state.w19 = state.w52 ^ state.w19;
            // w63 absorbs the result and then drives eight updates of the form u XOR (w63 AND t)
            // or u XOR (w63 AND NOT t). These consume the terms built in the w39 block.
            state.w63 = state.w19 ^ state.w63;
            state.w178 = state.w63 & state.w178;
            state.w178 = state.w166 ^ state.w178;
            state.w142 = state.w63 & state.w142;
            state.w142 = state.w181 ^ state.w142;
            state.w99 = state.w63 & ~state.w99;
            state.w99 = state.w168 ^ state.w99;
            state.w174 = state.w63 & ~state.w174;
            state.w174 = state.w163 ^ state.w174;
            state.w82 = state.w63 & ~state.w82;
            state.w82 = state.w74 ^ state.w82;
            state.w111 = state.w63 & state.w111;
            state.w111 = state.w165 ^ state.w111;
            state.w182 = state.w63 & ~state.w182;
            state.w182 = state.w128 ^ state.w182;
            state.w64 = state.w63 & state.w64;
            state.w64 = state.w144 ^ state.w64;
            state.w154 = state.w52 ^ state.w154;
            state.w53 = state.w154 ^ state.w53;
            state.w49 = state.w140 & ~state.w49;
            state.w49 = state.w4 ^ state.w49;
            state.w49 = state.w12 & ~state.w49;
            state.w49 = state.w44 ^ state.w49;
            state.w97 = state.w140 & state.w97;
            state.w97 = state.w138 ^ state.w97;
            state.w97 = state.w12 & state.w97;
            state.w97 = state.w114 ^ state.w97;
            // w114 and w97 are the two w124-gated forms of the same w97, each XORed with w49. w114
            // folds into w11, and w97, after a final XOR with w123, is the value that the w83
            // block reads.
            state.w114 = state.w124 & ~state.w97;
            state.w114 = state.w49 ^ state.w114;
            state.w11 = state.w114 ^ state.w11;
            // w11 and w41 now drive AND, AND-NOT and XOR combinations masked by w134. w134 was
            // updated earlier in the method and is only read from here on.
            state.w114 = state.w11 & ~state.w41;
            state.w114 = state.w41 ^ state.w114;
            state.w138 = state.w11 & state.w41;
            state.w44 = state.w11 & state.w41;
            state.w44 = state.w41 ^ state.w44;
            state.w154 = state.w44 & ~state.w134;
            state.w154 = state.w138 ^ state.w154;
            state.w44 = state.w44 & ~state.w134;
            state.w138 = state.w11 & ~state.w41;
            state.w97 = state.w97 & ~state.w124;
            state.w97 = state.w49 ^ state.w97;
            state.w97 = state.w97 ^ state.w123;
            // w49 = w97 AND NOT w83, so w52 = w49 OR w83 equals w97 OR w83 per lane, as does w144
            // on the next line.
            state.w49 = state.w97 & ~state.w83;
            state.w52 = state.w49 | state.w83;
            state.w144 = state.w97 | state.w83;
            state.w128 = state.w67 | state.w144;
            state.w165 = state.w67 | state.w144;
            state.w74 = state.w97 ^ state.w83;
            state.w163 = state.w83 & state.w97;
            state.w168 = state.w83 & ~state.w97;
            state.w165 = state.w168 ^ state.w165;
            state.w181 = state.w83 & ~state.w168;
            state.w166 = state.w33 & state.w91;
            state.w166 = state.w158 ^ state.w166;
            state.w125 = state.w166 ^ state.w125;
            state.w125 = state.w125 & ~state.w51;
            state.w125 = state.w184 ^ state.w125;
            state.w125 = state.w123 & state.w125;
            state.w125 = state.w185 ^ state.w125;
            // w132 absorbs the result and drives the largest block. Words such as w156, w141, w96,
            // w73, w130 and w78 are updated as their entry value under w132, XORed with a partner
            // word and then gated by w30 or w38.
            state.w132 = state.w125 ^ state.w132;
            // w125 = w0 XOR w132 must be computed before w0 is rewritten further down.
            state.w125 = state.w0 ^ state.w132;
            state.w185 = state.w36 | state.w132;
            state.w184 = state.w132 & ~state.w48;
            state.w184 = state.w141 ^ state.w184;
            state.w184 = state.w30 | state.w184;
            state.w166 = state.w104 & ~state.w132;
            state.w166 = state.w187 ^ state.w166;
            state.w166 = state.w30 | state.w166;
            state.w156 = state.w132 & ~state.w156;
            state.w156 = state.w3 ^ state.w156;
            state.w184 = state.w156 ^ state.w184;
            state.w156 = state.w132 & state.w14;
            state.w156 = state.w18 ^ state.w156;
            state.w156 = state.w30 | state.w156;
            state.w156 = state.w125 ^ state.w156;
            state.w141 = state.w132 & ~state.w141;
            state.w141 = state.w48 ^ state.w141;
            state.w141 = state.w30 | state.w141;
            state.w48 = state.w132 & state.w104;
            state.w48 = state.w104 ^ state.w48;
            state.w125 = state.w48 & ~state.w30;
            state.w125 = state.w48 ^ state.w125;
            state.w125 = state.w125 | state.w38;
            // w48 is reused as w132 AND NOT w93 after its previous value has been consumed into
            // w125. w108 and w36 then gate it.
            state.w48 = state.w132 & ~state.w93;
            state.w18 = state.w108 & state.w48;
            state.w3 = state.w48 ^ state.w108;
            state.w3 = state.w3 & state.w36;
            state.w3 = state.w3 & ~state.w187;
            state.w158 = state.w48 & state.w36;
            state.w162 = state.w132 & ~state.w162;
            state.w162 = state.w137 ^ state.w162;
            state.w17 = state.w162 ^ state.w17;
            state.w125 = state.w17 ^ state.w125;
            // w112 absorbs the result. Together with w41, w11 and w134 it feeds many combinations
            // among which w117 later selects.
            state.w112 = state.w125 ^ state.w112;
            state.w125 = state.w41 ^ state.w112;
            state.w17 = state.w125 ^ state.w11;
            state.w17 = state.w17 | state.w134;
            state.w162 = state.w11 & ~state.w125;
            state.w137 = state.w11 & ~state.w125;
            state.w137 = state.w125 ^ state.w137;
            state.w137 = state.w137 | state.w134;
            state.w19 = state.w112 & ~state.w41;
            state.w138 = state.w19 ^ state.w138;
            state.w138 = state.w134 & state.w138;
            state.w138 = state.w114 ^ state.w138;
            state.w72 = state.w112 & ~state.w19;
            state.w72 = state.w11 & ~state.w72;
            state.w72 = state.w19 ^ state.w72;
            state.w72 = state.w72 | state.w134;
            state.w183 = state.w11 & state.w19;
            state.w183 = state.w183 & ~state.w134;
            state.w60 = state.w19 & ~state.w134;
            state.w60 = state.w11 ^ state.w60;
            state.w167 = state.w19 ^ state.w11;
            state.w122 = state.w167 | state.w134;
            state.w122 = state.w114 ^ state.w122;
            state.w114 = state.w11 & ~state.w19;
            state.w114 = state.w125 ^ state.w114;
            state.w125 = state.w114 | state.w134;
            // w134 is XORed into w114 only after the OR form has been saved in w125, so the two
            // words keep different values.
            state.w114 = state.w114 ^ state.w134;
            state.w8 = state.w41 & ~state.w112;
            state.w162 = state.w8 ^ state.w162;
            state.w44 = state.w162 ^ state.w44;
            state.w162 = state.w112 | state.w8;
            state.w85 = state.w11 & state.w162;
            state.w85 = state.w8 ^ state.w85;
            state.w179 = state.w134 & state.w162;
            state.w179 = state.w167 ^ state.w179;
            state.w167 = state.w11 & state.w162;
            state.w167 = state.w19 ^ state.w167;
            state.w167 = state.w167 ^ state.w134;
            state.w160 = state.w11 & state.w162;
            state.w160 = state.w112 ^ state.w160;
            state.w160 = state.w160 | state.w134;
            state.w8 = state.w11 & state.w8;
            state.w8 = state.w19 ^ state.w8;
            state.w160 = state.w8 ^ state.w160;
            state.w8 = state.w11 & state.w112;
            state.w72 = state.w8 ^ state.w72;
            state.w8 = state.w11 & state.w112;
            // w19 is reused several times in this stretch. Each value is consumed before the next
            // assignment.
            state.w19 = state.w41 & state.w112;
            state.w8 = state.w19 ^ state.w8;
            state.w137 = state.w8 ^ state.w137;
            state.w19 = state.w19 ^ state.w11;
            state.w125 = state.w19 ^ state.w125;
            state.w19 = state.w112 | state.w41;
            state.w19 = state.w11 & ~state.w19;
            state.w19 = state.w162 ^ state.w19;
            state.w19 = state.w19 & ~state.w134;
            state.w19 = state.w85 ^ state.w19;
            // w96 reads its entry value under w132 before it is rebuilt. w98 is then reloaded with
            // w93 XOR w132.
            state.w96 = state.w132 & ~state.w96;
            state.w96 = state.w98 ^ state.w96;
            state.w96 = state.w96 & ~state.w30;
            state.w98 = state.w93 ^ state.w132;
            state.w158 = state.w98 ^ state.w158;
            state.w158 = state.w187 | state.w158;
            state.w85 = state.w108 & state.w132;
            state.w162 = state.w93 & state.w132;
            state.w85 = state.w162 ^ state.w85;
            state.w85 = state.w36 | state.w85;
            state.w8 = state.w108 & ~state.w162;
            state.w8 = state.w162 ^ state.w8;
            state.w8 = state.w8 & ~state.w187;
            state.w153 = state.w108 & ~state.w162;
            state.w153 = state.w48 ^ state.w153;
            state.w153 = state.w153 & ~state.w36;
            state.w133 = state.w108 & ~state.w162;
            state.w133 = state.w132 ^ state.w133;
            state.w153 = state.w133 ^ state.w153;
            state.w3 = state.w153 ^ state.w3;
            state.w3 = state.w140 | state.w3;
            state.w153 = state.w108 & state.w162;
            state.w153 = state.w48 ^ state.w153;
            state.w153 = state.w153 & ~state.w36;
            state.w133 = state.w132 & ~state.w162;
            state.w133 = state.w108 & ~state.w133;
            state.w150 = state.w108 & state.w162;
            state.w150 = state.w36 | state.w150;
            state.w150 = state.w98 ^ state.w150;
            state.w8 = state.w150 ^ state.w8;
            state.w3 = state.w8 ^ state.w3;
            // w117 absorbs the result and drives the next block, which combines it with w83, w97,
            // w168, w74 and w67.
            state.w117 = state.w3 ^ state.w117;
            state.w52 = state.w117 & state.w52;
            state.w52 = state.w168 ^ state.w52;
            state.w52 = state.w67 | state.w52;
            state.w3 = state.w117 & ~state.w168;
            state.w3 = state.w168 ^ state.w3;
            state.w8 = state.w67 | state.w3;
            state.w150 = state.w117 & ~state.w168;
            state.w98 = state.w117 & state.w168;
            state.w98 = state.w83 ^ state.w98;
            state.w72 = state.w117 & state.w72;
            state.w72 = state.w125 ^ state.w72;
            state.w125 = state.w117 & state.w97;
            state.w125 = state.w74 ^ state.w125;
            state.w146 = state.w67 | state.w125;
            state.w126 = state.w67 | state.w125;
            state.w65 = state.w117 & state.w74;
            state.w128 = state.w65 ^ state.w128;
            state.w65 = state.w117 & state.w49;
            state.w143 = state.w117 & state.w97;
            state.w143 = state.w143 & ~state.w67;
            state.w143 = state.w98 ^ state.w143;
            state.w17 = state.w117 & ~state.w17;
            state.w17 = state.w60 ^ state.w17;
            state.w17 = state.w161 & state.w17;
            state.w49 = state.w49 ^ state.w117;
            state.w49 = state.w67 | state.w49;
            state.w49 = state.w3 ^ state.w49;
            state.w3 = state.w117 & state.w168;
            state.w3 = state.w168 ^ state.w3;
            state.w3 = state.w3 & ~state.w67;
            state.w60 = state.w67 & ~state.w117;
            state.w168 = state.w117 & state.w168;
            state.w168 = state.w97 ^ state.w168;
            state.w168 = state.w67 | state.w168;
            state.w98 = state.w117 & ~state.w97;
            state.w98 = state.w83 ^ state.w98;
            state.w90 = state.w98 & state.w67;
            state.w90 = state.w125 ^ state.w90;
            state.w126 = state.w98 ^ state.w126;
            state.w163 = state.w117 & state.w163;
            state.w163 = state.w144 ^ state.w163;
            state.w146 = state.w163 ^ state.w146;
            state.w163 = state.w117 & ~state.w83;
            state.w163 = state.w97 ^ state.w163;
            state.w168 = state.w163 ^ state.w168;
            state.w160 = state.w117 & ~state.w160;
            state.w160 = state.w19 ^ state.w160;
            state.w163 = state.w117 & ~state.w97;
            state.w163 = state.w144 ^ state.w163;
            state.w183 = state.w117 & ~state.w183;
            state.w183 = state.w114 ^ state.w183;
            state.w17 = state.w183 ^ state.w17;
            state.w14 = state.w17 ^ state.w14;
            state.w17 = state.w117 & ~state.w74;
            state.w17 = state.w181 ^ state.w17;
            state.w17 = state.w67 | state.w17;
            state.w17 = state.w163 ^ state.w17;
            state.w163 = state.w117 & state.w97;
            state.w163 = state.w97 ^ state.w163;
            state.w8 = state.w163 ^ state.w8;
            state.w167 = state.w167 | state.w117;
            state.w167 = state.w19 ^ state.w167;
            state.w137 = state.w117 & ~state.w137;
            state.w137 = state.w138 ^ state.w137;
            state.w137 = state.w137 & state.w161;
            state.w137 = state.w72 ^ state.w137;
            // This is the only update of w105 in this method, and it comes after every earlier
            // read of w105.
            state.w105 = state.w137 ^ state.w105;
            state.w44 = state.w117 & state.w44;
            state.w44 = state.w154 ^ state.w44;
            state.w44 = state.w161 & ~state.w44;
            state.w44 = state.w160 ^ state.w44;
            // w44 is XORed with w76, and w160 then takes its complement. w160 is a snapshot taken
            // now and does not follow later changes to w44.
            state.w44 = state.w44 ^ state.w76;
            state.w160 = ~state.w44;
            state.w122 = state.w117 & ~state.w122;
            state.w122 = state.w179 ^ state.w122;
            state.w122 = state.w161 & ~state.w122;
            state.w122 = state.w167 ^ state.w122;
            // w36 is read here with the value it holds before its reassignment near the end of the
            // method. w167 then stores the complement of w122.
            state.w122 = state.w122 ^ state.w36;
            state.w167 = ~state.w122;
            state.w74 = state.w74 ^ state.w117;
            state.w52 = state.w74 ^ state.w52;
            state.w147 = state.w132 & state.w147;
            state.w147 = state.w187 ^ state.w147;
            state.w141 = state.w147 ^ state.w141;
            state.w141 = state.w38 | state.w141;
            state.w147 = state.w108 & state.w132;
            state.w147 = state.w132 ^ state.w147;
            state.w147 = state.w147 & ~state.w36;
            state.w147 = state.w93 ^ state.w147;
            state.w147 = state.w187 | state.w147;
            state.w74 = state.w108 & ~state.w132;
            state.w74 = state.w74 & ~state.w36;
            // w0 reads its entry value under w132 only now, after w125 has already used that
            // value.
            state.w0 = state.w132 & ~state.w0;
            state.w0 = state.w27 ^ state.w0;
            state.w166 = state.w0 ^ state.w166;
            state.w141 = state.w166 ^ state.w141;
            // w51 absorbs the result, and w51 and w56 then start the next terms.
            state.w51 = state.w141 ^ state.w51;
            state.w141 = state.w51 & ~state.w56;
            state.w166 = state.w51 & ~state.w56;
            state.w73 = state.w132 & ~state.w73;
            state.w73 = state.w104 ^ state.w73;
            state.w73 = state.w73 & ~state.w30;
            state.w130 = state.w132 & ~state.w130;
            state.w130 = state.w57 ^ state.w130;
            state.w96 = state.w130 ^ state.w96;
            state.w96 = state.w96 & ~state.w38;
            state.w96 = state.w184 ^ state.w96;
            // w55 absorbs the result and drives four updates. These feed w124, w64, w86 and w10,
            // and the complements are stored in w174, w82 and w178.
            state.w55 = state.w96 ^ state.w55;
            state.w174 = state.w55 & ~state.w174;
            state.w174 = state.w182 ^ state.w174;
            state.w124 = state.w174 ^ state.w124;
            state.w174 = ~state.w124;
            state.w64 = state.w55 & state.w64;
            state.w64 = state.w82 ^ state.w64;
            state.w64 = state.w64 ^ state.w187;
            state.w82 = ~state.w64;
            state.w178 = state.w55 & ~state.w178;
            state.w178 = state.w111 ^ state.w178;
            state.w86 = state.w178 ^ state.w86;
            state.w178 = ~state.w86;
            state.w99 = state.w55 & state.w99;
            state.w99 = state.w142 ^ state.w99;
            state.w10 = state.w99 ^ state.w10;
            // w99 is reused, first as w132 XOR w108 and then as w93 OR w132. The second value is
            // kept for w142, w162, w18 and later steps.
            state.w99 = state.w132 ^ state.w108;
            state.w85 = state.w99 ^ state.w85;
            state.w99 = state.w93 | state.w132;
            state.w142 = state.w108 & ~state.w99;
            state.w142 = state.w162 ^ state.w142;
            state.w162 = state.w108 & state.w99;
            state.w162 = state.w99 ^ state.w162;
            state.w162 = state.w36 | state.w162;
            state.w162 = state.w142 ^ state.w162;
            state.w18 = state.w99 ^ state.w18;
            state.w18 = state.w18 & ~state.w187;
            state.w18 = state.w162 ^ state.w18;
            state.w162 = state.w108 & ~state.w99;
            state.w162 = state.w93 ^ state.w162;
            state.w162 = state.w162 & ~state.w36;
            state.w162 = state.w180 ^ state.w162;
            state.w158 = state.w162 ^ state.w158;
            state.w162 = state.w108 & ~state.w99;
            state.w162 = state.w48 ^ state.w162;
            state.w162 = state.w162 & state.w36;
            state.w162 = state.w93 ^ state.w162;
            state.w147 = state.w162 ^ state.w147;
            state.w147 = state.w147 | state.w140;
            state.w147 = state.w18 ^ state.w147;
            // w5 absorbs the result. The following block builds many combinations of w5 with w84,
            // w21, w51 and w56 that the w29 block reads.
            state.w5 = state.w147 ^ state.w5;
            state.w147 = state.w5 & ~state.w84;
            state.w18 = state.w5 & ~state.w56;
            // w5 AND NOT (w5 AND NOT w56) reduces per lane to w5 AND w56, which is then applied as
            // an AND-NOT mask to w51.
            state.w162 = state.w5 & ~state.w18;
            state.w162 = state.w51 & ~state.w162;
            state.w166 = state.w18 ^ state.w166;
            state.w48 = state.w18 ^ state.w51;
            state.w180 = state.w51 & state.w18;
            state.w142 = state.w51 & state.w18;
            state.w111 = state.w5 & ~state.w84;
            state.w111 = state.w21 ^ state.w111;
            state.w182 = state.w5 & ~state.w21;
            state.w96 = state.w5 ^ state.w21;
            state.w184 = state.w84 | state.w96;
            state.w130 = state.w96 & ~state.w84;
            state.w57 = state.w84 | state.w96;
            state.w104 = state.w96 & ~state.w84;
            state.w0 = state.w51 & state.w5;
            state.w179 = state.w51 & ~state.w5;
            state.w154 = state.w84 | state.w5;
            state.w154 = state.w96 ^ state.w154;
            // w96 is reused several times in this block. Each value is read only before the next
            // assignment.
            state.w96 = state.w21 | state.w5;
            state.w137 = state.w84 | state.w96;
            state.w96 = state.w96 & ~state.w21;
            state.w72 = state.w84 | state.w96;
            state.w137 = state.w96 ^ state.w137;
            state.w96 = state.w51 & state.w5;
            state.w138 = state.w51 & ~state.w5;
            state.w19 = state.w56 | state.w5;
            state.w163 = state.w19 ^ state.w51;
            state.w181 = state.w51 & ~state.w19;
            state.w181 = state.w56 ^ state.w181;
            state.w183 = state.w51 & ~state.w19;
            state.w141 = state.w19 ^ state.w141;
            state.w141 = state.w97 & ~state.w141;
            state.w19 = state.w51 & ~state.w5;
            state.w19 = state.w18 ^ state.w19;
            state.w114 = state.w5 & state.w21;
            state.w144 = state.w21 & ~state.w114;
            state.w184 = state.w144 ^ state.w184;
            state.w104 = state.w144 ^ state.w104;
            state.w98 = state.w84 | state.w144;
            state.w98 = state.w144 ^ state.w98;
            state.w139 = state.w114 ^ state.w139;
            state.w114 = state.w56 & ~state.w5;
            state.w144 = state.w51 & ~state.w114;
            state.w162 = state.w114 ^ state.w162;
            state.w96 = state.w114 ^ state.w96;
            state.w142 = state.w114 ^ state.w142;
            state.w125 = state.w114 | state.w5;
            state.w180 = state.w125 ^ state.w180;
            state.w144 = state.w125 ^ state.w144;
            state.w144 = state.w97 & state.w144;
            state.w125 = state.w51 & ~state.w114;
            state.w125 = state.w114 ^ state.w125;
            state.w70 = state.w51 & state.w114;
            state.w70 = state.w18 ^ state.w70;
            state.w138 = state.w114 ^ state.w138;
            state.w157 = state.w114 ^ state.w51;
            state.w88 = state.w51 & state.w5;
            state.w88 = state.w56 ^ state.w88;
            state.w87 = state.w56 ^ state.w5;
            state.w43 = state.w51 & state.w87;
            state.w43 = state.w56 ^ state.w43;
            state.w92 = state.w87 ^ state.w51;
            state.w179 = state.w87 ^ state.w179;
            state.w87 = state.w21 & ~state.w5;
            state.w147 = state.w87 ^ state.w147;
            state.w69 = state.w5 ^ state.w84;
            // (w93 OR w132) AND NOT w132 reduces per lane to w93 AND NOT w132. w36 is rebuilt
            // next, so every read of its earlier value must stay above.
            state.w99 = state.w99 & ~state.w132;
            state.w36 = state.w36 | state.w99;
            state.w36 = state.w133 ^ state.w36;
            state.w36 = state.w36 & ~state.w187;
            state.w133 = state.w108 & ~state.w132;
            state.w133 = state.w132 ^ state.w133;
            state.w153 = state.w133 ^ state.w153;
            state.w36 = state.w153 ^ state.w36;
            state.w36 = state.w36 & ~state.w140;
            state.w36 = state.w158 ^ state.w36;
            // w115 absorbs the result. w115 and w89 form a set of combinations, the last of which
            // ends as w134 AND NOT a w112-masked term.
            state.w115 = state.w36 ^ state.w115;
            state.w36 = state.w89 & ~state.w115;
            state.w158 = state.w89 ^ state.w115;
            state.w153 = state.w115 | state.w89;
            state.w133 = state.w89 & ~state.w115;
            state.w118 = state.w115 | state.w89;
            state.w109 = state.w89 & ~state.w115;
            // (w89 AND NOT w115) XOR w89 reduces per lane to w89 AND w115. Example: w89=1100 and
            // w115=1010 give 0100, then 1000.
            state.w35 = state.w89 & ~state.w115;
            state.w35 = state.w89 ^ state.w35;
            state.w35 = state.w35 & state.w112;
            state.w35 = state.w134 & ~state.w35;
            state.w78 = state.w132 & ~state.w78;
            state.w78 = state.w27 ^ state.w78;
            state.w73 = state.w78 ^ state.w73;
            state.w73 = state.w73 | state.w38;
            state.w73 = state.w156 ^ state.w73;
            // w29 absorbs the result and drives the final block. There, terms from w7, w37, w45
            // and w53 are combined into w148, w110, w78, w102, w73, w57, w87, w130, w184, w182,
            // w27, w151 and w172.
            state.w29 = state.w73 ^ state.w29;
            state.w73 = state.w71 & ~state.w29;
            state.w73 = state.w37 ^ state.w73;
            state.w73 = state.w45 | state.w73;
            state.w156 = state.w172 & ~state.w29;
            state.w156 = state.w172 ^ state.w156;
            state.w78 = state.w156 & ~state.w45;
            state.w182 = state.w182 & state.w29;
            state.w182 = state.w98 ^ state.w182;
            state.w182 = state.w37 & state.w182;
            state.w27 = state.w29 | state.w71;
            state.w27 = state.w7 ^ state.w27;
            state.w27 = state.w45 & ~state.w27;
            state.w130 = state.w29 & ~state.w130;
            state.w130 = state.w137 ^ state.w130;
            state.w137 = state.w101 & ~state.w29;
            state.w151 = state.w29 | state.w37;
            state.w151 = state.w37 ^ state.w151;
            state.w78 = state.w151 ^ state.w78;
            state.w148 = state.w151 ^ state.w148;
            state.w148 = state.w53 & ~state.w148;
            state.w148 = state.w78 ^ state.w148;
            state.w151 = state.w151 & ~state.w45;
            // w78 = w29 OR w7 is read three times under w45 before it becomes the final w78 term.
            state.w78 = state.w29 | state.w7;
            state.w110 = state.w45 & ~state.w78;
            state.w110 = state.w101 ^ state.w110;
            state.w110 = state.w53 & state.w110;
            state.w13 = state.w45 & ~state.w78;
            state.w13 = state.w137 ^ state.w13;
            state.w110 = state.w13 ^ state.w110;
            state.w78 = state.w45 & ~state.w78;
            state.w78 = state.w37 ^ state.w78;
            state.w78 = state.w53 & ~state.w78;
            state.w68 = state.w29 | state.w68;
            state.w68 = state.w71 ^ state.w68;
            state.w127 = state.w68 ^ state.w127;
            state.w78 = state.w127 ^ state.w78;
            // w127 uses w175 as it stands here, before w175 is rewritten later in this block.
            state.w127 = state.w175 ^ state.w29;
            state.w151 = state.w127 ^ state.w151;
            state.w184 = state.w184 & ~state.w29;
            state.w184 = state.w98 ^ state.w184;
            state.w184 = state.w37 & ~state.w184;
            state.w98 = state.w94 & ~state.w29;
            state.w98 = state.w172 ^ state.w98;
            state.w102 = state.w98 ^ state.w102;
            state.w102 = state.w53 & state.w102;
            state.w73 = state.w98 ^ state.w73;
            state.w94 = state.w94 & ~state.w29;
            state.w94 = state.w45 & ~state.w94;
            state.w94 = state.w127 ^ state.w94;
            state.w111 = state.w29 & state.w111;
            state.w111 = state.w69 ^ state.w111;
            state.w69 = state.w45 | state.w29;
            state.w102 = state.w69 ^ state.w102;
            state.w57 = state.w29 | state.w57;
            state.w57 = state.w87 ^ state.w57;
            state.w57 = state.w37 & state.w57;
            state.w57 = state.w111 ^ state.w57;
            state.w87 = state.w29 & state.w87;
            state.w87 = state.w72 ^ state.w87;
            state.w87 = state.w37 & ~state.w87;
            state.w87 = state.w130 ^ state.w87;
            state.w130 = state.w172 & ~state.w29;
            state.w130 = state.w175 ^ state.w130;
            state.w130 = state.w130 & ~state.w45;
            state.w130 = state.w156 ^ state.w130;
            state.w130 = state.w53 & ~state.w130;
            state.w147 = state.w29 & state.w147;
            state.w147 = state.w154 ^ state.w147;
            state.w184 = state.w147 ^ state.w184;
            state.w104 = state.w29 & ~state.w104;
            state.w104 = state.w139 ^ state.w104;
            state.w182 = state.w104 ^ state.w182;
            state.w104 = state.w71 & ~state.w29;
            state.w104 = state.w101 ^ state.w104;
            state.w104 = state.w104 & ~state.w45;
            state.w104 = state.w127 ^ state.w104;
            state.w130 = state.w104 ^ state.w130;
            state.w175 = state.w29 | state.w175;
            state.w175 = state.w71 ^ state.w175;
            state.w27 = state.w175 ^ state.w27;
            state.w27 = state.w53 & ~state.w27;
            state.w27 = state.w151 ^ state.w27;
            state.w151 = state.w7 & ~state.w29;
            state.w151 = state.w7 ^ state.w151;
            state.w151 = state.w151 & ~state.w45;
            state.w151 = state.w29 ^ state.w151;
            state.w151 = state.w53 & state.w151;
            state.w151 = state.w73 ^ state.w151;
            // w172 is rewritten only after every read that needs its earlier value.
            state.w172 = state.w172 & ~state.w29;
            state.w172 = state.w172 & state.w45;
            state.w172 = state.w53 & ~state.w172;
            state.w172 = state.w94 ^ state.w172;
            // A closing group uses w93, w132 and w108 to complete w185 and w74, combines them, and
            // folds the sum into w23.
            state.w94 = state.w93 & ~state.w132;
            state.w94 = state.w108 & state.w94;
            state.w185 = state.w94 ^ state.w185;
            state.w185 = state.w187 | state.w185;
            state.w185 = state.w99 ^ state.w185;
            state.w185 = state.w185 & ~state.w140;
            state.w74 = state.w94 ^ state.w74;
            state.w74 = state.w187 | state.w74;
            state.w74 = state.w85 ^ state.w74;
            state.w185 = state.w74 ^ state.w185;
            state.w23 = state.w185 ^ state.w23;
            // In this final statement w91 is reassigned, so every read that needed the w154 XOR w5
            // form has already happened.
            state.w91 = state.w33 & ~state.w91;
        }

    }
}
