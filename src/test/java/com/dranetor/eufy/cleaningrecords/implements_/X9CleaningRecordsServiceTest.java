/*
 * Feeds X9CleaningRecordsService.parseHistory a hand-built SweeperHistory and checks the record
 * list and totals it returns. entry() packs a CleanRecordDesc into each bean's extend as base64,
 * beside a record file path. Of the four entries, one repeats another exactly and one has an
 * extend that is not a record, and two records come out, newest start first. Utils, the database
 * and a saved user u-1 are set up before the service is built.
 */
package com.dranetor.eufy.cleaningrecords.implements_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsData;
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Base64;

import proto.cloud.CleanParamOuterClass.CleanType;
import proto.cloud.CleanRecord.CleanRecordDesc;

/** An X9's cleaning history, as the map cloud answers it, becomes the record list with its totals. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class X9CleaningRecordsServiceTest {

    /** A history entry: its record file and the record's summary, base64 in extend. */
    private static SweeperHistoryBean entry(int id, long start, int seconds, int area, CleanRecordDesc.FinishReason end,
            int mode, int errorCode) {
        // Every entry is sweep and mop with mus 4; start is in seconds, and the list gives
        // milliseconds, so 1700090000 turns into 1700090000000.
        CleanRecordDesc desc = CleanRecordDesc.newBuilder().setStartTime(start).setDuration(seconds).setArea(area)
                .setFinishReason(end)
                .setCleanType(CleanType.newBuilder().setValue(CleanType.Value.SWEEP_AND_MOP).build())
                .setExtra(CleanRecordDesc.Extra.newBuilder().setModeValue(mode).setMus(4).setErrorCode(errorCode).build())
                .build();
        SweeperHistoryBean bean = new SweeperHistoryBean();
        bean.setId(id);
        bean.setFile("record/" + id);
        // The whole summary, serialised then base64-encoded, is what the service decodes from
        // extend.
        bean.setExtend(Base64.getEncoder().encodeToString(desc.toByteArray()));
        return bean;
    }

    @Test
    public void theHistoryAnswerBecomesTheRecordListNewestFirstWithItsTotals() {
        Utils.init(RuntimeEnvironment.getApplication());
        DatabaseSdk.initialize(RuntimeEnvironment.getApplication(), null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        SweeperHistory history = new SweeperHistory();
        SweeperHistoryBean broken = new SweeperHistoryBean();
        broken.setId(9);
        broken.setExtend("not a record");
        history.setDatas(Arrays.asList(
                entry(1, 1700000000L, 1800, 20, CleanRecordDesc.FinishReason.COMPLETED, 1, 0),
                entry(2, 1700090000L, 3600, 35, CleanRecordDesc.FinishReason.LOW_POWER, 3, 0),
                // the same record sent twice is listed once
                entry(3, 1700000000L, 1800, 20, CleanRecordDesc.FinishReason.COMPLETED, 1, 0),
                broken));

        CommonCleaningRecordsList list = new X9CleaningRecordsService("x9-1").parseHistory(history);

        // Four entries in, two out: the copy of entry 1 and the broken entry are not listed.
        assertEquals(2, list.getCleaningRecordsList().size());
        CommonCleaningRecordsData newest = list.getCleaningRecordsList().get(0);
        assertEquals("2", newest.getId());
        assertEquals(1700090000000L, newest.getStartTime());
        // 3600 seconds show as 60, so clean time is in minutes.
        assertEquals(60, newest.getCleanTime());
        assertEquals(35, newest.getCleanArea());
        assertEquals(Integer.valueOf(3), newest.getCleanMode());
        assertFalse(newest.isCompleted());
        // Ending on LOW_POWER marks low battery and leaves the record not completed.
        assertTrue(newest.getLowBattery());
        // An error code of 0 comes out as null.
        assertNull(newest.getErrorCode());
        assertTrue(newest.isCleanAfterMoping());
        CommonCleaningRecordsData older = list.getCleaningRecordsList().get(1);
        assertTrue(older.isCompleted());
        assertEquals("record/1", older.getDataPath());
        // no device status here: the totals are what the listed records add up to
        assertEquals(2, list.getTotalCleanCount());
        // 1800 s and 3600 s give 30 + 60 = 90 minutes; areas 20 + 35 = 55.
        assertEquals(90, list.getTotalCleanTime());
        assertEquals(55, list.getTotalCleanArea());
    }
}
