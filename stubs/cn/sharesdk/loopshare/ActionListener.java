// Stand-in for MobLink's cn.sharesdk.loopshare.ActionListener (ShareSDK LoopShare; not served).
package cn.sharesdk.loopshare;

public interface ActionListener<T> {
    void onResult(T result);

    void onError(Throwable error);
}
