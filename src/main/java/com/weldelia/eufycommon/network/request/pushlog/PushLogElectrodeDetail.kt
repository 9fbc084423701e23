/*
 * Declares an empty class with no fields, constructor logic or methods.
 */
package com.weldelia.eufycommon.network.request.pushlog

class PushLogElectrodeDetail
