/*
 * Implements the single zzcc method by running a long, fixed series of AND, OR, XOR and AND-NOT
 * assignments over the fields of one CipherState object, which is handed in at construction and
 * then read and rewritten in place. The method has no branches or loops, so each call performs
 * every assignment once, in order. Fields act both as carried state and as scratch, so one field
 * often holds several unrelated values during one call, and reordering any two statements can
 * change the results. Every operator is bitwise, so each bit of a result depends only on the same
 * bit position of its operands, and there are no carries or overflow.
 */
package unnamed;

import com.google.android.gms.internal.zzcc;

/**
 * Mixes the fields of the shared state with a fixed sequence of bitwise operations.
 */
final class CipherUpdater implements zzcc {

    /**
     * The object whose fields zzb reads and overwrites. The constructor stores the caller's
     * reference, so changes made here are visible to any other code that holds the same
     * CipherState.
     */
    private CipherState core;

    /**
     * Stores the reference as given. A null argument is accepted here and only fails, with a
     * NullPointerException, at the first field access in zzb.
     */
    CipherUpdater(CipherState state) {this.core = state;}

    
    /**
     * Results exist only as new field values in core; nothing is returned. Many steps fold a field
     * into itself, such as stT becoming stam ^ stT, so a second call generally does not reproduce
     * the state left by the first. Any field an expression reads holds whatever the earlier
     * statements of this same call last wrote, not its value on entry.
     */
    @Override
    public final void zzb(byte[] vector1, byte[] vector2) {
        
    	// stap is first narrowed by clearing the bits set in stI, then folded with stbJ, stbb and
    	// star. All four steps must finish before stam reads stap, because stam takes the
    	// completed value.
    	core.stap = core.stap & ~core.stI;
        core.stap = core.stbJ ^ core.stap;
        core.stap = core.stbb | core.stap;
        core.stap = core.star ^ core.stap;

        core.stam = core.stap ^ core.stam;

        core.stT = core.stam ^ core.stT;

        // stbk is rebuilt from its own old value, stc, staQ, stI and stbW. staQ and stbW are
        // overwritten further down, so these reads get the values they had before this call.
        core.stbk = core.stc | core.stbk;
        core.stbk = core.staQ ^ core.stbk;
        core.stbk = core.stbk | core.stI;
        core.stbk = core.stbW ^ core.stbk;

        core.staS = core.stbk ^ core.staS;
        core.staS = core.stk & core.staS;
        core.staS = core.stbL ^ core.staS;

        // stR absorbs the staS result before staS is reused below as stak & staA.
        core.stR = core.staS ^ core.stR;

        // staA briefly holds stbm ^ staA only so that stE can absorb it. The next step replaces
        // staA, so this intermediate value lives for a single statement.
        core.staA = core.stbm ^ core.staA;
        core.stE = core.staA ^ core.stE;
        
        // From here the new stE and sta drive the block. staA keeps the bits set in both, and the
        // next steps split stak and stac by that mask.
        core.staA = core.stE & core.sta;
        core.stbm = core.stak & ~core.staA;

        core.staS = core.stak & core.staA;

        core.stbL = core.stak & core.staA;
        core.stbL = core.stac & ~core.stbL;

        core.stbk = core.stac & core.staA;

        // Because staA is stE & sta, sta & ~staA equals sta & ~stE. For sta = 12 and stE = 10,
        // staA = 8 and stbW = 4.
        core.stbW = core.sta & ~core.staA;

        // The same stak & ~stbW is computed four times because each copy feeds a different field.
        // The fourth copy writes into stbW itself, so it must come after the three reads that need
        // the old stbW.
        core.staQ = core.stak & ~core.stbW;

        core.stam = core.stak & ~core.stbW;
        core.stam = core.stE ^ core.stam;

        core.stap = core.stak & ~core.stbW;
        core.stap = core.staA ^ core.stap;
        core.stap = core.stap | core.stac;

        core.stbW = core.stak & ~core.stbW;

        // star serves as scratch here. This chain builds a value that stbJ consumes, and then star
        // is reassigned from stce and stE.
        core.star = core.stE | core.stce;
        core.star = core.stch ^ core.star;
        core.star = core.star ^ core.stM;

        // stbJ takes the bits of stbe that lie outside stE, restricts them to stM, mixes in stch,
        // clears the bits of stg, and finally xors with the temporary star.
        core.stbJ = core.stbe & ~core.stE;
        core.stbJ = core.stbJ & core.stM;
        core.stbJ = core.stch ^ core.stbJ;
        core.stbJ = core.stbJ & ~core.stg;
        core.stbJ = core.star ^ core.stbJ;

        core.star = core.stce & ~core.stE;
        core.star = core.stah ^ core.star;
        core.star = core.star & core.stM;

        // staT = stE | sta is a temporary that feeds staJ, stbh and stcg. It is replaced by stbm ^
        // stac once those reads are done.
        core.staT = core.stE | core.sta;

        core.staJ = core.stak & ~core.staT;
        core.staJ = core.staT ^ core.staJ;
        core.staJ = core.stac & ~core.staJ;

        core.stbh = core.stak & core.staT;
        core.stbh = core.stE ^ core.stbh;
        core.stbk = core.stbh ^ core.stbk;
        core.stbk = core.stM | core.stbk;

        core.stbh = core.stac & core.stbh;

        core.stcg = core.staT | core.stac;

        core.stbm = core.staT ^ core.stbm;

        core.staT = core.stbm ^ core.stac;

        // sts keeps the bits of stE that are not in sta. It is consumed by stbW, stbA, staS and
        // stbm before it is rebuilt on stE ^ sta.
        core.sts = core.stE & ~core.sta;

        core.stbW = core.sts ^ core.stbW;
        core.stbW = core.stbW & ~core.stac;
        core.stbW = core.stbX ^ core.stbW;

        core.stbA = core.sts ^ core.stak;
        core.stbh = core.stbA ^ core.stbh;

        core.stbA = core.sts & ~core.stac;
        core.stbA = core.stbm ^ core.stbA;
        core.stbA = core.stM | core.stbA;

        core.staS = core.sts ^ core.staS;

        core.stbm = core.stak & core.sts;
        core.stbm = core.staA ^ core.stbm;
        core.stbm = core.stac & ~core.stbm;
        core.stbm = core.staS ^ core.stbm;
        core.stbm = core.stbm & ~core.stM;
        core.stbm = core.staT ^ core.stbm;

        core.sts = core.stak & core.sts;
        // staT takes on a new meaning as stE ^ sta, and sts is rebuilt on top of it. For stE = 10
        // and sta = 12, staT = 6.
        core.staT = core.stE ^ core.sta;
        core.sts = core.staT ^ core.sts;

        core.stap = core.sts ^ core.stap;
        core.stap = core.stap & ~core.stM;

        core.staS = core.stak & core.staT;
        core.staS = core.staA ^ core.staS;

        core.staV = core.stak & ~core.staT;
        core.staV = core.staA ^ core.staV;

        // stai & ~stE xored with stai leaves stai & stE. For example, stai = 7 and stE = 10 give 5
        // and then 2. The chain ends with sto masking out the result.
        core.staA = core.stai & ~core.stE;
        core.staA = core.stai ^ core.staA;
        core.staA = core.staA & core.stM;
        core.staA = core.stE ^ core.staA;
        core.staA = core.staA & ~core.stg;
        core.staA = core.stE ^ core.staA;
        core.staA = core.sto & ~core.staA;
        // stbR = sta & ~stE recomputes the value that stbW held earlier. It needs its own field
        // because stbW has since been given a different value.
        core.stbR = core.sta & ~core.stE;
        core.stbO = core.stak & core.stbR;
        core.stao = core.stac & ~core.stbO;
        core.stao = core.stam ^ core.stao;
        core.stao = core.stM | core.stao;
        core.stao = core.stbh ^ core.stao;
        core.stbO = core.stac & core.stbO;
        core.stbO = core.staV ^ core.stbO;

        core.staV = core.stak & core.stbR;
        core.staV = core.staT ^ core.staV;
        core.stbL = core.staV ^ core.stbL;
        core.stbL = core.stM | core.stbL;

        core.staV = core.stak & core.stbR;
        core.staV = core.stbR ^ core.staV;
        core.staV = core.stac & core.staV;
        core.staV = core.sts ^ core.staV;

        core.stbA = core.staV ^ core.stbA;
        core.stbA = core.stU & core.stbA;
        core.stbA = core.stao ^ core.stbA;

        // stbr absorbs the stbA result and is immediately used to update stcf, stay and stbA. The
        // order here fixes which version of stbr each of them sees.
        core.stbr = core.stbA ^ core.stbr;
        core.stcf = core.stbr | core.stcf;
        core.stay = core.stay & ~core.stbr;
        core.stbA = core.stbr | core.stcb;

        core.stao = core.stac & core.stbR;
        core.stao = core.stbX ^ core.stao;
        core.stao = core.stao & ~core.stM;
        core.stao = core.stbO ^ core.stao;
        core.stao = core.stU & ~core.stao;
        core.stao = core.stbm ^ core.stao;
        // stj is final for this call after this step. The block that follows splits stj by stbE,
        // stbl and staL into many derived fields.
        core.stj = core.stao ^ core.stj;

        core.stao = core.stj & core.stbE;
        core.stbm = core.stao & ~core.stbl;

        core.stbO = core.stao & ~core.stbl;

        core.stbH = core.stao ^ core.stbH;

        // stao, stbX and staw hold the and-not, xor and or of stj and stbE. For stj = 12 and stbE
        // = 10, these are 4, 6 and 14.
        core.stao = core.stj & ~core.stbE;
        core.stbX = core.stao & ~core.stbl;
        core.stbX = core.stao ^ core.stbX;

        core.staV = core.stao ^ core.stbl;

        core.sts = core.staL & ~core.staV;

        core.staT = core.staL & core.staV;
        core.staT = core.stbH ^ core.staT;

        core.stao = core.stao & core.staL;
        core.stao = core.stbX ^ core.stao;

        core.stbX = core.stbE ^ core.stj;

        core.stbH = core.stbX & ~core.staL;

        core.stbV = core.stbX ^ core.stbV;

        core.stbh = core.staL & core.stbV;

        core.stam = core.staL & ~core.stbV;
        core.stam = core.stj ^ core.stam;

        core.staw = core.stbE | core.stj;

        // staw & ~stj reduces to stbE & ~stj, because stj's bits are removed again from the or.
        // With the values above, this is 14 & ~12 = 2.
        core.stbu = core.staw & ~core.stj;

        core.stbN = core.staL | core.stbu;
        core.stbN = core.staV ^ core.stbN;

        core.stci = core.stbu ^ core.stci;
        core.stbu = core.stci & core.staL;
        core.stbu = core.stj ^ core.stbu;

        core.stci = core.stci & core.staL;

        core.stbm = core.staw ^ core.stbm;
        core.stci = core.stbm ^ core.stci;

        core.staI = core.staw ^ core.staI;
        core.staI = core.staI & ~core.staL;

        core.stbm = core.stj & ~core.stbl;
        core.stbm = core.stbE ^ core.stbm;
        core.stbm = core.stbm & ~core.staL;
        core.stbm = core.stbV ^ core.stbm;

        // stbV gets the same stbE & ~stj value that stbu held, because stbu was overwritten in
        // between.
        core.stbV = core.stbE & ~core.stj;

        core.stbO = core.stbV ^ core.stbO;
        core.sts = core.stbO ^ core.sts;

        core.stbO = core.stbV & ~core.stbl;

        core.stbO = core.staw ^ core.stbO;

        core.stbh = core.stbO ^ core.stbh;

        core.stbH = core.stbO ^ core.stbH;

        core.stbV = core.stbV & ~core.stbl;

        core.stbV = core.stj ^ core.stbV;

        core.stcc = core.stbV ^ core.stcc;

        core.stbV = core.stj ^ core.stbl;
        core.stbV = core.staL | core.stbV;
        core.stbV = core.stbX ^ core.stbV;

        // staQ, which still holds stak & ~stbW from earlier, is now folded with stbR, stac and
        // staS and then added into stap.
        core.staQ = core.stbR ^ core.staQ;
        core.staQ = core.stac & core.staQ;
        core.staQ = core.staS ^ core.staQ;

        core.stap = core.staQ ^ core.stap;

        core.staQ = core.stbw ^ core.stE;
        core.staQ = core.staQ & ~core.stM;
        core.staQ = core.stbw ^ core.staQ;
        core.staQ = core.stg | core.staQ;

        // stbw is reused as stai & ~stE. This value feeds both stan and the staS chain.
        core.stbw = core.stai & ~core.stE;

        core.stan = core.stbw ^ core.stan;
        core.stan = core.stg | core.stan;

        core.staS = core.stbw & core.stM;
        core.staS = core.stch ^ core.staS;
        core.staS = core.stg | core.staS;
        core.staS = core.stbw ^ core.staS;
        core.staS = core.sto & core.staS;
        core.staS = core.stbJ ^ core.staS;
        // staS is complete once stH is xored in. The following steps combine it with stP, staf and
        // std, and recompute stbH, stbB and stbc from staS and stP in different forms.
        core.staS = core.staS ^ core.stH;

        core.stci = core.stci & ~core.staS;
        core.stci = core.stbH ^ core.stci;
        // stbH first holds staS & ~stP and is read by stbJ and, after xoring with staf, by stn.
        // Only then does it become stP | staS, which is the form that stbw, stch, stbR, stby and
        // stbO read.
        core.stbH = core.staS & ~core.stP;
        core.stbJ = core.staf & core.stbH;
        core.stbH = core.stbH ^ core.staf;
        core.stn = core.stbH ^ core.stn;
        core.stcc = core.stcc | core.staS;
        core.stbH = core.stP | core.staS;
        core.stbw = core.staf & ~core.stbH;
        core.stbw = core.staS ^ core.stbw;
        core.stbw = core.stbw & core.std;
        core.stch = core.staf & core.stbH;
        core.stbR = core.staf & ~core.stbH;
        core.stbX = core.std & ~core.stbR;
        core.stbX = core.stby ^ core.stbX;
        core.stby = core.stbH & ~core.staS;
        core.stbO = core.stbH ^ core.staf;
        core.staw = core.std | core.stbO;
        core.stbB = core.stbH ^ core.stbB;
        core.stbw = core.stbB ^ core.stbw;
        // stbB switches from its carried value to staS & stP, but only after the old value has
        // been folded into stbw. Together with stbc = stP ^ staS, these cover the remaining masks
        // over the same two inputs.
        core.stbB = core.staS & core.stP;
        core.staV = core.std | core.stbB;
        core.staW = core.stbB ^ core.staf;
        core.staW = core.staW ^ core.std;
        core.stbI = core.staS & ~core.stbB;
        core.stbJ = core.stbI ^ core.stbJ;
        core.stau = core.stbI ^ core.stau;
        core.stau = core.std | core.stau;
        core.stau = core.staf ^ core.stau;
        core.stbU = core.stbI ^ core.stbU;
        core.stbI = core.std & ~core.stbU;
        core.stbc = core.stP ^ core.staS;
        core.stch = core.stbc ^ core.stch;
        core.stch = core.std | core.stch;
        // The stbZ chain ends by reading stbU, and the very next step overwrites stbU, so stbZ
        // must be finished first.
        core.stbZ = core.staf & core.stbc;
        core.stbZ = core.stbB ^ core.stbZ;
        core.stbZ = core.stbZ & ~core.std;
        core.stbZ = core.stbU ^ core.stbZ;
        core.stbU = core.staf & core.stbc;
        core.stbU = core.stby ^ core.stbU;
        core.stbU = core.std & ~core.stbU;
        core.stbc = core.staf & ~core.stbc;
        core.stbc = core.stbH ^ core.stbc;
        core.stbc = core.std | core.stbc;
        core.stbc = core.stbR ^ core.stbc;
        core.staB = core.staS ^ core.staB;
        core.stch = core.staB ^ core.stch;
        core.stbx = core.staB ^ core.stbx;
        core.stbu = core.staS | core.stbu;
        core.stbu = core.stao ^ core.stbu;
        core.stao = core.std & ~core.staS;
        core.stao = core.stbJ ^ core.stao;
        core.sts = core.sts & ~core.staS;
        core.sts = core.staT ^ core.sts;
        core.stam = core.stam & ~core.staS;
        core.stam = core.stbV ^ core.stam;
        core.stbV = core.staf & ~core.staS;
        core.stbV = core.staS ^ core.stbV;
        core.stbU = core.stbV ^ core.stbU;
        core.stbV = core.std | core.stbV;
        core.stbh = core.stbh & ~core.staS;
        core.stbh = core.stbm ^ core.stbh;
        core.staI = core.staS | core.staI;
        core.staI = core.stbN ^ core.staI;
        // This block combines stE, stM, stg and sto with stax, stah, stbe and stce. stah and stax
        // are rewritten several times, each time only after their previous value has been read.
        core.stbN = core.stax & ~core.stE;
        core.stbN = core.stah ^ core.stbN;
        core.stah = core.stbN & core.stM;
        core.stat = core.stbN ^ core.stat;
        core.stbN = core.stbe & ~core.stE;
        core.stbN = core.stce ^ core.stbN;
        core.stah = core.stbN ^ core.stah;
        core.stah = core.stg | core.stah;
        core.stax = core.stax & ~core.stE;
        core.stax = core.stbe ^ core.stax;
        core.stax = core.stax & core.stM;
        // stce is reused as stE ^ stak and is spread into stcg, stbL, staJ and stbk.
        core.stce = core.stE ^ core.stak;
        core.stcg = core.stce ^ core.stcg;
        core.stbL = core.stcg ^ core.stbL;
        core.staJ = core.stce ^ core.staJ;
        core.stbk = core.staJ ^ core.stbk;
        core.stbk = core.stU & ~core.stbk;
        core.stbk = core.stap ^ core.stbk;
        core.stl = core.stbk ^ core.stl;
        core.stbk = core.stE | core.stai;
        core.stbk = core.staO ^ core.stbk;
        core.star = core.stbk ^ core.star;
        core.stax = core.stbk ^ core.stax;
        core.stah = core.stax ^ core.stah;
        core.stax = core.stE | core.stai;
        core.stax = core.stw ^ core.stax;
        core.stax = core.stax & ~core.stM;
        core.stax = core.stg | core.stax;
        core.stax = core.star ^ core.stax;
        core.stax = core.sto & ~core.stax;
        core.star = core.stE | core.stbe;
        core.star = core.stM & core.star;
        core.star = core.stbN ^ core.star;
        core.staQ = core.star ^ core.staQ;
        core.staA = core.staQ ^ core.staA;
        // stD takes its new value here. staA = stT ^ stD becomes one of the inputs of the stab
        // block further down.
        core.stD = core.staA ^ core.stD;
        core.staA = core.stT ^ core.stD;

        core.staR = core.stD | core.staR;
        core.staR = core.stav ^ core.staR;
        core.stav = core.staR & ~core.stbr;
        core.staR = core.stbr & ~core.staR;
        core.stbj = core.stbj & ~core.stD;
        core.stbj = core.stbg ^ core.stbj;
        core.stav = core.stbj ^ core.stav;
        core.stI = core.stav ^ core.stI;
        core.staR = core.stbj ^ core.staR;
        core.stbT = core.staR ^ core.stbT;
        core.stbP = core.stbP & ~core.stD;
        core.stbP = core.staH ^ core.stbP;
        core.staH = core.stbP & ~core.stbr;
        core.stbP = core.stbr & ~core.stbP;
        core.staR = core.stT & ~core.stD;
        core.stbj = core.staR & ~core.stL;
        core.stav = core.staR & ~core.stL;
        // stbg = stT & stD, so staQ = stD & ~stbg equals stD & ~stT. For stD = 12 and stT = 10,
        // stbg = 8 and staQ = 4.
        core.stbg = core.stT & core.stD;
        core.staQ = core.stD & ~core.stbg;
        core.star = core.stL | core.staQ;
        // (stD | stT) & ~stD reduces to stT & ~stD, the same value staR holds. With the numbers
        // above, it is 2.
        core.stbN = core.stD | core.stT;
        core.stbN = core.stbN & ~core.stD;
        core.stbd = core.stD | core.stbd;
        core.stbd = core.stbq ^ core.stbd;
        core.staH = core.stbd ^ core.staH;
        core.stak = core.staH ^ core.stak;
        core.stbP = core.stbd ^ core.stbP;
        core.staa = core.stbP ^ core.staa;
        // stbP ends as stD & ~stT, the same value as staQ, but later steps change the two fields
        // separately.
        core.stbP = core.stD & ~core.stT;
        core.stbs = core.stE ^ core.stbs;
        core.staq = core.stbs ^ core.staq;
        core.staq = core.staq & ~core.stM;
        core.staq = core.stbW ^ core.staq;
        core.staq = core.stU & core.staq;
        core.staq = core.stbL ^ core.staq;
        // staj is final here and drives the next block together with stp, stx, stF, sth and stN.
        // The repeated stp & staj and stp & ~staj expressions exist because each result is
        // overwritten before the next use.
        core.staj = core.staq ^ core.staj;
        core.staq = core.stF | core.staj;
        core.stbL = core.stp & ~core.staj;
        core.stbW = core.stp & ~core.staj;
        core.stbs = core.stp & core.staj;
        core.stbs = core.stF & ~core.stbs;
        core.stbD = core.staj ^ core.stbD;
        // stbd keeps staj & ~stx and stap keeps staj & stx. stbD later becomes stx ^ staj and then
        // stx & ~staj. For staj = 12 and stx = 10, these give 4, 8, 6 and 2.
        core.stbd = core.staj & ~core.stx;
        core.staH = core.stp & core.stbd;
        core.stbq = core.staj & ~core.stbd;
        core.stbk = core.stF & ~core.stbq;
        core.staO = core.stp & ~core.stbd;
        core.staO = core.stbd ^ core.staO;
        core.stap = core.staj & core.stx;
        core.staJ = core.stap ^ core.stp;
        core.staq = core.staJ ^ core.staq;
        core.staJ = core.staJ & core.stF;
        core.stce = core.stp & core.staj;
        core.stcg = core.stp & ~core.staj;
        core.stcg = core.stcg & core.stF;
        core.stcg = core.stbK ^ core.stcg;
        core.stcg = core.sth & ~core.stcg;
        core.stbK = core.stp & ~core.staj;
        core.stbK = core.stbd ^ core.stbK;
        core.stbd = core.stp & core.staj;
        core.stbd = core.stap ^ core.stbd;
        core.stbm = core.stbd & core.stF;
        core.staT = core.stbd & ~core.stF;
        core.staT = core.stbd ^ core.staT;
        core.staT = core.sth & core.staT;
        core.staT = core.stN | core.staT;
        core.stbd = core.stp & core.staj;
        core.stbJ = core.stp & ~core.staj;
        core.stbJ = core.stap ^ core.stbJ;
        core.stbJ = core.stbJ & core.stF;
        core.stbJ = core.stbD ^ core.stbJ;
        core.stbJ = core.sth & core.stbJ;
        core.stbD = core.stx ^ core.staj;
        core.stbd = core.stbD ^ core.stbd;
        core.stbd = core.stbd & ~core.stF;
        core.stbd = core.stbK ^ core.stbd;
        core.stap = core.stp & ~core.stbD;
        core.stap = core.stap & core.stF;
        core.stbL = core.stbD ^ core.stbL;
        core.stbm = core.stbL ^ core.stbm;
        core.stbm = core.sth & core.stbm;
        core.stbm = core.staq ^ core.stbm;
        core.staJ = core.stbD ^ core.staJ;
        core.stbG = core.staJ ^ core.stbG;
        core.staJ = core.staj & ~core.stbg;

        core.stbD = core.stx & ~core.staj;

        core.staq = core.stF & ~core.stbD;
        core.staq = core.stbK ^ core.staq;
        core.staq = core.sth & core.staq;
        core.stbW = core.stbD ^ core.stbW;
        core.stbK = core.stF & ~core.stbW;
        core.stbK = core.stbq ^ core.stbK;
        core.staq = core.stbK ^ core.staq;
        core.staq = core.staq & ~core.stN;
        core.staq = core.stbm ^ core.staq;
        core.stY = core.staq ^ core.stY;
        core.stbW = core.stF & ~core.stbW;
        core.stbW = core.staO ^ core.stbW;
        core.stcg = core.stbW ^ core.stcg;
        // stbD | staj equals stx | staj here because stbD holds stx & ~staj. With the numbers
        // above, this is 14.
        core.stbW = core.stbD | core.staj;
        core.stce = core.stbW ^ core.stce;
        core.stbs = core.stce ^ core.stbs;
        core.stbs = core.sth & core.stbs;
        core.stbs = core.stbk ^ core.stbs;
        core.stbs = core.stbs | core.stN;
        core.stbs = core.stbG ^ core.stbs;
        // stbs is complete once stC is xored in. It is read later by staU and in the stg steps
        // near the end.
        core.stbs = core.stbs ^ core.stC;
        core.staH = core.stbW ^ core.staH;
        core.stap = core.staH ^ core.stap;
        core.stbJ = core.stap ^ core.stbJ;
        core.stbJ = core.stbJ & ~core.stN;
        core.stbJ = core.stcg ^ core.stbJ;
        core.stac = core.stbJ ^ core.stac;
        core.stbJ = core.stp & core.stbD;
        core.stbJ = core.stbD ^ core.stbJ;
        core.stbJ = core.sth & ~core.stbJ;
        core.stbJ = core.stbd ^ core.stbJ;
        core.staT = core.stbJ ^ core.staT;
        // stG takes the finished staT. It is later combined with stq to form star, stav, stbY and
        // staZ.
        core.stG = core.staT ^ core.stG;
        core.stbe = core.stbe & ~core.stE;
        core.stbe = core.stai ^ core.stbe;
        core.stbe = core.stbe & core.stM;
        core.stbe = core.stg | core.stbe;
        core.stbe = core.stat ^ core.stbe;
        core.stax = core.stbe ^ core.stax;
        // stad is final here. stW and staN are updated from it at once, and many later steps clear
        // stad's bits or merge them in.
        core.stad = core.stax ^ core.stad;
        core.stW = core.stW & ~core.stad;
        core.staN = core.stad & ~core.staN;
        core.stax = core.stE | core.stai;
        core.stax = core.stM & ~core.stax;
        core.stan = core.stax ^ core.stan;
        core.stan = core.sto & core.stan;
        core.stan = core.stah ^ core.stan;
        // stZ is final here. Together with stf, stB and stbr, it produces the fields that follow.
        core.stZ = core.stan ^ core.stZ;
        core.stbM = core.stZ ^ core.stbM;
        core.stan = core.stf | core.stZ;
        core.stah = core.stB | core.stan;
        core.stah = core.stbr | core.stah;
        core.stan = core.stB | core.stan;
        // stax = stZ & ~stf, and stbJ = stZ & ~stax equals stZ & stf, the same value stcg receives
        // below. For stZ = 12 and stf = 10, stax = 4 and stbJ = 8.
        core.stax = core.stZ & ~core.stf;
        core.stbe = core.stax & ~core.stB;

        core.stat = core.stax & ~core.stbr;

        core.staT = core.stax ^ core.stB;
        core.staT = core.staT ^ core.stbr;

        core.stbJ = core.stZ & ~core.stax;

        core.stbd = core.stbr | core.stbJ;

        core.stbd = core.stZ ^ core.stbd;

        core.stbD = core.stbJ ^ core.stB;
        core.stbD = core.stbD & ~core.stbr;
        core.stbD = core.stcb ^ core.stbD;

        core.stan = core.stbJ ^ core.stan;
        core.stan = core.stan & ~core.stbr;
        core.stan = core.stZ ^ core.stan;

        core.stbJ = core.stax & ~core.stB;

        core.stcb = core.stB | core.stax;
        core.stay = core.stcb ^ core.stay;

        core.stcb = core.stZ & ~core.stB;
        core.stcg = core.stZ & core.stf;

        // stap = stf ^ stZ. Later, stax becomes stf & ~stZ, and stcg = stax | stZ equals stf |
        // stZ. With the numbers above, these are 6, 2 and 14.
        core.stap = core.stf ^ core.stZ;

        core.staH = core.stap & ~core.stB;
        core.staH = core.stcg ^ core.staH;
        core.stcf = core.staH ^ core.stcf;

        core.staH = core.stap & ~core.stB;
        core.staH = core.stax ^ core.staH;

        core.stcb = core.stap ^ core.stcb;
        core.stcb = core.stbr | core.stcb;

        core.stax = core.stf & ~core.stZ;

        core.stcg = core.stB | core.stax;
        core.stcg = core.stap ^ core.stcg;
        core.stcb = core.stcg ^ core.stcb;

        core.stcg = core.stB | core.stax;
        core.stcg = core.stf ^ core.stcg;

        core.stbW = core.stbr | core.stcg;

        core.stat = core.stcg ^ core.stat;

        core.stcg = core.stax | core.stZ;

        // stcg & ~stB is recomputed three times. Each copy is xored into a different target right
        // after, and the previous copy has already been consumed.
        core.stbG = core.stcg & ~core.stB;
        core.stbA = core.stbG ^ core.stbA;

        core.stah = core.stbG ^ core.stah;
        core.stbG = core.stcg & ~core.stB;
        core.stbG = core.stZ ^ core.stbG;

        core.stbW = core.stbG ^ core.stbW;
        core.stbG = core.stcg & ~core.stB;
        core.stbG = core.stap ^ core.stbG;

        core.stbG = core.stbr | core.stbG;

        core.stbJ = core.stcg ^ core.stbJ;
        core.stbG = core.stbJ ^ core.stbG;

        core.stbJ = core.stax & ~core.stB;
        core.stbJ = core.stap ^ core.stbJ;

        core.stbJ = core.stbr | core.stbJ;

        core.stbJ = core.stbM ^ core.stbJ;

        core.stbe = core.stax ^ core.stbe;
        core.stbe = core.stbe ^ core.stbr;

        // The stm block starts by rewriting stb and stz from their own earlier values, so it
        // depends on what earlier steps left in str, stb, stz and stH.
        core.stb = core.str & ~core.stb;
        core.stz = core.stb & ~core.stz;
        core.stz = core.stH & ~core.stz;
        core.staC = core.stz ^ core.staC;
        core.staC = core.staC | core.stal;
        core.staC = core.staZ ^ core.staC;

        // stm is final here. It is then masked with staX, stK, ste, stbi, stbQ and stu to build
        // staC, staZ, stH, stb, stas and others.
        core.stm = core.staC ^ core.stm;
        core.staC = core.stm & ~core.staX;
        core.staC = core.staC & ~core.stK;

        core.staZ = core.stm & core.ste;
        core.staZ = core.stu ^ core.staZ;
        core.stz = core.ste ^ core.stm;

        core.stH = core.stm & ~core.stbi;
        core.stH = core.stbi ^ core.stH;
        core.stH = core.stH | core.stK;

        core.stb = core.stm & core.ste;
        core.stb = core.stas ^ core.stb;

        core.stas = core.stm & ~core.stbQ;
        core.stas = core.stbi ^ core.stas;
        core.str = core.stas | core.stK;
        core.str = core.stz ^ core.str;
        core.stas = core.stas | core.stK;
        core.stas = core.stb ^ core.stas;
        core.stas = core.stC | core.stas;
        core.stb = core.stm & ~core.stu;
        core.stb = core.staU ^ core.stb;
        core.stH = core.stb ^ core.stH;
        core.stba = core.stm & core.stba;
        core.stba = core.stK | core.stba;
        core.stb = core.stm & ~core.ste;
        core.stb = core.stbQ ^ core.stb;
        core.stba = core.stb ^ core.stba;
        core.stas = core.stba ^ core.stas;
        core.stbz = core.stm & ~core.stbz;
        core.stbz = core.staX ^ core.stbz;
        core.staC = core.stbz ^ core.staC;
        core.stbz = core.stm & ~core.stbQ;
        core.stbz = core.stbz & ~core.stK;
        core.stbz = core.staZ ^ core.stbz;
        core.stbz = core.stbz & ~core.stC;
        core.stbz = core.str ^ core.stbz;
        // stbQ is overwritten only after the earlier reads of stm & ~stbQ, since those need its
        // old value.
        core.stbQ = core.stm & core.stbQ;
        core.stbQ = core.stbi ^ core.stbQ;
        core.staz = core.stbQ ^ core.staz;
        core.staz = core.stC | core.staz;
        core.staz = core.stH ^ core.staz;
        // stH ends as stag & ~staz xored with stas and is folded into stal. stH is then reused as
        // stF & ~stal for the next block.
        core.stH = core.stag & ~core.staz;
        core.stH = core.stas ^ core.stH;
        core.stal = core.stH ^ core.stal;
        core.stH = core.stF & ~core.stal;
        core.stbi = core.stN & ~core.stH;

        core.str = core.stH ^ core.stN;
        core.str = core.str & ~core.stad;
        core.staZ = core.stN & core.stH;
        core.staZ = core.staZ & ~core.stad;
        core.staZ = core.stH ^ core.staZ;
        // staX = stF & ~stH equals stF & stal, because stH is stF & ~stal. Then staX ^ (stN &
        // ~staX) becomes staX | stN. For stF = 12, stal = 10 and stN = 3, stH = 4, staX = 8 and
        // stba = 11.
        core.staX = core.stF & ~core.stH;
        core.stba = core.stN & ~core.staX;
        core.stba = core.staX ^ core.stba;
        core.staX = core.stN & ~core.staX;
        core.staX = core.stad | core.staX;
        core.stb = core.stN & ~core.stH;
        // staU cycles through several forms, such as stal ^ stF here and stal & stF later. Each
        // form is consumed before the next assignment.
        core.staU = core.stal ^ core.stF;
        core.stz = core.stN & core.staU;
        core.stz = core.stH ^ core.stz;
        core.stbM = core.stN & core.staU;
        core.stap = core.staU ^ core.stN;
        core.stap = core.stap & ~core.stad;
        core.stbi = core.staU ^ core.stbi;
        core.staX = core.stbi ^ core.staX;
        core.staU = core.stN & ~core.staU;
        core.staU = core.stH ^ core.staU;
        core.stW = core.staU ^ core.stW;
        core.stW = core.stV & ~core.stW;
        core.staU = core.stal & core.stF;
        core.staU = core.stN & core.staU;
        core.staU = core.stF ^ core.staU;
        core.staU = core.stad | core.staU;
        core.stH = core.stN & ~core.stal;
        core.staU = core.stH ^ core.staU;
        core.stbu = core.stal & ~core.stbu;
        core.stbu = core.stam ^ core.stbu;
        core.stm = core.stbu ^ core.stm;
        core.stci = core.stci & ~core.stal;
        core.stci = core.staI ^ core.stci;
        // stE changes here, after every read of its old value above. Reads of stE from this point
        // on use the new value.
        core.stE = core.stci ^ core.stE;
        core.stci = core.stal | core.stF;
        core.stbo = core.stci ^ core.stbo;
        core.stbu = core.stad & ~core.stbo;
        core.stbu = core.stba ^ core.stbu;
        core.stbu = core.stV & ~core.stbu;
        core.stbo = core.stad | core.stbo;
        core.stam = core.stad & ~core.stci;
        core.stam = core.stbi ^ core.stam;
        core.stam = core.stV & core.stam;
        core.stbi = core.stN & core.stal;
        core.stbh = core.stal & ~core.stbh;
        core.stbh = core.staI ^ core.stbh;
        // stA is final here. It is combined with stI to form staI (xor), stH (and), stcg and stce
        // (the two and-not directions) and staO (or), which the stbb block uses.
        core.stA = core.stbh ^ core.stA;
        core.stbh = core.stY & core.stA;
        core.staI = core.stI ^ core.stA;
        core.stH = core.stI & core.stA;
        core.stcg = core.stI & ~core.stA;
        core.stbk = core.stA | core.stcg;
        core.stce = core.stA & ~core.stI;
        core.staO = core.stA | core.stI;
        core.staq = core.stN & ~core.stal;
        core.staq = core.stal ^ core.staq;
        core.stbm = core.staq & ~core.stad;
        core.stcc = core.stal & core.stcc;
        core.stcc = core.sts ^ core.stcc;
        core.stO = core.stcc ^ core.stO;
        core.stbt = core.stal ^ core.stbt;
        core.staN = core.stbt ^ core.staN;
        core.stap = core.stbt ^ core.stap;
        core.stap = core.stV & core.stap;
        core.stap = core.staN ^ core.stap;
        core.staN = core.stal & ~core.stF;
        core.stbM = core.staN ^ core.stbM;
        core.str = core.stbM ^ core.str;
        core.stW = core.str ^ core.stW;
        core.stbv = core.staN ^ core.stbv;
        core.stbv = core.stbv & ~core.stad;
        core.stbv = core.stz ^ core.stbv;
        core.stbv = core.stV & core.stbv;
        core.stbv = core.staZ ^ core.stbv;
        core.stbv = core.staL | core.stbv;
        core.stbi = core.staN ^ core.stbi;
        core.stbi = core.stV & ~core.stbi;
        core.stbi = core.staX ^ core.stbi;
        core.stbv = core.stbi ^ core.stbv;
        core.sti = core.stbv ^ core.sti;
        core.stbv = core.stN & core.staN;
        core.stbv = core.staN ^ core.stbv;
        core.stbv = core.stbv & ~core.stad;
        core.stbv = core.stci ^ core.stbv;
        core.stbu = core.stbv ^ core.stbu;
        core.stbu = core.stbu & ~core.staL;
        core.stbu = core.stW ^ core.stbu;
        core.stbu = core.stbu ^ core.stag;
        core.stb = core.staN ^ core.stb;
        core.stbm = core.stb ^ core.stbm;
        core.stam = core.stbm ^ core.stam;
        core.staN = core.stF | core.staN;
        core.stbm = core.staN ^ core.stN;
        core.stbm = core.stbm & ~core.stad;
        core.stbm = core.staq ^ core.stbm;
        core.stbm = core.stV & ~core.stbm;
        core.stbm = core.staU ^ core.stbm;
        core.stbm = core.staL | core.stbm;
        core.stbm = core.stap ^ core.stbm;
        // stai is final here. stbm = stai ^ (stE | stai) equals stE & ~stai, while stap, staq and
        // stW take stai & ~stE. For stE = 12 and stai = 10, these are 4 and 2.
        core.stai = core.stbm ^ core.stai;
        core.stbm = core.stE | core.stai;
        core.stbm = core.stai ^ core.stbm;
        core.stap = core.stai & ~core.stE;
        core.staU = core.stai & ~core.stbs;
        core.staq = core.stai & ~core.stE;
        core.stb = core.stE | core.stai;
        core.stW = core.stai & ~core.stE;
        core.staN = core.stN & core.staN;
        core.staN = core.stci ^ core.staN;
        core.stbo = core.staN ^ core.stbo;
        core.stbo = core.stV & core.stbo;
        core.staN = core.stad | core.staN;
        core.staN = core.stba ^ core.staN;
        core.stbo = core.staN ^ core.stbo;
        core.stbo = core.stbo & ~core.staL;
        core.stbo = core.stam ^ core.stbo;
        core.stk = core.stbo ^ core.stk;
        core.staz = core.staz & ~core.stag;
        core.staz = core.stas ^ core.staz;
        // stab is final here. staz becomes stD ^ stab without stL's bits, and the next steps
        // combine stab with stD, stT, stL, stbg, staj and sth.
        core.stab = core.staz ^ core.stab;
        core.staz = core.stD ^ core.stab;
        core.staz = core.staz & ~core.stL;
        core.stas = core.stab & core.stbg;
        core.stas = core.stas & ~core.stL;
        core.stbo = core.stab & core.stbP;
        core.stbo = core.staA ^ core.stbo;
        core.stbo = core.stbo & ~core.stL;
        core.stam = core.stab & core.staA;
        core.stam = core.staA ^ core.stam;
        core.staN = core.stab & ~core.stD;
        core.staN = core.staN & core.stL;
        core.stba = core.stab & ~core.stT;
        core.stbj = core.stba ^ core.stbj;
        core.stbj = core.staj & core.stbj;
        core.stba = core.stab & ~core.stT;
        core.stba = core.staQ ^ core.stba;
        core.stbo = core.stba ^ core.stbo;
        core.stbj = core.stbo ^ core.stbj;
        core.stbj = core.stbj | core.sth;
        core.stbo = core.staR ^ core.stab;
        core.stbo = core.stbo ^ core.stL;
        core.stba = core.stab & ~core.stD;
        core.stba = core.stD ^ core.stba;
        core.stci = core.stba & ~core.stL;
        core.stci = core.staA ^ core.stci;
        core.stba = core.stL | core.stba;
        core.stba = core.stab ^ core.stba;
        core.stba = core.staj & core.stba;
        core.stba = core.stci ^ core.stba;
        core.stbj = core.stba ^ core.stbj;
        // stc is final here. stbj, stba and stbv each start from stc & ~stbT because each is used
        // differently afterwards.
        core.stc = core.stbj ^ core.stc;
        core.stbj = core.stc & ~core.stbT;
        core.stba = core.stc & ~core.stbT;
        core.stci = core.stcg & core.stc;
        core.stci = core.stk | core.stci;
        core.stbv = core.stc & ~core.stbT;
        core.stbv = core.stc ^ core.stbv;
        core.stbi = core.staI & ~core.stc;
        core.staX = core.stc & ~core.stce;
        core.staX = core.staX & ~core.stk;
        core.staZ = core.stab & ~core.stD;
        core.staZ = core.stbg ^ core.staZ;
        core.stav = core.staZ ^ core.stav;
        core.stav = core.staj & core.stav;
        core.staZ = core.stab & core.stbg;
        core.staZ = core.staA ^ core.staZ;
        core.stz = core.stab & core.stT;
        core.staN = core.stz ^ core.staN;
        core.staN = core.staj & core.staN;
        core.staN = core.stas ^ core.staN;
        core.staN = core.sth | core.staN;
        core.stz = core.stL | core.stz;
        core.stz = core.stam ^ core.stz;
        core.stav = core.stz ^ core.stav;
        core.staR = core.stab & core.staR;
        core.staR = core.stD ^ core.staR;
        core.star = core.staR ^ core.star;
        core.star = core.staj & ~core.star;
        core.stbP = core.stbP ^ core.stab;
        core.staR = core.stab & ~core.stbg;
        core.staR = core.stbN ^ core.staR;
        core.staR = core.stL & ~core.staR;
        core.staR = core.staZ ^ core.staR;
        core.staJ = core.staR ^ core.staJ;
        core.staN = core.staJ ^ core.staN;
        // ste is final here. stbN = ste & ~stA, and stz = ste & ~stbN equals ste & stA. For ste =
        // 12 and stA = 10, these are 4 and 8.
        core.ste = core.staN ^ core.ste;
        core.staN = core.stm & core.ste;
        core.staJ = core.ste & core.stA;
        core.staR = core.stY & core.staJ;
        core.stbh = core.staJ ^ core.stbh;
        core.stbN = core.ste & ~core.stA;
        core.stz = core.ste & ~core.stbN;
        core.stam = core.stY & ~core.stz;
        core.stas = core.stY & ~core.stbN;
        // The same stY & stbN is written into four fields because each is then combined with
        // something different, and stbN itself is overwritten soon after.
        core.str = core.stY & core.stbN;
        core.stbM = core.stY & core.stbN;
        core.stbt = core.stY & core.stbN;
        core.stbt = core.stA ^ core.stbt;
        core.staR = core.stbN ^ core.staR;
        core.stcc = core.stY & core.stbN;
        core.stbN = core.stY & ~core.stbN;
        core.stbN = core.stA ^ core.stbN;
        core.sts = core.stY & ~core.ste;
        core.sts = core.ste ^ core.sts;
        core.stbK = core.stA ^ core.ste;
        core.stas = core.stbK ^ core.stas;
        core.stbq = core.stY & ~core.stbK;
        core.stbq = core.staJ ^ core.stbq;
        core.staJ = core.stY & core.stbK;
        core.staJ = core.stz ^ core.staJ;
        core.stz = core.stA | core.ste;
        core.stcc = core.stz ^ core.stcc;
        core.stam = core.stz ^ core.stam;
        core.stbL = core.stY & ~core.ste;
        core.stbL = core.stbK ^ core.stbL;
        core.staB = core.stY & ~core.ste;
        core.staB = core.stz ^ core.staB;
        core.stz = core.stA & ~core.ste;
        core.stbR = core.stY & core.stz;
        core.stbM = core.stz ^ core.stbM;
        // stz | ste equals stA | ste because stz holds stA & ~ste at this point.
        core.stbH = core.stz | core.ste;
        core.stby = core.stY & core.stbH;
        core.stby = core.stbK ^ core.stby;
        core.stbB = core.stY & core.stbH;
        core.stbB = core.stA ^ core.stbB;
        core.stbY = core.stab & ~core.staQ;
        core.stbY = core.staA ^ core.stbY;
        core.stbY = core.stL | core.stbY;
        core.stbY = core.staZ ^ core.stbY;
        core.star = core.stbY ^ core.star;
        core.star = core.star & ~core.sth;
        core.star = core.stav ^ core.star;
        // stq is final here. star = stG ^ (stq & ~stG) equals stq | stG, and stav, stbY and staZ
        // hold the and-not, xor and and of stq and stG. For stq = 12 and stG = 10, these are 14,
        // 4, 6 and 8.
        core.stq = core.star ^ core.stq;
        core.star = core.stq & ~core.stG;
        core.star = core.stG ^ core.star;
        core.stav = core.stq & ~core.stG;
        core.stbY = core.stG ^ core.stq;
        core.staZ = core.stq & core.stG;
        core.staQ = core.stab & ~core.staQ;
        core.staQ = core.stbg ^ core.staQ;
        core.staz = core.staQ ^ core.staz;
        core.staQ = core.staj & ~core.staz;
        core.staQ = core.stbo ^ core.staQ;
        core.staz = core.staj & core.staz;
        core.stbo = core.stT ^ core.stab;
        core.stbo = core.stbo & ~core.stL;
        core.stbo = core.stbP ^ core.stbo;
        core.staz = core.stbo ^ core.staz;
        core.staz = core.staz & ~core.sth;
        core.staz = core.staQ ^ core.staz;
        // stw is final here. staz = stai | stw, and staQ = staz & ~stai leaves stw & ~stai, the
        // value staz is reset to further down.
        core.stw = core.staz ^ core.stw;
        core.staz = core.stai | core.stw;
        core.stW = core.staz ^ core.stW;
        core.staQ = core.staz & ~core.stai;
        core.staQ = core.stE | core.staQ;
        core.stbo = core.stw & core.stai;
        core.stbP = core.stE | core.stbo;
        core.stbP = core.staz ^ core.stbP;
        core.stbg = core.stE | core.stbo;
        core.staA = core.stai & ~core.stbo;
        core.stbC = core.staA ^ core.stE;
        core.staq = core.stw ^ core.staq;
        core.staE = core.stw ^ core.stai;
        core.staD = core.stE | core.staE;
        core.staD = core.stbo ^ core.staD;
        core.staY = core.staE & ~core.stE;
        core.staY = core.staz ^ core.staY;
        core.staz = core.stw & ~core.stai;
        core.stbg = core.staz ^ core.stbg;
        core.stae = core.staz & ~core.stE;
        core.stae = core.stai ^ core.stae;
        core.stbp = core.staz & ~core.stE;
        core.staz = core.staz & ~core.stE;
        core.staz = core.staE ^ core.staz;
        core.staK = core.stbQ ^ core.staK;
        core.staK = core.stC | core.staK;
        core.staK = core.staC ^ core.staK;
        core.staC = core.stag & ~core.staK;
        core.staC = core.stbz ^ core.staC;
        // stX is final here. It gates stbI, stau, stbU, stbO, staw, stbZ, stn and stbV before sto
        // and sta are updated.
        core.stX = core.staC ^ core.stX;
        core.stbI = core.stX | core.stbI;
        core.stbI = core.staV ^ core.stbI;
        core.stbI = core.stbE | core.stbI;
        core.stau = core.stX | core.stau;
        core.stau = core.stbx ^ core.stau;
        core.stbU = core.stX | core.stbU;
        core.stbU = core.stao ^ core.stbU;
        core.stbU = core.stbU & ~core.stbE;
        core.stbO = core.stbO & ~core.stX;
        core.stbO = core.staW ^ core.stbO;
        core.staw = core.stX | core.staw;
        core.staw = core.stbc ^ core.staw;
        core.staw = core.stbE | core.staw;
        core.staw = core.stbO ^ core.staw;
        core.sto = core.staw ^ core.sto;
        core.staw = core.sto | core.stE;
        core.stbO = core.stb & ~core.sto;
        core.stbZ = core.stX | core.stbZ;
        core.stbZ = core.stch ^ core.stbZ;
        core.stbI = core.stbZ ^ core.stbI;
        // sta is final here. stac & ~sta is needed in five fields, so it is recomputed for each
        // one.
        core.sta = core.stbI ^ core.sta;
        core.stbI = core.stG & ~core.sta;
        core.stbI = core.sti & ~core.stbI;
        core.stbZ = core.stac & ~core.sta;
        core.stch = core.stac & ~core.sta;
        core.stbc = core.stac & core.sta;
        core.staW = core.stac & core.sta;
        core.staW = core.stE & ~core.staW;
        core.stao = core.stac & ~core.sta;
        core.stav = core.sta & core.stav;
        core.stbY = core.stbY & ~core.sta;
        core.stbx = core.stac & ~core.sta;
        core.stbx = core.stbx & core.stE;
        core.staV = core.stac & ~core.sta;
        core.stn = core.stn & ~core.stX;
        core.stn = core.stbX ^ core.stn;
        core.stn = core.stbE | core.stn;
        core.stn = core.stau ^ core.stn;
        core.stK = core.stn ^ core.stK;
        core.stbV = core.stbV & ~core.stX;
        core.stbV = core.stbw ^ core.stbV;
        core.stbU = core.stbV ^ core.stbU;
        // stbb is final here. It is masked with stce, stI, stbk, staO, staI and stA to build the
        // fields below.
        core.stbb = core.stbU ^ core.stbb;
        core.stbU = core.stbb & core.stce;
        core.stbU = core.stbU & ~core.stc;
        core.stbV = core.stce ^ core.stbb;
        core.stbV = core.stc | core.stbV;
        core.stbw = core.stbb & core.stI;
        core.stbw = core.stH ^ core.stbw;
        core.stH = core.stbw & ~core.stc;
        core.stn = core.stbb & core.stbk;
        core.stn = core.stc | core.stn;
        core.stau = core.stbb & ~core.staO;
        core.stau = core.staI ^ core.stau;
        core.stbi = core.stau ^ core.stbi;
        core.stbi = core.stbi & ~core.stk;
        core.stbi = core.stbU ^ core.stbi;
        core.stbU = core.stbb & ~core.stI;
        core.stbU = core.staI ^ core.stbU;
        core.stn = core.stbU ^ core.stn;
        // stbb & stI xored with stI clears the shared bits, leaving stI & ~stbb. For stI = 12 and
        // stbb = 10, this gives 8 and then 4.
        core.stbU = core.stbb & core.stI;
        core.stbU = core.stI ^ core.stbU;
        core.stbU = core.stc | core.stbU;
        core.stcg = core.stbb & core.stcg;
        core.stbV = core.stcg ^ core.stbV;
        core.stbV = core.stbV | core.stk;
        core.stcg = core.stbb & core.stI;
        core.stcg = core.stce ^ core.stcg;
        core.stcg = core.stcg & ~core.stc;
        core.stcg = core.stbw ^ core.stcg;
        core.stcg = core.stcg & ~core.stk;
        core.stcg = core.stn ^ core.stcg;
        core.stn = core.stc | core.stbb;
        core.stn = core.stk & core.stn;
        core.stbw = core.stbb & ~core.staI;
        core.stbw = core.stI ^ core.stbw;
        core.stbX = core.stc | core.stbw;
        core.staC = core.stbb & ~core.stI;
        core.staC = core.stc | core.staC;
        core.staC = core.stbw ^ core.staC;
        core.staO = core.stbb & ~core.staO;
        core.staO = core.stce ^ core.staO;
        core.stbw = core.stbb & core.stce;
        core.stbw = core.stA ^ core.stbw;
        core.stbw = core.stc | core.stbw;
        core.stbw = core.stau ^ core.stbw;
        core.staX = core.stbw ^ core.staX;
        core.stbw = core.stbb & ~core.stA;
        core.stbw = core.staI ^ core.stbw;
        core.stbU = core.stbw ^ core.stbU;
        core.stn = core.stbU ^ core.stn;
        core.stbU = core.stk | core.stbU;
        core.stbU = core.staC ^ core.stbU;
        core.stH = core.stbw ^ core.stH;
        core.stH = core.stH | core.stk;
        core.stH = core.staO ^ core.stH;
        core.staO = core.stbb & ~core.stce;
        core.staO = core.stI ^ core.staO;
        core.staO = core.staO & ~core.stc;
        core.stbV = core.staO ^ core.stbV;
        core.stbk = core.stbb & core.stbk;
        core.stbk = core.stce ^ core.stbk;
        core.stbX = core.stbk ^ core.stbX;
        core.stci = core.stbX ^ core.stci;
        // stag = staK & ~stag reads stag's old value before overwriting it. stJ then becomes final
        // and opens the last block.
        core.stag = core.staK & ~core.stag;
        core.stag = core.stbz ^ core.stag;
        core.stJ = core.stag ^ core.stJ;
        core.stcf = core.stJ | core.stcf;
        core.stcf = core.stbD ^ core.stcf;
        core.stcf = core.stcf & core.stR;
        core.stan = core.stan & ~core.stJ;
        core.stan = core.stbe ^ core.stan;
        core.stax = core.stJ | core.stax;
        core.stax = core.staT ^ core.stax;
        // staT = stt & ~stJ, and stbe = stt & ~staT equals stt & stJ. For stt = 12 and stJ = 10,
        // these are 4 and 8.
        core.staT = core.stt & ~core.stJ;

        core.stbe = core.stt & ~core.staT;

        core.stbD = core.std | core.stbe;

        core.stag = core.stB | core.stbe;

        core.stbe = core.stB | core.stbe;
        core.stbe = core.staf & core.stbe;
        // staT ^ (staT & ~stB) leaves staT & stB. With staT = 4 and stB = 6, this gives 0 and then
        // 4.
        core.stbz = core.staT & ~core.stB;
        core.stbz = core.staT ^ core.stbz;
        core.stbz = core.staf & core.stbz;
        core.stcb = core.stcb & ~core.stJ;
        core.stcb = core.stbW ^ core.stcb;
        core.stcf = core.stcb ^ core.stcf;
        // stg is final here. stcf = stbs ^ (stg | stbs) leaves stg & ~stbs. For stg = 12 and stbs
        // = 10, this gives 14 and then 4. stcb reads it before stcf itself is masked with stai.
        core.stg = core.stcf ^ core.stg;
        core.stcf = core.stg | core.stbs;
        core.stcf = core.stbs ^ core.stcf;
        core.stcb = core.stcf & core.stai;
        core.stcf = core.stcf & core.stai;
        core.stbW = core.stai & ~core.stg;
        core.stbW = core.staa & ~core.stbW;

        // staK = stg | stbs. stbX keeps the part outside stai, and then staK widens to include
        // stai.
        core.staK = core.stg | core.stbs;

        core.stbX = core.staK & ~core.stai;

        core.staK = core.stai | core.staK;
        core.stbk = core.stJ ^ core.stB;
        core.stbk = core.staf & core.stbk;
        core.stce = core.stJ & ~core.stB;
        core.stce = core.stt ^ core.stce;
        core.stce = core.staf & ~core.stce;
        core.stce = core.stt ^ core.stce;
        core.stce = core.std | core.stce;
        core.stce = core.stbz ^ core.stce;
        core.stce = core.stce & ~core.stl;
        core.stbA = core.stJ | core.stbA;
        core.stbA = core.stah ^ core.stbA;
        core.stbA = core.stR & ~core.stbA;
        core.stbA = core.stan ^ core.stbA;
        // stbF is final here and masks stbV, staX, stbi, stH and stbv. From those results, stN,
        // stT and stbE take their new values.
        core.stbF = core.stbA ^ core.stbF;
        core.stbV = core.stbV & ~core.stbF;
        core.stbV = core.stn ^ core.stbV;
        core.stN = core.stbV ^ core.stN;
        core.staX = core.staX & ~core.stbF;
        core.staX = core.stci ^ core.staX;
        core.stT = core.staX ^ core.stT;
        core.staX = core.stc & ~core.stbF;
        core.stbi = core.stbF | core.stbi;
        core.stbi = core.stcg ^ core.stbi;
        core.stbE = core.stbi ^ core.stbE;
        core.stH = core.stbF | core.stH;
        core.stH = core.stbU ^ core.stH;
        core.stH = core.stH ^ core.stR;
        core.stbv = core.stbv & ~core.stbF;
        core.stay = core.stJ | core.stay;
        core.stay = core.stbd ^ core.stay;
        core.stay = core.stay & core.stR;
        // stbd becomes stJ ^ stt and stbi becomes stJ & ~stt. stcd absorbs the former and staP the
        // latter.
        core.stbd = core.stJ ^ core.stt;
        core.stcd = core.stbd ^ core.stcd;
        core.stbU = core.stcd ^ core.staf;
        core.stcd = core.staf | core.stcd;
        core.stbi = core.stJ & ~core.stt;
        core.stcg = core.stbi ^ core.stB;
        core.stcg = core.stcg ^ core.staf;
        core.staP = core.stbi ^ core.staP;
        core.stbe = core.staP ^ core.stbe;
        core.stbe = core.stbe & ~core.std;
        core.stci = core.stbi & ~core.stB;

        core.stbV = core.stbi & ~core.stB;
        core.stbV = core.staT ^ core.stbV;

        core.stag = core.stbi ^ core.stag;

        core.stn = core.staf & ~core.stag;
        core.stn = core.stbV ^ core.stn;

        core.stbe = core.stn ^ core.stbe;

        core.stag = core.staf & core.stag;

        // stJ & ~stB is formed twice. The first copy becomes staT ^ stn and is consumed by stbk
        // before stn is reset to the same expression.
        core.stn = core.stJ & ~core.stB;

        core.stn = core.staT ^ core.stn;

        core.stbk = core.stn ^ core.stbk;

        core.stbk = core.stbk & ~core.std;
        core.stn = core.stJ & ~core.stB;
        core.stn = core.staf & ~core.stn;

        // The call ends with stbV = (stB | stJ) ^ staT and stbA derived from it. Nothing later in
        // this method reads them, so they remain in core as left.
        core.stbV = core.stB | core.stJ;
        core.stbV = core.staT ^ core.stbV;
        core.stbA = core.stbV | core.staf;
    }
}
