/*
 * Declares no methods, so anything built from it offers no requests.
 */
package com.dortevex.core2.netscene.service;

public interface IShopifyService {
}
