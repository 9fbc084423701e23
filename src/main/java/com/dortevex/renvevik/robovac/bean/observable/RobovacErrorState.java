/*
 * Holds a vacuum's current error and remind codes and turns each into a title, a note and a
 * drawable id for data-bound views. The constructor fills two lookup tables from the product code.
 * One is a map from code to RobovacErrorModel, built from string resources for the product's
 * series. The other is a SparseIntArray from code to icon drawable. setErrorCode and setRemindCode
 * store their code and at once copy the matching model's title and note into the shared title and
 * note fields, so whichever setter ran last decides the text shown. The icon getters carry no
 * @Bindable annotation and read the icon table on each call.
 */
package com.dortevex.renvevik.robovac.bean.observable;

import android.content.res.Resources;
import android.util.SparseIntArray;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.utils.RobovacErrorBigIconUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * An instance is bound to one product code for its whole life, because both tables are filled only
 * from the constructor and nothing reloads them. A different product needs a new instance.
 */
public class RobovacErrorState extends BaseObservable {
    /**
     * Code-to-text table, filled by exactly one populate method. Its keys depend on the series: 1
     * to 8 for 2103 and the default series, 1 to 10 for 2106, and 1 to 26, 29 and 101 to 108 for
     * the 2250 and 2150 groups.
     */
    private Map<Integer, RobovacErrorModel> errorModels = new HashMap<>();
    /**
     * Code-to-drawable table. Either branch of initIconResIds fills the same 35 keys (1 to 26, 29
     * and 101 to 108), and a lookup of any other key returns 0, as SparseIntArray.get does for a
     * missing key.
     */
    private SparseIntArray iconResIds = new SparseIntArray();
    /**
     * Last raw value passed to setErrorCode, kept un-normalized; the 51/52 mapping is applied only
     * at lookup time.
     */
    private int errorCode;
    /**
     * Last value passed to setRemindCode, always used as is, with no 51/52 mapping.
     */
    private int remindCode;
    /**
     * Shared between the error and remind paths; each setter overwrites it, together with title.
     */
    private String note;
    private String title;

    /**
     * loadErrorModels reads string resources through Utils.getAppContext() immediately, so the
     * application context must already be available. The two loaders touch separate tables, so
     * their order does not matter.
     */
    public RobovacErrorState(String productCode) {
        loadErrorModels(productCode);
        initIconResIds(productCode);
    }

    /**
     * Maps each known code to a drawable. If the per-product array is null or not exactly 35 long,
     * every code gets the same generic icon. Otherwise slots are mapped by position: 0 to 24 go to
     * codes 1 to 25, 25 to 32 to codes 101 to 108, 33 to code 26 and 34 to code 29. For example,
     * reindRes[27] becomes the icon for code 103 (27 - 25 + 101).
     */
    private void initIconResIds(String productCode) {
        int[] reindRes = RobovacErrorBigIconUtil.getErrorIcons(productCode);
        // Must equal the number of codes mapped below; checking it first keeps every index up to
        // 34 inside the array.
        int size = 35;
        // An array of any other length is not partly used: it falls back wholly to the generic
        // icon, even when it is longer than 35.
        if (reindRes == null || reindRes.length != size) {
            iconResIds.put(1, R.drawable.home_tips_error1);
            iconResIds.put(2, R.drawable.home_tips_error1);
            iconResIds.put(3, R.drawable.home_tips_error1);
            iconResIds.put(4, R.drawable.home_tips_error1);
            iconResIds.put(5, R.drawable.home_tips_error1);
            iconResIds.put(6, R.drawable.home_tips_error1);
            iconResIds.put(7, R.drawable.home_tips_error1);
            iconResIds.put(8, R.drawable.home_tips_error1);
            iconResIds.put(9, R.drawable.home_tips_error1);
            iconResIds.put(10, R.drawable.home_tips_error1);
            iconResIds.put(11, R.drawable.home_tips_error1);
            iconResIds.put(12, R.drawable.home_tips_error1);
            iconResIds.put(13, R.drawable.home_tips_error1);
            iconResIds.put(14, R.drawable.home_tips_error1);
            iconResIds.put(15, R.drawable.home_tips_error1);
            iconResIds.put(16, R.drawable.home_tips_error1);
            iconResIds.put(17, R.drawable.home_tips_error1);
            iconResIds.put(18, R.drawable.home_tips_error1);
            iconResIds.put(19, R.drawable.home_tips_error1);
            iconResIds.put(20, R.drawable.home_tips_error1);
            iconResIds.put(21, R.drawable.home_tips_error1);
            iconResIds.put(22, R.drawable.home_tips_error1);
            iconResIds.put(23, R.drawable.home_tips_error1);
            iconResIds.put(24, R.drawable.home_tips_error1);
            iconResIds.put(25, R.drawable.home_tips_error1);
            iconResIds.put(26, R.drawable.home_tips_error1);

            // In this fallback the 100-range codes share the same generic icon as the rest.
            iconResIds.put(101, R.drawable.home_tips_error1);
            iconResIds.put(102, R.drawable.home_tips_error1);
            iconResIds.put(103, R.drawable.home_tips_error1);
            iconResIds.put(104, R.drawable.home_tips_error1);
            iconResIds.put(105, R.drawable.home_tips_error1);
            iconResIds.put(106, R.drawable.home_tips_error1);
            iconResIds.put(107, R.drawable.home_tips_error1);
            iconResIds.put(108, R.drawable.home_tips_error1);

            // Code 29 is mapped while 27 and 28 are not, so an icon lookup for 27 or 28 returns 0.
            iconResIds.put(29, R.drawable.home_tips_error1);

            // Returning here keeps the positional mapping below from ever running against a null
            // or wrongly sized array.
            return;
        }

        // For the first 25 slots, slot n holds the icon for code n + 1, so reindRes[0] is code 1
        // and reindRes[24] is code 25.
        iconResIds.put(1, reindRes[0]);
        iconResIds.put(2, reindRes[1]);
        iconResIds.put(3, reindRes[2]);
        iconResIds.put(4, reindRes[3]);
        iconResIds.put(5, reindRes[4]);
        iconResIds.put(6, reindRes[5]);
        iconResIds.put(7, reindRes[6]);
        iconResIds.put(8, reindRes[7]);
        iconResIds.put(9, reindRes[8]);
        iconResIds.put(10, reindRes[9]);
        iconResIds.put(11, reindRes[10]);
        iconResIds.put(12, reindRes[11]);
        iconResIds.put(13, reindRes[12]);
        iconResIds.put(14, reindRes[13]);
        iconResIds.put(15, reindRes[14]);
        iconResIds.put(16, reindRes[15]);
        iconResIds.put(17, reindRes[16]);
        iconResIds.put(18, reindRes[17]);
        iconResIds.put(19, reindRes[18]);
        iconResIds.put(20, reindRes[19]);
        iconResIds.put(21, reindRes[20]);
        iconResIds.put(22, reindRes[21]);
        iconResIds.put(23, reindRes[22]);
        iconResIds.put(24, reindRes[23]);
        iconResIds.put(25, reindRes[24]);

        // The 100-range block starts at slot 25, so code 101 + k reads slot 25 + k; code 108 reads
        // slot 32.
        iconResIds.put(101, reindRes[25]);
        iconResIds.put(102, reindRes[26]);
        iconResIds.put(103, reindRes[27]);
        iconResIds.put(104, reindRes[28]);
        iconResIds.put(105, reindRes[29]);
        iconResIds.put(106, reindRes[30]);
        iconResIds.put(107, reindRes[31]);
        iconResIds.put(108, reindRes[32]);

        // Codes 26 and 29 come from the last two slots, after the 100-range block, not in numeric
        // position; reordering the source array would swap icons between these groups.
        iconResIds.put(26, reindRes[33]);
        iconResIds.put(29, reindRes[34]);
    }

    /**
     * Picks exactly one populate method by product code, so the table holds only that series'
     * codes. A null productCode makes the string switch throw NullPointerException before any
     * table is filled.
     */
    private void loadErrorModels(String productCode) {
        Resources resources = Utils.getAppContext().getResources();
        switch (productCode) {
            case "T2250":
            case "T2251":
            case "T2252":
            case "T2253":
                populateErrorsSeries2250(resources);
                break;
            case "T2103":
                populateErrorsSeries2103(resources);
                break;
            case "T2106":
            case "T2111":
                populateErrorsSeries2106(resources);
                break;
            case "T2150":
            case "T2150621":
            case "T2190":
            case "T2191":
                populateErrorsSeries2150(resources);
                break;
            // These listed codes fall through to default together with every unmatched code.
            // Listing a code here behaves the same as leaving it out; it only gets a different
            // table if it moves to another group.
            case "T2117":
            case "T2118":
            case "T2120":
            case "T2123":
            case "T2128":
            case "T2130":
            case "T2132":
            default:
                populateErrorsSeriesDefault(resources);
                break;
        }
    }

    /**
     * Table for the 2250 group: codes 1 to 26, 29 and 101 to 108, each given a title string, a
     * note string and a third int for RobovacErrorModel. It differs from the 2150 table only for
     * codes 3, 10 and 22, which use different title resources here and pass 1 instead of 0 as the
     * third argument.
     */
    private void populateErrorsSeries2250(Resources resources) {
        errorModels.put(1, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error1),
                resources.getString(R.string.common_robovac_map_note_error1),
                0));
        errorModels.put(2, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error2),
                resources.getString(R.string.common_robovac_map_note_error2),
                0));
        // Code 3 takes its title from a separate resource from the one the 2150 table uses, but
        // the same note resource.
        errorModels.put(3, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error3_tip),
                resources.getString(R.string.common_robovac_map_note_error3),
                1));
        errorModels.put(4, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error4),
                resources.getString(R.string.common_robovac_map_note_error4),
                0));
        errorModels.put(5, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error5),
                resources.getString(R.string.common_robovac_map_note_error5),
                0));
        errorModels.put(6, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error6),
                resources.getString(R.string.common_robovac_map_note_error6),
                0));
        errorModels.put(7, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error7),
                resources.getString(R.string.common_robovac_map_note_error7),
                0));
        errorModels.put(8, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error8),
                resources.getString(R.string.common_robovac_map_note_error8),
                0));
        errorModels.put(9, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error9),
                resources.getString(R.string.common_robovac_map_note_error9),
                0));
        errorModels.put(10, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error10_tip),
                resources.getString(R.string.common_robovac_map_note_error10),
                1));
        errorModels.put(11, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error11),
                resources.getString(R.string.common_robovac_map_note_error11),
                0));
        errorModels.put(12, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error12),
                resources.getString(R.string.common_robovac_map_note_error12),
                0));
        errorModels.put(13, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error13),
                resources.getString(R.string.common_robovac_map_note_error13),
                0));
        errorModels.put(14, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error14),
                resources.getString(R.string.common_robovac_map_note_error14),
                0));
        errorModels.put(15, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error15),
                resources.getString(R.string.common_robovac_map_note_error15),
                1));
        errorModels.put(16, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error16),
                resources.getString(R.string.common_robovac_map_note_error16),
                1));
        errorModels.put(17, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error17),
                resources.getString(R.string.common_robovac_map_note_error17),
                0));
        errorModels.put(18, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error18),
                resources.getString(R.string.common_robovac_map_note_error18),
                0));
        errorModels.put(19, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error19),
                resources.getString(R.string.common_robovac_map_note_error19),
                0));
        errorModels.put(20, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error20),
                resources.getString(R.string.common_robovac_map_note_error20),
                0));
        errorModels.put(21, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error21),
                resources.getString(R.string.common_robovac_map_note_error21),
                0));
        errorModels.put(22, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error22_tip),
                resources.getString(R.string.common_robovac_map_note_error22),
                1));
        errorModels.put(23, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error23),
                resources.getString(R.string.common_robovac_map_note_error23),
                1));
        errorModels.put(24, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error24),
                resources.getString(R.string.common_robovac_map_note_error24),
                1));
        errorModels.put(25, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error25),
                resources.getString(R.string.common_robovac_map_note_error25),
                1));
        errorModels.put(26, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error26),
                resources.getString(R.string.common_robovac_map_note_error26),
                1));
        // Keys 27 and 28 are absent, so setErrorCode gives those codes the placeholder model.
        errorModels.put(29, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error29),
                resources.getString(R.string.common_robovac_map_note_error29),
                1));
        // The 100-range codes are separate keys, not offsets of the low codes; code 101 has no
        // link to code 1 in this table.
        errorModels.put(101, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error101),
                resources.getString(R.string.common_robovac_map_note_error101),
                0));
        errorModels.put(102, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error102),
                resources.getString(R.string.common_robovac_map_note_error102),
                0));
        errorModels.put(103, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error103),
                resources.getString(R.string.common_robovac_map_note_error103),
                0));
        errorModels.put(104, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error104),
                resources.getString(R.string.common_robovac_map_note_error104),
                0));
        errorModels.put(105, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error105),
                resources.getString(R.string.common_robovac_map_note_error105),
                0));
        errorModels.put(106, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error106),
                resources.getString(R.string.common_robovac_map_note_error106),
                0));
        errorModels.put(107, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error107),
                resources.getString(R.string.common_robovac_map_note_error107),
                0));
        errorModels.put(108, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error108),
                resources.getString(R.string.common_robovac_map_note_error108),
                0));
    }

    /**
     * Same key set as the 2250 table, built with the plain title resources. Here only codes 15,
     * 16, 23 to 26 and 29 pass 1 as the third argument; all others pass 0.
     */
    private void populateErrorsSeries2150(Resources resources) {
        errorModels.put(1, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error1),
                resources.getString(R.string.common_robovac_map_note_error1),
                0));
        errorModels.put(2, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error2),
                resources.getString(R.string.common_robovac_map_note_error2),
                0));
        errorModels.put(3, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error3),
                resources.getString(R.string.common_robovac_map_note_error3),
                0));
        errorModels.put(4, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error4),
                resources.getString(R.string.common_robovac_map_note_error4),
                0));
        errorModels.put(5, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error5),
                resources.getString(R.string.common_robovac_map_note_error5),
                0));
        errorModels.put(6, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error6),
                resources.getString(R.string.common_robovac_map_note_error6),
                0));
        errorModels.put(7, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error7),
                resources.getString(R.string.common_robovac_map_note_error7),
                0));
        errorModels.put(8, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error8),
                resources.getString(R.string.common_robovac_map_note_error8),
                0));
        errorModels.put(9, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error9),
                resources.getString(R.string.common_robovac_map_note_error9),
                0));
        errorModels.put(10, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error10),
                resources.getString(R.string.common_robovac_map_note_error10),
                0));
        errorModels.put(11, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error11),
                resources.getString(R.string.common_robovac_map_note_error11),
                0));
        errorModels.put(12, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error12),
                resources.getString(R.string.common_robovac_map_note_error12),
                0));
        errorModels.put(13, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error13),
                resources.getString(R.string.common_robovac_map_note_error13),
                0));
        errorModels.put(14, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error14),
                resources.getString(R.string.common_robovac_map_note_error14),
                0));
        errorModels.put(15, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error15),
                resources.getString(R.string.common_robovac_map_note_error15),
                1));
        errorModels.put(16, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error16),
                resources.getString(R.string.common_robovac_map_note_error16),
                1));
        errorModels.put(17, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error17),
                resources.getString(R.string.common_robovac_map_note_error17),
                0));
        errorModels.put(18, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error18),
                resources.getString(R.string.common_robovac_map_note_error18),
                0));
        errorModels.put(19, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error19),
                resources.getString(R.string.common_robovac_map_note_error19),
                0));
        errorModels.put(20, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error20),
                resources.getString(R.string.common_robovac_map_note_error20),
                0));
        errorModels.put(21, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error21),
                resources.getString(R.string.common_robovac_map_note_error21),
                0));
        errorModels.put(22, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error22),
                resources.getString(R.string.common_robovac_map_note_error22),
                0));
        errorModels.put(23, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error23),
                resources.getString(R.string.common_robovac_map_note_error23),
                1));
        errorModels.put(24, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error24),
                resources.getString(R.string.common_robovac_map_note_error24),
                1));
        errorModels.put(25, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error25),
                resources.getString(R.string.common_robovac_map_note_error25),
                1));
        errorModels.put(26, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error26),
                resources.getString(R.string.common_robovac_map_note_error26),
                1));
        errorModels.put(29, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error29),
                resources.getString(R.string.common_robovac_map_note_error29),
                1));
        errorModels.put(101, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error101),
                resources.getString(R.string.common_robovac_map_note_error101),
                0));
        errorModels.put(102, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error102),
                resources.getString(R.string.common_robovac_map_note_error102),
                0));
        errorModels.put(103, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error103),
                resources.getString(R.string.common_robovac_map_note_error103),
                0));
        errorModels.put(104, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error104),
                resources.getString(R.string.common_robovac_map_note_error104),
                0));
        errorModels.put(105, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error105),
                resources.getString(R.string.common_robovac_map_note_error105),
                0));
        errorModels.put(106, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error106),
                resources.getString(R.string.common_robovac_map_note_error106),
                0));
        errorModels.put(107, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error107),
                resources.getString(R.string.common_robovac_map_note_error107),
                0));
        errorModels.put(108, new RobovacErrorModel(
                resources.getString(R.string.common_robovac_map_title_error108),
                resources.getString(R.string.common_robovac_map_note_error108),
                0));
    }

    /**
     * Eight-entry table built with the two-argument RobovacErrorModel constructor, so no third
     * value is given. Code meanings are series-specific: code 3 here is the suction fan, while in
     * the 2106 and default tables code 3 is the rolling brush.
     */
    private void populateErrorsSeries2103(Resources resources) {
        errorModels.put(1,
                new RobovacErrorModel(resources.getString(R.string.robo_err_wheels_stuck),
                        resources.getString(R.string.robo_err_wheels_stuck_desc)));
        errorModels.put(2,
                new RobovacErrorModel(resources.getString(R.string.robo_err_side_brush_stuck),
                        resources.getString(R.string.robo_err_side_brush_stuck_desc)));
        errorModels.put(3,
                new RobovacErrorModel(resources.getString(R.string.robo_err_suction_fan_stuck),
                        resources.getString(R.string.robo_err_suction_fan_stuck_desc)));
        errorModels.put(4,
                new RobovacErrorModel(resources.getString(R.string.robo_err_rolling_brush_stuck),
                        resources.getString(R.string.robo_err_rolling_brush_stuck_desc)));
        errorModels.put(5,
                new RobovacErrorModel(resources.getString(R.string.robo_err_stuck_trapped),
                        resources.getString(R.string.robo_err_stuck_trapped_desc)));
        errorModels.put(6,
                new RobovacErrorModel(resources.getString(R.string.robo_err_bumper_stuck),
                        resources.getString(R.string.robo_err_bumper_stuck_desc)));
        errorModels.put(7,
                new RobovacErrorModel(resources.getString(R.string.robo_err_drop_sensers_dirty),
                        resources.getString(R.string.robo_err_drop_sensers_dirty_desc)));
        errorModels.put(8,
                new RobovacErrorModel(resources.getString(R.string.robo_err_low_power),
                        resources.getString(R.string.robo_err_low_power_desc)));
    }

    /**
     * Ten-entry table. Compared with 2103 it adds swivel wheel and infrared sensor entries and
     * renumbers the rest; for example low power is code 7 here but code 8 in 2103.
     */
    private void populateErrorsSeries2106(Resources resources) {
        errorModels.put(1,
                new RobovacErrorModel(resources.getString(R.string.robo_err_wheels_stuck),
                        resources.getString(R.string.robo_err_wheels_stuck_desc)));
        errorModels.put(2,
                new RobovacErrorModel(resources.getString(R.string.robo_err_side_brush_stuck),
                        resources.getString(R.string.robo_err_side_brush_stuck_desc)));
        errorModels.put(3,
                new RobovacErrorModel(resources.getString(R.string.robo_err_rolling_brush_stuck),
                        resources.getString(R.string.robo_err_rolling_brush_stuck_desc)));
        errorModels.put(4,
                new RobovacErrorModel(resources.getString(R.string.robo_err_bumper_stuck),
                        resources.getString(R.string.robo_err_bumper_stuck_desc)));
        // Because setErrorCode maps 51 and 52 onto 5, error codes 51 and 52 show this swivel-wheel
        // text for this series, while under 2103 they show the stuck-trapped text.
        errorModels.put(5,
                new RobovacErrorModel(resources.getString(R.string.robo_err_swivel_wheel_stuck),
                        resources.getString(R.string.robo_err_swivel_wheel_stuck_desc)));
        errorModels.put(6,
                new RobovacErrorModel(resources.getString(R.string.robo_err_drop_sensers_dirty),
                        resources.getString(R.string.robo_err_drop_sensers_dirty_desc)));
        errorModels.put(7,
                new RobovacErrorModel(resources.getString(R.string.robo_err_low_power),
                        resources.getString(R.string.robo_err_low_power_desc)));
        errorModels.put(8,
                new RobovacErrorModel(resources.getString(R.string.robo_err_stuck_trapped),
                        resources.getString(R.string.robo_err_stuck_trapped_desc)));
        errorModels.put(9,
                new RobovacErrorModel(resources.getString(R.string.robo_err_suction_fan_stuck),
                        resources.getString(R.string.robo_err_suction_fan_stuck_desc)));
        errorModels.put(10,
                new RobovacErrorModel(resources.getString(R.string.robo_err_infrared_sensor_dirty),
                        resources.getString(R.string.robo_err_infrared_sensor_dirty_desc)));
    }

    /**
     * Used for every product code not matched by an earlier case. Keys run 1 to 8, so error codes
     * 9 and above, except 51 and 52, get the placeholder.
     */
    private void populateErrorsSeriesDefault(Resources resources) {
        errorModels.put(1,
                new RobovacErrorModel(resources.getString(R.string.robo_err_wheels_stuck),
                        resources.getString(R.string.robo_err_wheels_stuck_desc)));
        errorModels.put(2,
                new RobovacErrorModel(resources.getString(R.string.robo_err_side_brush_stuck),
                        resources.getString(R.string.robo_err_side_brush_stuck_desc)));
        errorModels.put(3,
                new RobovacErrorModel(resources.getString(R.string.robo_err_rolling_brush_stuck),
                        resources.getString(R.string.robo_err_rolling_brush_stuck_desc)));
        errorModels.put(4,
                new RobovacErrorModel(resources.getString(R.string.robo_err_bumper_stuck),
                        resources.getString(R.string.robo_err_bumper_stuck_desc)));
        // Code 5 uses its own title and description resources instead of the plain drop-sensor
        // pair used by the 2103 and 2106 tables.
        final String errorDesc5 = resources.getString(R.string.robo_err_drop_sensers_dirty_desc_tuya);
        errorModels.put(5,
                new RobovacErrorModel(resources.getString(R.string.robo_err_drop_sensers_dirty_tuya),
                        errorDesc5));
        errorModels.put(6,
                new RobovacErrorModel(resources.getString(R.string.robo_err_low_power),
                        resources.getString(R.string.robo_err_low_power_desc)));
        // Code 7 pairs the stuck-trapped title with a different description resource from the one
        // the other series use for that title.
        errorModels.put(7,
                new RobovacErrorModel(resources.getString(R.string.robo_err_stuck_trapped),
                        resources.getString(R.string.robo_err_hanging_in_mid_air_stuch_desc)));
        // Code 8's note is two descriptions joined by a newline, drop-sensor text first and
        // stuck-trapped text second, shown under the suction fan title.
        final String errorDesc8 = resources.getString(R.string.robo_err_drop_sensers_dirty_desc) + "\n"
                + resources.getString(R.string.robo_err_stuck_trapped_desc);
        errorModels.put(8,
                new RobovacErrorModel(resources.getString(R.string.robo_err_suction_fan_stuck),
                        errorDesc8));
    }

    /**
     * Stores the remind code and replaces title and note from the table using the raw code.
     * Without normalizeErrorCode, a remind code of 51 finds no entry, since no table has key 51,
     * and gets the placeholder. This overwrites any text set earlier by setErrorCode.
     */
    public void setRemindCode(int remindCode) {
        this.remindCode = remindCode;
        LogUtil.d(this, "setRemindCode() remindCode = " + remindCode);

        RobovacErrorModel model = errorModels.get(remindCode);

        // Unknown codes, including 0, still overwrite title and note from a placeholder model, so
        // text from an earlier code is not left on screen.
        if (model == null) {
            model = new RobovacErrorModel(null, null);
        }
        // Title is set before note, each with its own notification, so an observer can see the new
        // title with the old note in between.
        setTitle(model.getTitle());
        setNote(model.getNote());

    }

    /**
     * Icon for the current error code after normalization. For example, errorCode 52 becomes 5 and
     * returns whatever initIconResIds stored at key 5. Codes outside the 35 mapped keys return 0.
     */
    public int getErrorIconRes() {
        return iconResIds.get(normalizeErrorCode(errorCode));
    }

    /**
     * Uses the raw remind code, so 51 and 52 return 0 here, while the error icon for the same
     * numbers returns the code-5 icon.
     */
    public int getRemindIconRes() {
        return iconResIds.get(remindCode);
    }

    /**
     * Returns the stored raw value, not the normalized one, so a bound view sees 51 rather than 5.
     */
    @Bindable
    public int getErrorCode() {
        return errorCode;
    }

    @Bindable
    public String getNote() {
        return note;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Stores the raw code but looks up text with the normalized one. setErrorCode(51) keeps
     * errorCode at 51 and shows the title and note at key 5 of the current series.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        LogUtil.d(this, "setErrorCode() errorCode = " + errorCode);

        RobovacErrorModel model = errorModels.get(normalizeErrorCode(errorCode));

        // Codes missing from the series table, such as 9 under the 2103 series, fall back to a
        // placeholder model instead of keeping the previous text.
        if (model == null) {
            model = new RobovacErrorModel(null, null);
        }
        setTitle(model.getTitle());
        setNote(model.getNote());

    }

    /**
     * Notifies with a fixed binding field id every time, even when the note is unchanged, so
     * observers registered for that id re-read the value.
     */
    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(37);
    }

    /**
     * Like setNote, notifies with a fixed field id on every call, whether or not the title
     * changed.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(40);
    }

    // Error codes 51 and 52 are shown like error 5.
    public int normalizeErrorCode(int errorCode) {
        // Applied by setErrorCode and getErrorIconRes but not by the remind-code methods. Every
        // other value, including zero and negatives, passes through unchanged.
        if (errorCode == 51 || errorCode == 52) {
            errorCode = 5;
        }
        return errorCode;
    }
}
