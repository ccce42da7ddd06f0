/*
 * Hex helpers for the scale's data frames.
 */
package com.norveto.brilelor.util;

public class ByteUtil {

    /** Whether the XOR of the bytes written in hex equals the check byte written in hex. */
    public static boolean isXorValue(String hex, String check) {
        int xor = 0;
        for (int i = 0; i + 2 <= hex.length(); i += 2) {
            xor ^= Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return xor == Integer.parseInt(check, 16);
    }

    /** The number written in hex; 0 for an empty string. */
    public static int hexToTen(String hex) {
        return hex == null || hex.isEmpty() ? 0 : Integer.parseInt(hex, 16);
    }
}
