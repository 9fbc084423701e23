/*
 * Declares an empty class that holds no fields and no methods.
 */
package com.weldelia.eufycommon.user.request

class CardOrderBean
