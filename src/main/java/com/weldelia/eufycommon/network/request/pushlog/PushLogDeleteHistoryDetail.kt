/*
 * A memberless class; its instances hold no state and do nothing.
 */
package com.weldelia.eufycommon.network.request.pushlog

class PushLogDeleteHistoryDetail
