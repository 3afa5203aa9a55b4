/*
 * Builds random strings by picking each character uniformly from a digit or an alphanumeric
 * alphabet, using one shared SecureRandom.
 */
package com.bratedor.panda.util;

import java.security.SecureRandom;

/**
 * 随机码：短信验证码（数字）和修改密码时的随机串（字母和数字）。
 */
public class RandomCodeUtil {
    private static final String DIGITS = "0123456789";
    private static final String LETTERS_AND_DIGITS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom random = new SecureRandom();

    public static String createVerifyCode(int length) {
        return create(DIGITS, length);
    }

    public static String createEncryptString(int length) {
        return create(LETTERS_AND_DIGITS, length);
    }

    private static String create(String chars, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(n) returns 0 to n-1, so every index is valid: for digits, 0..9. A length of
            // 0 yields an empty string.
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
