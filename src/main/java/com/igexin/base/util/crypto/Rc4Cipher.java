/*
 * Implements the RC4 stream cipher. rc4Crypt checks the key and data, builds a 256-entry
 * permutation from the key, then XORs each input byte with a keystream byte taken from that
 * permutation, so the same call both encrypts and decrypts. swap is the permutation step used in
 * both phases, and isValidKey rejects keys that are empty, longer than 256 bytes or hold more than
 * three 0x0E bytes.
 */
package com.igexin.base.util.crypto;

public final class Rc4Cipher {

    /**
     * Rc4算法核心方法
     *
     * @param data 数据
     * @param key  秘钥
     *
     * @return 结果
     */
    public static byte[] rc4Crypt(byte[] data, byte[] key) {
        int[] box = new int[256];
        int keyIndex;
        int boxIndex;
        int x = 0;
        int y = 0;
        if (!isValidKey(key)) {
            throw new IllegalArgumentException("key is fail!");
        }
        if (data.length <= 0) {
            throw new IllegalArgumentException("data is fail!");
        }
        for (boxIndex = 0; boxIndex < 256; ++boxIndex) {
            box[boxIndex] = boxIndex;
        }

        // Key scheduling: y accumulates across rounds and the key repeats cyclically, so a 5-byte
        // key uses key[0..4] and then key[0] again at index 5; the & 0xff keeps bytes 0x80 to 0xFF
        // positive.
        for (boxIndex = 0; boxIndex < 256; ++boxIndex) {
            keyIndex = boxIndex % key.length;
            y = ((key[keyIndex] & 0xff) + box[boxIndex] + y) % 256;
            swap(box, boxIndex, y);
        }

        keyIndex = 0;
        boxIndex = 0;
        byte[] result = new byte[data.length];
        // Keystream phase: keyIndex plays the role of i, which advances first and wraps at 256,
        // and x is j; each output byte comes from box[(box[i] + box[j]) % 256] after the swap.
        for (int i = 0; i < result.length; ++i) {
            ++keyIndex;
            keyIndex %= 256;
            x = (x + box[keyIndex]) % 256;
            swap(box, keyIndex, x);
            boxIndex = box[keyIndex];
            result[i] = (byte) (data[i] ^ box[(boxIndex + box[x]) % 256]);
        }
        return result;
    }

    /**
     * 数据交换
     *
     * @param box 数据
     * @param n1  位置1
     * @param n2  位置2
     */
    public static void swap(int[] box, int n1, int n2) {
        int n = box[n1];
        box[n1] = box[n2];
        box[n2] = n;
    }

    /**
     * 秘钥合法性标准：
     * 1、秘钥不能为空
     * 2、密钥长度不能大于256
     * 3、0x0E出现的次数不能超过3次
     */
    public static boolean isValidKey(byte[] key) {
        int length = key.length;
        if (length <= 0) {
            return false;
        }
        if (length > 256) {
            return false;
        }
        int index = 0;
        for (int temp : key) {
            // Each byte widens to a signed int, so masking with 0xFF is needed to compare against
            // 0x0E.
            if ((temp & 0xFF) == 0x0E) {
                index++;
                if (index > 3) {
                    return false;
                }
            }
        }
        return true;
    }
}
