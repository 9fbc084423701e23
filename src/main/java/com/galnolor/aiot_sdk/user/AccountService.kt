/*
 * Declares AccountService, an empty class with no members.
 */
package com.galnolor.aiot_sdk.user

class AccountService
