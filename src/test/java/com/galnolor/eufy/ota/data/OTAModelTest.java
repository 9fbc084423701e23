/*
 * Checks OTAModel.isUpgradeAvailable across version pairs and statuses, varying only the current
 * version, the latest version and the status.
 */
package com.galnolor.eufy.ota.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

/** An upgrade is offered only for a new version while no upgrade is running. */
public class OTAModelTest {

    /**
     * Every argument but the three given is fixed, so each case differs only in versions and
     * status.
     */
    private static OTAModel model(String current, String latest, OTAStatusEnum status) {
        return new OTAModel(current, latest, "", false, false, new ArrayList<>(),
                new OTAStatusModel(new ArrayList<>(), status, 0, -1, null));
    }

    @Test
    public void aNewVersionIsOfferedOnlyWhileIdle() {
        assertTrue(model("1.0.2", "1.0.3", OTAStatusEnum.IDLE).isUpgradeAvailable());
        // Same versions as the line above but downloading, so the status alone turns the offer
        // off.
        assertFalse(model("1.0.2", "1.0.3", OTAStatusEnum.DOWNLOADING).isUpgradeAvailable());
        // Equal versions give no offer even while idle.
        assertFalse(model("1.0.3", "1.0.3", OTAStatusEnum.IDLE).isUpgradeAvailable());
        // An empty latest version gives no offer.
        assertFalse(model("1.0.2", "", OTAStatusEnum.IDLE).isUpgradeAvailable());
    }
}
