package unnamed;

/**
 * The words that the six zzcc passes read and write in place. Each word holds 64 bit lanes, which
 * the passes update independently of one another.
 */
final class CipherState {
    long A, a, aA, aa, aB, ab, aC, ac, aD, ad, aE, ae, aF, af, aG, ag, aH, ah, aI, ai, aJ, aj, aK;
    long ak, aL, al, aM, am, aN, an, aO, ao, aP, ap, aQ, aq, aR, ar, aS, as, aT, at, aU, au, aV, av;
    long aW, aw, aX, ax, aY, ay, aZ, az, B, b, bA, ba, bB, bb, bC, bc, bD, bd, bE, be, bF, bf, bG;
    long bg, bH, bh, bI, bi, bJ, bj, bK, bk, bL, bl, bM, bm, bN, bn, bO, bo, bP, bp, bQ, bq, bR, br;
    long bS, bs, bT, bt, bU, bu, bV, bv, bW, bw, bX, bx, bY, by, bZ, bz, C, c, cA, ca, cB, cb, cC;
    long cc, cD, cd, cE, ce, cF, cf, cG, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu;
    long cv, cw, cx, cy, cz, D, d, E, e, F, f, G, g, H, h, I, i, J, j, K, k, L, l, M, m, N, n, O, o;
    long P, p, Q, q, R, r, S, s, stA, sta, staA, staa, staB, stab, staC, stac, staD, stad, staE;
    long stae, staf, stag, staH, stah, staI, stai, staJ, staj, staK, stak, staL, stal, stam, staN;
    long stan, staO, stao, staP, stap, staQ, staq, staR, star, staS, stas, staT, stat, staU, stau;
    long staV, stav, staW, staw, staX, stax, staY, stay, staZ, staz, stB, stb, stbA, stba, stbB;
    long stbb, stbC, stbc, stbD, stbd, stbE, stbe, stbF, stbG, stbg, stbH, stbh, stbI, stbi, stbJ;
    long stbj, stbK, stbk, stbL, stbl, stbM, stbm, stbN, stbO, stbo, stbP, stbp, stbQ, stbq, stbR;
    long stbr, stbs, stbT, stbt, stbU, stbu, stbV, stbv, stbW, stbw, stbX, stbx, stbY, stby, stbZ;
    long stbz, stC, stc, stcb, stcc, stcd, stce, stcf, stcg, stch, stci, stD, std, stE, ste, stF;
    long stf, stG, stg, stH, sth, stI, sti, stJ, stj, stK, stk, stL, stl, stM, stm, stN, stn, stO;
    long sto, stP, stp, stq, stR, str, sts, stT, stt, stU, stu, stV, stW, stw, stX, stx, stY, stZ;
    long stz, T, t, U, u, V, v, W, w, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14;
    long w15, w16, w17, w18, w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32;
    long w33, w34, w35, w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50;
    long w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68;
    long w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86;
    long w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103;
    long w104, w105, w106, w107, w108, w109, w110, w111, w112, w113, w114, w115, w116, w117, w118;
    long w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133;
    long w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148;
    long w149, w150, w151, w152, w153, w154, w155, w156, w157, word2, word3, word4, word5, word6;
    long word7, word8, word9, word10, word11, word12, word13, word14, word15, word16, word17;
    long word18, word19, word20, word21, word22, word23, word24, word25, word26, word27, word28;
    long word29, word30, word31, word32, word33, word34, word35, word36, word37, word38, word39;
    long word40, word41, word42, word43, word44, word45, word46, word47, word48, word49, word50;
    long word51, word52, word53, word54, word55, word56, word57, word58, word59, word60, word61;
    long word62, word63, word64, word65, word66, word67, word68, word69, word70, word71, word72;
    long word73, word74, word75, word76, word77, word78, word79, word80, word81, word82, word83;
    long word84, word85, word86, word87, word88, word89, word90, word91, word92, word93, word94;
    long word95, word96, word97, word98, word99, word100, word101, word102, word103, word104;
    long word105, word106, word107, word108, word109, word110, word111, word112, word113, word114;
    long word115, word116, word117, word118, word119, word120, word121, word122, word123, word124;
    long word125, word126, word127, word128, word129, word130, word131, word132, word133, word134;
    long word135, word136, word137, word138, word139, word140, word141, word142, word143, word144;
    long word145, word146, word147, word148, word149, word150, word151, word152, word153, word154;
    long word155, word156, word157, word158, word159, word160, word161, word162, word163, word164;
    long X, x, Y, y, Z, z;
}
