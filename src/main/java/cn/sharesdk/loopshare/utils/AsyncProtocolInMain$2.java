/*
 * Receives each LinkData from the stream. When ServerData.e accepts it, the listener's onResult
 * gets linkData.j(); otherwise onError gets a Throwable built from linkData.h().
 */
package cn.sharesdk.loopshare.utils;

import cn.sharesdk.loopshare.ActionListener;
import cn.sharesdk.loopshare.beans.LinkData;
import cn.sharesdk.loopshare.beans.ServerData;

import com.mob.tools.RxMob;

final class AsyncProtocolInMain$2 extends RxMob.Subscriber<LinkData> {
    ActionListener listener;

    @Override
    public void onNext(LinkData linkData) {
        // With no listener set, the item is dropped, and neither onResult nor onError runs.
        if (listener == null) {
            return;
        }
        if (ServerData.e(linkData)) {
            String url = linkData.j();
            listener.onResult(url);
        } else {
            listener.onError(new Throwable(linkData.h()));
        }
    }
}
