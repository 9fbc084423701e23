/*
 * Serializable response model for an NPS prompt. It carries the id, product, step and popup flag,
 * an optional area link, and a probability and question text for each of the low, middle and high
 * customer tiers.
 */
package com.solnetec.novice_guidance.amazon_nps_review.utils

import com.dortevex.core.netscene.respond.BaseRespond

import java.io.Serializable

class NPSIsShowBean(
    val code: Int,
    var nps_id: Int,
    var area: Area?,
    var go_amazon: String?,
    var is_popup: Boolean,
    var product_code: String,
    var product_name: String,
    var step: String,
    var high: Question,
    var low: Question,
    var middle: Question
) : BaseRespond(), Serializable {
    class Area(val code: String, var is_follow: Boolean, var link: String) :
        Serializable

    class Question(var probability: Float, var question: String) :
        Serializable
}
