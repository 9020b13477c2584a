/*
 * Tests each of the six pass classes as a function of every long field of CipherState. Fields are
 * filled by reflection from a seeded Random, and one pass is run on the state. The words are then
 * compared bit by bit with runs on other inputs. This checks that a pass works lane by lane, that
 * it changes the state again when repeated, and that it matches a fixed hash.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.gms.internal.zzcc;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class StatePassesTest {
    /**
     * The static block sorts the fields by name, because getDeclaredFields promises no order; the
     * seeded values and the hashes depend on it. setLong and getLong require every field to be a
     * long.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();
    static {
        Arrays.sort(WORDS, Comparator.comparing(Field::getName));
    }

    /**
     * The same seed always yields the same words, so random(1) can be rebuilt for each comparison.
     */
    private static CipherState random(long seed) throws Exception {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field word : WORDS) {
            word.setLong(state, random.nextLong());
        }
        return state;
    }

    private static long[] words(CipherState state) throws Exception {
        long[] values = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getLong(state);
        }
        return values;
    }

    /**
     * Builds one callback over the state and calls it the given number of times; the words are
     * read only after the last call.
     */
    private static long[] run(Function<CipherState, zzcc> pass, CipherState state, int times) throws Exception {
        zzcc callback = pass.apply(state);
        for (int i = 0; i < times; i++) {
            callback.zzb(null, null); // the passes read no byte array
        }
        return words(state);
    }

    @Test
    public void eachPassIsAFixedBitwiseFunctionOfTheSharedState() throws Exception {
        // Checksums of one pass over random(1), taken from the first commit's passes.
        int[] expected = {1468933487, 1937585636, 79239178, 1465276611, -2102286886, 1381727085};
        List<Function<CipherState, zzcc>> passes = Arrays.asList(BitsliceCallback::new, BlockTransformCallback::new,
                CipherStateUpdater::new, CipherUpdater::new, StateMixer::new, StatePermuter::new);
        // This mask sets bits 0, 2, 4 and so on up to 62, the even lanes.
        long evenLanes = 0x5555555555555555L;
        for (int p = 0; p < passes.size(); p++) {
            long[] x = run(passes.get(p), random(1), 1);
            long[] y = run(passes.get(p), random(2), 1);
            // The even lanes from one state and the odd lanes from another give those lanes of each result.
            CipherState mixed = new CipherState();
            long[] inX = words(random(1)), inY = words(random(2));
            for (int i = 0; i < WORDS.length; i++) {
                // For example, bit 0 of every field comes from seed 1 and bit 1 from seed 2.
                WORDS[i].setLong(mixed, (inX[i] & evenLanes) | (inY[i] & ~evenLanes));
            }
            long[] z = run(passes.get(p), mixed, 1);
            for (int i = 0; i < WORDS.length; i++) {
                // This holds when each result bit depends only on input bits at the same position
                // across the fields.
                assertEquals(WORDS[i].getName(), (x[i] & evenLanes) | (y[i] & ~evenLanes), z[i]);
            }
            // Two calls must leave words that differ from one call, so a pass that changes nothing
            // on repeat fails.
            assertNotEquals(Arrays.toString(x), Arrays.toString(run(passes.get(p), random(1), 2)));
            // The hash of the one-pass words from seed 1 must equal the stored value, whose index
            // follows the order of the passes list.
            assertEquals(expected[p], Arrays.hashCode(x));
        }
    }
}
