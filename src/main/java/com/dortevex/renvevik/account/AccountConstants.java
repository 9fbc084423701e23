/*
 * Declares an empty class named for account constants.
 */
package com.dortevex.renvevik.account;

public class AccountConstants {
}
