package compress;

import java.io.IOException;
import java.io.InputStream;

public class RangeDecoder {
    public int range;
    public int code;
    public InputStream input;

    public static void initProbs(short[] probs) {
        for (int i = 0; i < probs.length; i++)
            probs[i] = 1024;
    }

    public int decodeBit(short[] probs, int index) throws IOException {
        short prob = probs[index];
        int bound = (range >>> 11) * prob;
        // unsigned comparison of code and bound
        if ((code ^ 0x80000000) < (bound ^ 0x80000000)) {
            range = bound;
            probs[index] = (short) (prob + (2048 - prob >>> 5));
            if ((range & 0xff000000) == 0) {
                code = (code << 8) | input.read();
                range <<= 8;
            }
            return 0;
        } else {
            range -= bound;
            code -= bound;
            probs[index] = (short) (prob - (prob >>> 5));
            if ((range & 0xff000000) == 0) {
                code = (code << 8) | input.read();
                range <<= 8;
            }
            return 1;
        }
    }
}
