/*
 * Runs each of the six pass classes once, in a fixed order, over one CipherState with chosen
 * words, then prints four of its words in hex.
 */
package unnamed;

/** The README's example: a caller of the six state passes, as the ads SDK would call them. */
public class StatePassesExample {
    public static void main(String[] args) {
        CipherState state = new CipherState();
        state.A = 0x0123456789abcdefL;
        state.F = 0xf0f0f0f0f0f0f0f0L;
        state.w2 = 0xffff0000ffff0000L;
        state.w3 = 0x3333333333333333L;
        state.word2 = 0x00ff00ff00ff00ffL;
        state.word3 = 0x5555555555555555L;
        // -1L sets all 64 bits of stI.
        state.stI = -1L;
        // Every pass is given the same state object, so each later pass sees the earlier passes'
        // changes; both array arguments are null.
        new BitsliceCallback(state).zzb(null, null);
        new BlockTransformCallback(state).zzb(null, null);
        new CipherStateUpdater(state).zzb(null, null);
        new CipherUpdater(state).zzb(null, null);
        new StateMixer(state).zzb(null, null);
        new StatePermuter(state).zzb(null, null);
        System.out.printf("aa=%016x aj=%016x w62=%016x word4=%016x%n", state.aa, state.aj, state.w62, state.word4);
    }
}
