/*
 * Declares an empty interface with no methods in this package.
 */
package com.dortevex.renvevik.ota.api;

public interface IMcuUpgradeFMSelect {
}
