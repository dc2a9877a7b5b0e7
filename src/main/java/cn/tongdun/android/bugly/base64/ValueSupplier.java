package cn.tongdun.android.bugly.base64;

/**
 * Base64 encoder with a custom alphabet. It keeps the usual layout of 4 characters per 3 bytes
 * with '=' padding, but its characters differ from the standard table.
 */
public class ValueSupplier {
    private static byte[] encodeTable = new byte[64];
    private static byte[] decodeTable = new byte[256];

    // Base64 alphabet that starts with the lower case letters and swaps p/q and I/J
    static {
        int i;
        for (i = 0; i < 255; i++) {
            decodeTable[i] = (byte) -1;
        }
        // Lower case letters take 0..25, so 'a' is 0 and 'z' is 25.
        for (i = 122; i >= 97; i--) {
            decodeTable[i] = (byte) (i - 97);
        }
        decodeTable[112] = (byte) 16;
        decodeTable[113] = (byte) 15;
        for (i = 90; i >= 65; i--) {
            decodeTable[i] = (byte) ((i - 65) + 26);
        }
        decodeTable[73] = (byte) 35;
        decodeTable[74] = (byte) 34;
        for (i = 57; i >= 48; i--) {
            decodeTable[i] = (byte) ((i - 48) + 52);
        }
        decodeTable[43] = (byte) 62;
        decodeTable[47] = (byte) 63;
        // encodeTable must stay the inverse of decodeTable, with the same p/q and I/J swaps, so a
        // change to one needs the same change in the other.
        for (i = 0; i <= 25; i++) {
            encodeTable[i] = (byte) (i + 97);
        }
        encodeTable[15] = (byte) 113;
        encodeTable[16] = (byte) 112;
        int charOffset = 0;
        for (i = 26; i <= 51; i++) {
            encodeTable[i] = (byte) (charOffset + 65);
            charOffset++;
        }
        encodeTable[34] = (byte) 74;
        encodeTable[35] = (byte) 73;
        charOffset = 0;
        for (i = 52; i <= 61; i++) {
            encodeTable[i] = (byte) (charOffset + 48);
            charOffset++;
        }
        encodeTable[62] = (byte) 43;
        encodeTable[63] = (byte) 47;
    }

    public static byte[] encode(byte[] input) {
        return encode(input, false);
    }

    private static byte[] getEncodeLineSeparator() {
        byte[] separator = null;
        try {
            separator = "\n".getBytes("utf-8");
        } catch (Throwable e) {
            // ignore
        }

        return separator;
    }

    /**
     * A null input throws at input.length. An empty input returns an empty array, with no
     * separator.
     */
    public static byte[] encode(byte[] input, boolean breakLine) {
        // outLen is the leftover bit count and is only ever 0, 8 or 16. Example: 5 bytes give
        // pCount 1, outLen 16 and dataLen 8.
        int outLen = input.length * 8 % 24;
        int pCount = input.length * 8 / 24;
        int dataLen = 0;
        if (outLen != 0) {
            dataLen = (pCount + 1) * 4;
        } else {
            dataLen = pCount * 4;
        }

        int separatorCount = 0;

        int i;
        // Example: dataLen 100 with the one-byte "\n" needs ceil(100/76) = 2 separators, so 102
        // bytes in all.
        if (breakLine) {
            if (getEncodeLineSeparator().length == 0) {
                separatorCount = 0;
            } else {
                separatorCount = (int) Math.ceil((float) dataLen / 76.0F);
            }

            dataLen += separatorCount * getEncodeLineSeparator().length;
        }

        byte[] returnData = new byte[dataLen];
        int line = 0;
        int dataIdx = 0;
        int nextLineIdx = 76;

        byte be2;
        byte bs0;
        byte temp0;
        for (i = 0; i < pCount; i++) {
            byte contentBs0 = input[0 + i * 3];
            byte contentBs1 = input[0 + i * 3 + 1];
            byte contentBs2 = input[0 + i * 3 + 2];
            bs0 = (byte) (contentBs1 & 15);
            temp0 = (byte) (contentBs0 & 3);
            // The byte is sign-extended before the shift, so the XOR clears the copied sign bits.
            // For example, 0xF0 >> 2 gives 0xFC, and ^ 0xC0 leaves 60.
            byte ebs0 = (byte) (contentBs0 >> 2);
            if ((contentBs0 & 128) != 0) {
                ebs0 ^= 192;
            }

            byte ebs1 = (byte) (contentBs1 >> 4);
            if ((contentBs1 & 128) != 0) {
                ebs1 ^= 240;
            }

            be2 = (byte) (contentBs2 >> 6);
            if ((contentBs2 & 128) != 0) {
                be2 ^= 252;
            }

            returnData[dataIdx] = encodeTable[ebs0];
            returnData[dataIdx + 1] = encodeTable[ebs1 | temp0 << 4];
            returnData[dataIdx + 2] = encodeTable[be2 | bs0 << 2];
            // '?' is 63, which keeps the low six bits.
            returnData[dataIdx + 3] = encodeTable[contentBs2 & '?'];
            dataIdx += 4;
            // 76 is a multiple of 4, so dataIdx lands exactly on each line end. After the first
            // break, the next end is 2*76 + 1 = 153.
            if (breakLine && dataIdx == nextLineIdx) {
                System.arraycopy(getEncodeLineSeparator(), 0, returnData, dataIdx, getEncodeLineSeparator().length);
                ++line;
                nextLineIdx = (line + 1) * 76 + line * getEncodeLineSeparator().length;
                dataIdx += getEncodeLineSeparator().length;
            }
        }

        // One leftover byte gives two characters plus "==". Two leftover bytes give three
        // characters plus "=".
        if (outLen == 8) {
            be2 = input[0 + i * 3];
            temp0 = (byte) (be2 & 3);
            bs0 = (byte) (be2 >> 2);
            if ((be2 & 128) != 0) {
                bs0 ^= 192;
            }

            returnData[dataIdx] = encodeTable[bs0];
            returnData[dataIdx + 1] = encodeTable[temp0 << 4];
            returnData[dataIdx + 2] = 61;
            returnData[dataIdx + 3] = 61;
        } else if (outLen == 16) {
            be2 = input[0 + i * 3];
            byte be1 = input[0 + i * 3 + 1];
            byte temp1 = (byte) (be1 & 15);
            bs0 = (byte) (be2 & 3);
            byte bs1 = (byte) (be2 >> 2);
            if ((be2 & 128) != 0) {
                bs1 ^= 192;
            }

            byte bs2 = (byte) (be1 >> 4);
            if ((be1 & 128) != 0) {
                bs2 ^= 240;
            }

            returnData[dataIdx] = encodeTable[bs1];
            returnData[dataIdx + 1] = encodeTable[bs2 | bs0 << 4];
            returnData[dataIdx + 2] = encodeTable[temp1 << 2];
            returnData[dataIdx + 3] = 61;
        }

        // A last line ending in the tail group got no separator in the loop, so one goes into the
        // final slot of returnData.
        if (breakLine && line < separatorCount) {
            System.arraycopy(getEncodeLineSeparator(), 0, returnData, dataLen - getEncodeLineSeparator().length, getEncodeLineSeparator().length);
        }

        return returnData;
    }
}
