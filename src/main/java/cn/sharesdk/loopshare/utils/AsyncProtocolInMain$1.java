/*
 * Builds a one-item stream: when subscribed, it passes the scene's path and params to e.b and
 * emits that LinkData to the subscriber.
 */
package cn.sharesdk.loopshare.utils;

import cn.sharesdk.loopshare.Scene;
import cn.sharesdk.loopshare.beans.LinkData;

import com.mob.tools.RxMob;

final class AsyncProtocolInMain$1 extends RxMob.QuickSubscribe<LinkData> {
    Scene scene;

    @Override
    protected void doNext(RxMob.Subscriber<LinkData> res) {
        res.onNext(e.b(scene.getPath(), scene.getParams()));
    }
}
