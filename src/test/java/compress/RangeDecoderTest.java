/*
 * Round-trip tests for RangeDecoder and BitTreeDecoder. A local encoder writes bits with adaptive
 * probabilities. Decoding with freshly initialized probabilities must return the same bits and
 * leave the probability arrays equal to the encoder's. Equal arrays show the decoder adapts by the
 * same rule.
 */
package compress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

public class RangeDecoderTest {

    /** The range encoder that RangeDecoder reads back: 11-bit probabilities moved by 1/32. */
    private static final class Encoder {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        /**
         * low holds 32 bits plus a carry in bit 32. range is an unsigned 32-bit value in an int,
         * where -1 means 0xFFFFFFFF. cache and cacheSize hold the byte still waiting for a
         * possible carry and the run of 0xFF bytes behind it.
         */
        long low;
        int range = -1;
        int cache;
        int cacheSize = 1;

        void encode(short[] probs, int index, int bit) {
            int prob = probs[index];
            // With prob 1024 and a full range, bound = 2097151 × 1024 = 2147482624, about half of
            // the range.
            int bound = (range >>> 11) * prob;
            if (bit == 0) {
                range = bound;
                // A 0 moves prob up by 1/32 of its distance to 2048, so 1024 becomes 1056. A 1
                // moves it down by 1/32, so 1024 becomes 992.
                probs[index] = (short) (prob + ((2048 - prob) >>> 5));
            } else {
                // bound can pass 2^31 and read as negative in an int, so it is masked before the
                // add.
                low += bound & 0xFFFFFFFFL;
                range -= bound;
                probs[index] = (short) (prob - (prob >>> 5));
            }
            // Once the top byte of range is zero, one byte of low is shifted out to keep
            // precision.
            if ((range & 0xFF000000) == 0) {
                range <<= 8;
                shiftLow();
            }
        }

        void shiftLow() {
            // Output waits while the top byte is 0xFF, since a later carry would change it. When
            // it flushes, pending 0xFF bytes plus a carry write 0x100, whose low byte 0x00 is what
            // goes out.
            int carry = (int) (low >>> 32);
            if (carry != 0 || low < 0xFF000000L) {
                int temp = cache;
                do {
                    out.write(temp + carry);
                    temp = 0xFF;
                } while (--cacheSize != 0);
                cache = ((int) low) >>> 24;
            }
            cacheSize++;
            low = (low & 0xFFFFFF) << 8;
        }

        RangeDecoder decoder() throws IOException {
            // Five shifts push out all of low, including the initial zero cache byte. The decoder
            // reads five bytes into code to match.
            for (int i = 0; i < 5; i++) {
                shiftLow();
            }
            RangeDecoder decoder = new RangeDecoder();
            decoder.input = new ByteArrayInputStream(out.toByteArray());
            decoder.range = -1;
            for (int i = 0; i < 5; i++) {
                decoder.code = (decoder.code << 8) | decoder.input.read();
            }
            return decoder;
        }
    }

    @Test
    public void bitsDecodeWithAdaptingProbabilities() throws IOException {
        Random random = new Random(1);
        int[] bits = new int[4000];
        short[] written = new short[2];
        RangeDecoder.initProbs(written);
        Encoder encoder = new Encoder();
        for (int i = 0; i < bits.length; i++) {
            // context 0 is mostly 0, context 1 mostly 1
            bits[i] = random.nextInt(10) == 0 ? 1 - i % 2 : i % 2;
            encoder.encode(written, i % 2, bits[i]);
        }
        RangeDecoder decoder = encoder.decoder();
        short[] probs = new short[2];
        RangeDecoder.initProbs(probs);
        for (int i = 0; i < bits.length; i++) {
            assertEquals("bit " + i, bits[i], decoder.decodeBit(probs, i % 2));
        }
        // Matching arrays show each decode updated the same context the same way.
        assertArrayEquals(written, probs);
        assertTrue((decoder.range & 0xFF000000) != 0);
    }

    @Test
    public void bitTreeDecodesSymbolsMostSignificantBitFirst() throws IOException {
        int[] symbols = {0, 7, 5, 2, 5, 5, 1, 6, 3, 4};
        short[] written = new short[8];
        RangeDecoder.initProbs(written);
        Encoder encoder = new Encoder();
        for (int symbol : symbols) {
            int m = 1;
            // Bits go out most significant first at node m, which starts at 1 and gains each bit.
            // Symbol 5 (101) uses nodes 1, 3 and 6, so eight slots cover nodes 1 to 7.
            for (int i = 2; i >= 0; i--) {
                int bit = (symbol >> i) & 1;
                encoder.encode(written, m, bit);
                m = (m << 1) | bit;
            }
        }
        RangeDecoder decoder = encoder.decoder();
        BitTreeDecoder tree = new BitTreeDecoder(3);
        RangeDecoder.initProbs(tree.probs);
        for (int symbol : symbols) {
            assertEquals(symbol, tree.decode(decoder));
        }
        assertArrayEquals(written, tree.probs);
    }
}
