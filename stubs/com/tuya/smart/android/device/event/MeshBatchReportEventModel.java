// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.event;

import com.tuya.smart.android.device.bean.BlueMeshBatchReportBean;
import java.util.List;

public class MeshBatchReportEventModel {
    public List<BlueMeshBatchReportBean> getBlueMeshBatchReportBeen() { return null; }
    public CharSequence getTopicId() { return null; }
}
