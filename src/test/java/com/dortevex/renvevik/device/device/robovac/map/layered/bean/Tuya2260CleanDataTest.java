/*
 * Parses one encoded selective-clean zone and checks that it comes out as a single zone of four
 * points.
 */
package com.dortevex.renvevik.device.device.robovac.map.layered.bean;

import static org.junit.Assert.assertEquals;

import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Tuya2260CleanDataTest {

    @Test
    public void aSelectiveCleanZoneIsListedOnceWithItsFourCorners() {
        Tuya2260CleanData data = new Tuya2260CleanData();
        data.setMapId(ValueDataId.getMapDataId(ValueDataId.SELECTIVE_CLEAN_ZONES_VALUE_INDEX));
        // one zone, length-prefixed, its corners (1,2) (3,4) (5,6) (7,8)
        data.dataList = Collections.singletonList("1008011002180320042805300638074008");

        data.parsingData("dev-1");

        // One string in dataList gives one entry in cleanList.
        assertEquals(1, data.cleanList.size());
        assertEquals(4, data.cleanList.get(0).size());
        // Point 3 is the fourth corner, (7,8), so its x must be 7.
        assertEquals(7f, data.cleanList.get(0).get(3).x, 0f);
    }
}
