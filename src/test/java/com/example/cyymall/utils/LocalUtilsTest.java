/*
 * Plain checks of DataUtils, DateUtils and CyyEncryptUtil. Robolectric runs them with a bare
 * Application, so the app's own Application class is not used.
 */
package com.example.cyymall.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The local utilities the screens' prices, dates, phone checks, addresses and password hash rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalUtilsTest {

    @Test
    public void pricesDatesAndPhonesShowAsTheScreensPrintThem() {
        // Trailing zeros are dropped, and the point too when nothing follows it: 2.50 gives 2.5,
        // 100.0 gives 100.
        assertEquals("2.5", DataUtils.formatDoubleRemoveZero(2.50));
        assertEquals("100", DataUtils.formatDoubleRemoveZero(100.0));
        assertEquals("0.1", DataUtils.formatDoubleRemoveZero(0.1));
        // Always two decimals: 59.9 gives 59.90.
        assertEquals("59.90", DataUtils.formatDouble(59.9));
        assertEquals("138****0001", DataUtils.hideMiddleFourNumbers("13800000001"));
        // Only a full date-time keeps its date part; a bare date gives empty text.
        assertEquals("2024-01-05", DateUtils.formatDate("2024-01-05 13:20:00"));
        assertEquals("", DateUtils.formatDate("2024-01-05"));
    }

    @Test
    public void phoneAndPasswordRules() {
        // Eleven digits starting with 1 pass. Ten digits, a leading 2 or a letter fail.
        assertTrue(DataUtils.validatePhoneNumber("13800000001"));
        assertFalse(DataUtils.validatePhoneNumber("1380000000"));
        assertFalse(DataUtils.validatePhoneNumber("23800000001"));
        assertFalse(DataUtils.validatePhoneNumber("1380000000a"));
        // Letters with digits pass. Letters alone fail, and so does a text with an underscore.
        assertTrue(DataUtils.validatePwdNumber("Test1234"));
        assertFalse(DataUtils.validatePwdNumber("abcdef"));
        assertFalse(DataUtils.validatePwdNumber("abc_123"));
    }

    @Test
    public void addressesSplitIntoProvinceCityAndDistrict() {
        // Anything after the district is dropped. A municipality gets 市辖区 as its city, and a
        // county-level city gets 省直辖县级行政区划 with itself third.
        assertArrayEquals(new String[] {"广东省", "深圳市", "南山区"}, DataUtils.splitAddress("广东省深圳市南山区科技园"));
        assertArrayEquals(new String[] {"北京市", "市辖区", "朝阳区"}, DataUtils.splitAddress("北京市朝阳区"));
        assertArrayEquals(new String[] {"海南省", "省直辖县级行政区划", "琼海市"}, DataUtils.splitAddress("海南省琼海市"));
    }

    @Test
    public void thePasswordIsSentAsItsSha256() {
        // The hash is lowercase hex, 64 characters.
        assertEquals("ba7636373b41d9e2f21ad155e806639ad2ece9a3b7841b1c721466f4d865d212", CyyEncryptUtil.Companion.hashPassword("abc"));
    }
}
