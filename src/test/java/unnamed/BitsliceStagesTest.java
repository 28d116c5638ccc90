package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class BitsliceStagesTest {
    /** A state whose every word holds a different seeded value. */
    private static CipherState filled(long seed) throws IllegalAccessException {
        CipherState state = new CipherState();
        // A fixed seed gives the same state on every run, so failures repeat.
        Random random = new Random(seed);
        for (Field field : CipherState.class.getDeclaredFields()) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    private static long roundW25(CipherState s) {
        // StateRound's lines that end in w25: w72 = w2 ^ (w26 & w34), then w133, w73, w85 and w25
        // each fold in the one before.
        return s.w25 ^ s.w85 ^ s.w73 ^ s.w133 ^ s.w2 ^ (s.w26 & s.w34);
    }

    @Test
    public void bitsliceCipherRewritesTheSharedWords() throws Exception {
        CipherState state = filled(1);
        // Worked out before the run, since the stage rewrites these words.
        long w148 = state.w148 ^ state.w160 ^ state.w120 ^ state.w25;
        long w89 = state.w89;
        // Null arrays show that the stage needs only its state.
        new BitsliceCipher(state).transform(null, null);

        assertEquals(w148, state.w148);
        // w89 served as scratch all through; the last lines leave it w53 & ~w45.
        assertNotEquals(w89, state.w89);
        // Compared with words read after the run, as the stage leaves them.
        assertEquals(state.w53 & ~state.w45, state.w89);
        assertEquals(state.w45 & ~state.w53, state.w157);
        assertEquals((state.w53 | state.w103) ^ state.w29, state.w113);
    }

    @Test
    public void stateRoundRewritesTheSharedWords() throws Exception {
        CipherState state = filled(2);
        long w25 = roundW25(state);
        new StateRound(state).transform(new byte[16], new byte[16]);

        assertEquals(w25, state.w25);
        // w118 is scratch from the first line on; the last lines leave it w39 & w31.
        assertEquals(state.w39 & state.w31, state.w118);
        assertEquals(state.w118, state.w48);
        assertEquals(state.w39 & ~state.w31, state.w123);
        assertEquals(state.w31 ^ state.w39, state.w91);
        assertEquals(state.w97 ^ (state.w2 | state.w114), state.w67);
    }

    @Test
    public void bitsliceRound2RewritesTheSharedWords() throws Exception {
        CipherState state = filled(3);
        long f = state.F ^ state.bK ^ (state.ci & ~(state.aD ^ state.aF));
        long bP = state.bP ^ state.y;
        new BitsliceRound2(state).transform(null, null);

        assertEquals(f, state.F);
        assertEquals(bP, state.bP);
        // bI, read into aq, is then rewritten from A, Y, cE and Q.
        assertEquals(state.Q & ~(state.cE ^ (state.A & state.Y)), state.bI);
        assertEquals((state.at ^ (state.Q & ~(state.A & state.e))) & ~state.bu, state.cs);
        assertEquals(state.e ^ (state.A & ~state.cz), state.cv);
    }

    @Test
    public void stateRoundReadsWhatBitsliceCipherWrote() throws Exception {
        CipherState state = filled(4);
        long fromFill = roundW25(state);
        BlockCipher[] stages = {new BitsliceCipher(state), new StateRound(state)};
        // The order matters: StateRound must see the words BitsliceCipher left.
        stages[0].transform(null, null);
        long fromCipher = roundW25(state);
        stages[1].transform(null, null);

        // The first stage must change the words w25 is built from, or the check below proves
        // nothing.
        assertNotEquals(fromFill, fromCipher);
        assertEquals(fromCipher, state.w25);
    }
}
