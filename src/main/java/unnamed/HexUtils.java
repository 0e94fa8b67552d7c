/*
 * Converts a byte array to lowercase hexadecimal text, returning null for null input.
 */
package unnamed;

public class HexUtils {
    /**
     * byte[] to hex string
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] data = "0123456789abcdef".toCharArray();
        char[] out = new char[bytes.length << 1];

        for (int i = 0, j = 0; i < bytes.length; i++) {
            // Each byte writes its high nibble first, then its low nibble, which is why the output
            // array is twice the input length. Masking strips sign extension, so the byte -1 gives
            // "ff" instead of a negative index.
            out[j++] = data[(0xF0 & bytes[i]) >>> 4];
            out[j++] = data[0x0F & bytes[i]];
        }
        return new String(out);
    }
}
