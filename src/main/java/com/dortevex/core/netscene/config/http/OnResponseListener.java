/*
 * Request lifecycle callbacks keyed by requestCode; onAfter also reports whether the answer came
 * from cache.
 */
package com.dortevex.core.netscene.config.http;

public interface OnResponseListener {

  void onBefore(int requestCode);

  void onAfter(boolean isFromCache, int requestCode);

  void onSuccess(String response, int requestCode);

}
