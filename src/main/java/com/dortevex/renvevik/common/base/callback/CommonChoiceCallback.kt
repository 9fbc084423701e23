/*
 * Two-action callback for a confirm/cancel choice, where both actions default to doing nothing.
 */
package com.dortevex.renvevik.common.base.callback

interface CommonChoiceCallback {
    fun confirm() {}

    fun cancel() {}
}
