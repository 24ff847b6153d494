/*
 * Holds the int words that the networks share and has no methods; a network reads and overwrites
 * these fields directly, so a value stays until the next write.
 */
package unnamed;

/**
 * The words that BitsliceCipher, BitsliceRound and SboxRound read and write in place: the lettered
 * ones are BitsliceCipher's, w0 to w187 the other two networks'. Each bit of a word is one lane.
 */
final class CipherState {
    /**
     * Package-private and not initialised, so each word starts at 0 in a new instance; a Java int
     * has 32 bits, so each word carries 32 lanes.
     */
    int A, B, C, D, F, G, H, I, J, K, L, M, N, O, P, Q, S, T, V, W, X, Y, a, aA, aB, aC, aD,
            aE, aG, aH, aI, aJ, aK, aL, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ,
            aa, ab, ac, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au,
            av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN,
            bO, bP, bQ, bR, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bg, bh, bi, bj,
            bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cb, cc, cd,
            ce, cf, cg, ch, ci, d, e, f, g, h, i, j, k, l, n, o, p, q, r, s, t, u, v, w, x,
            y, z;

    /**
     * Follow the same rules as the lettered words: 32 lanes per int, 0 until first written, and
     * open to every class in the package.
     */
    int w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18,
            w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34,
            w35, w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50,
            w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66,
            w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82,
            w83, w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98,
            w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111,
            w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124,
            w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135, w136, w137,
            w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150,
            w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, w161, w162, w163,
            w164, w165, w166, w167, w168, w171, w172, w173, w174, w175, w176, w177, w178,
            w179, w180, w181, w182, w183, w184, w185, w186, w187;
}
