package com.solnetec.devicesetting.abnormalbatteryhandling.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The title the battery error dialog's contact page gets, read from the end of the page's address. */
@RunWith(RobolectricTestRunner.class)
public class BatteryScErrorDataUtilTest {

    /** An address that ends in the word "title" has nothing after it: the page gets no title. */
    @Test
    public void anAddressEndingInTitleGivesAnEmptyTitle() {
        assertEquals("", BatteryScErrorDataUtil.INSTANCE.getWebViewTitle("https://help.example/battery/subtitle"));
    }
}
