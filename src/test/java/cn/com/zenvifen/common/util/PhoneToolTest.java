/*
 * Checks PhoneTool.isPhoneLegal on eleven-digit numbers with accepted and refused prefixes, on
 * eight-digit numbers, and on wrong lengths and the empty string.
 */
package cn.com.zenvifen.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneToolTest {

    @Test
    public void acceptsMainlandAndHongKongMobileNumbers() {
        assertTrue(PhoneTool.isPhoneLegal("13812345678"));
        assertTrue(PhoneTool.isPhoneLegal("14712345678"));
        assertTrue(PhoneTool.isPhoneLegal("18612345678"));
        assertTrue(PhoneTool.isPhoneLegal("51234567"));
    }

    @Test
    public void refusesWrongLengthsAndPrefixes() {
        // Ten and twelve digits around an otherwise accepted number show that the length must be
        // exact; the empty string is refused rather than throwing.
        assertFalse(PhoneTool.isPhoneLegal("1381234567"));
        assertFalse(PhoneTool.isPhoneLegal("138123456789"));
        // These have the same length as the accepted numbers, so only their leading digits make
        // them fail.
        assertFalse(PhoneTool.isPhoneLegal("15412345678"));
        assertFalse(PhoneTool.isPhoneLegal("12345678901"));
        assertFalse(PhoneTool.isPhoneLegal("41234567"));
        assertFalse(PhoneTool.isPhoneLegal(""));
    }
}
