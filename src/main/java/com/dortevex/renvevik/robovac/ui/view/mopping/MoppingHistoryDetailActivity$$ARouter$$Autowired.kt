/*
 * Copies intent extras into MoppingHistoryDetailActivity's @Autowired fields, matching each field
 * to the extra key named in its annotation. String fields keep their current value when the extras
 * bundle is null or the key is absent. Long fields fall back to their current value through
 * getLongExtra. The parcelable status is always overwritten.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dortevex.core2.netscene.request.CleanRecordStatus

// ARouter finds this injector by the target class name plus "$$ARouter$$Autowired"
class `MoppingHistoryDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if ARouter hands over any other target type.
        val substitute = target as MoppingHistoryDetailActivity
        // getString with a default returns the field's current value when the key is missing, so
        // an absent "clean_bucket" leaves mBucket unchanged.
        substitute.mBucket = if (substitute.getIntent().getExtras() == null) substitute.mBucket else substitute.getIntent().getExtras()!!
            .getString(
                "clean_bucket",
                substitute.mBucket
            )
        substitute.mFile = if (substitute.getIntent().getExtras() == null) substitute.mFile else substitute.getIntent().getExtras()!!.getString(
            "clean_file", substitute.mFile
        )
        // getLongExtra takes the default itself, so no null check on extras is needed; with no
        // "clean_end_time" extra, mEndTime stays 0.
        substitute.mEndTime = substitute.getIntent()
            .getLongExtra("clean_end_time", substitute.mEndTime)
        substitute.mCleanTime = substitute.getIntent()
            .getLongExtra("clean_time", substitute.mCleanTime)
        substitute.mCleanArea = substitute.getIntent()
            .getLongExtra("clean_area", substitute.mCleanArea)
        substitute.mDeviceID = if (substitute.getIntent().getExtras() == null) substitute.mDeviceID else substitute.getIntent().getExtras()!!
            .getString(
                "device_id",
                substitute.mDeviceID
            )
        substitute.mSubrecordID = if (substitute.getIntent().getExtras() == null) substitute.mSubrecordID else substitute.getIntent()
            .getExtras()!!.getString(
                "subrecord_id",
                substitute.mSubrecordID
            )
        // No fallback here: a missing "clean_record_status" sets the field to null.
        substitute.mCleanRecordStatus =
            substitute.getIntent().getParcelableExtra<CleanRecordStatus>("clean_record_status")
    }
}
