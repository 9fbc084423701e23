/*
 * Holds one shared, nullable reference to the review dialog, global to the process.
 */
package com.solnetec.novice_guidance.amazon_nps_review.utils

import com.solnetec.novice_guidance.amazon_nps_review.dialogs.NPSGoToAmazonReviewDialog

object NPSViewUtil {
    var dialog: NPSGoToAmazonReviewDialog? = null
}
