/*
 * Builds a 40 by 40 map tagged T2320, loads a bitmap of that size into a MapView through
 * ModelMapViewHelper while the robot is docked, and counts the robot pins the view then holds.
 */
package com.dranetor.map.ui.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.ui.views.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The robot pin on the map: shown only while undocked and placed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommonMapViewHelperTest {

    /**
     * Map width and height match the 40 by 40 bitmap the test loads.
     */
    private static MapCommonData map() {
        MapCommonData map = new MapCommonData("");
        map.getBaseMapInfo().setMapId(1);
        map.getBaseMapInfo().setMapWidth(40);
        map.getBaseMapInfo().setMapHeight(40);
        map.getBaseMapInfo().setResolution(5);
        map.getBaseMapInfo().setMapTag("T2320");
        return map;
    }

    private static long robotPins(MapView mapView) {
        // Only pins labelled "tag_robot" are counted, so any other pins the view adds do not
        // affect the result.
        return mapView.getPinViewList().stream().filter(pin -> "tag_robot".equals(pin.getLabel())).count();
    }

    @Test
    public void aDockedRobotWithNoPositionHasNoPinOnTheLoadedMap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapView mapView = new MapView(activity);
        MapCommonData map = map();
        ModelMapViewHelper helper = new ModelMapViewHelper(mapView, map, "T2320");

        // Docked is set before the bitmap loads and no robot position is ever given, so the load
        // itself must leave the pin out.
        helper.setRobotDocked(true);
        helper.setMapBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), map);

        assertEquals(0, robotPins(mapView));
    }
}
