/*
 * Callbacks for taps on content cards and accessory pages, each passing a position.
 */
package com.dortevex.renvevik.caring.adapter;

public interface ICaringMainPageListener {
    void onContentClick(int position);

    void onAccessoryClick(int index);
}
