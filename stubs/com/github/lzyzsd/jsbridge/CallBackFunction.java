// Stand-in for JsBridge's CallBackFunction: the answer a native handler hands back to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
