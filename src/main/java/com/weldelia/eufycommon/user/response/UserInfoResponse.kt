/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.weldelia.eufycommon.user.response

class UserInfoResponse
