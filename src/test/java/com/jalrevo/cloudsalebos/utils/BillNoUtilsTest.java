/*
 * Checks how member bill numbers, shift handover numbers and table numbers follow from the last
 * number stored and from the settings.
 */
package com.jalrevo.cloudsalebos.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillNoUtilsTest {

    @Test
    public void memberBillNumbersFollowTheLastOneOfTheDay() {
        SharedPreferencesUtils.put("current_mach_code", "03");
        // A member bill number is "HY", the till code "03", today as yyMMdd and a four-digit
        // sequence.
        String today = "HY03" + DateUtils.getTimeStamp("yyMMdd");

        assertEquals(today + "0001", MemberBillNoUtils.getMemerBillNo());
        // After 0009 comes 0010: the next number is the last one plus one.
        MemberBillNoUtils.updateLastBillNo(today + "0009");
        assertEquals(today + "0010", MemberBillNoUtils.getMemerBillNo());
        // a number of another day starts the sequence again
        MemberBillNoUtils.updateLastBillNo("HY03" + "200101" + "0042");
        assertEquals(today + "0001", MemberBillNoUtils.getMemerBillNo());
        // shift handovers count apart from member bills
        MemberBillNoUtils.updateLastBillNo(today + "0009");
        // Handover numbers use "JB" and still start at 0001, although the last member number is
        // 0009.
        assertEquals("JB03" + DateUtils.getTimeStamp("yyMMdd") + "0001", SubmitBillNoUtils.getMemerBillNo());
    }

    @Test
    public void tableNumbersGoRoundTheRangeAndSkipTheFilteredOnes() {
        // Tables run from 1 to 15, with 4 and 13 listed as filtered.
        SharedPreferencesUtils.put("KITCH_TABLE_START_NO", "1");
        SharedPreferencesUtils.put("KITCH_TABLE_END_NO", "15");
        SharedPreferencesUtils.put("KITCH_TABLE_FILTER_NO", "4,13");

        assertEquals("1", TableNoUtils.getTableNo());
        TableNoUtils.updateTableno("3");
        // After 3 comes 5, passing over the filtered 4. After 12 comes 15, and after the end value
        // 15 the numbers wrap to the start value 1.
        assertEquals("5", TableNoUtils.getTableNo());
        TableNoUtils.updateTableno("12");
        assertEquals("15", TableNoUtils.getTableNo());
        TableNoUtils.updateTableno("15");
        assertEquals("1", TableNoUtils.getTableNo());
    }
}
