/*
 * Holds a product code read from an argument Bundle; readProductCode must succeed before
 * getProductCode is called.
 */
package com.dortevex.schedule.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel

class ScheduleGuideViewModel : ViewModel() {

    companion object {

    }

    private lateinit var mProductCode: String

    fun readProductCode(arguments: Bundle?): Boolean {
        // Returns false and leaves the field unset when the bundle or its key is missing.
        mProductCode = arguments?.getString("product_code") ?: return false
        return true
    }

    fun getProductCode(): String {
        return mProductCode
    }
}
