package compress;

import java.io.IOException;

public class BitTreeDecoder {
    public short[] probs;
    public int numBits;

    public BitTreeDecoder(int numBits) {
        this.numBits = numBits;
        probs = new short[1 << numBits];
    }

    public int decode(RangeDecoder rangeDecoder) throws IOException {
        int m = 1;
        for (int i = numBits; i != 0; i--)
            m = (m << 1) + rangeDecoder.decodeBit(probs, m);
        return m - (1 << numBits);
    }
}
