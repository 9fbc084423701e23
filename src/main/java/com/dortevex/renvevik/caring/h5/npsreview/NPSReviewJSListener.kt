/*
 * Receives a score and a page URL reported from page JavaScript.
 */
package com.dortevex.renvevik.caring.h5.npsreview

interface NPSReviewJSListener {
    fun onJSCallback(score: Int, url: String)
}
