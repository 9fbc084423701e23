// Stand-in for MobLink's cn.sharesdk.loopshare.utils.e (ShareSDK LoopShare; not served): asks the
// link service for a scene's link. There is no link service here, so it answers as offline.
package cn.sharesdk.loopshare.utils;

import cn.sharesdk.loopshare.beans.LinkData;

import java.util.HashMap;

class e {
    static LinkData b(String path, HashMap<String, Object> params) {
        return new LinkData(null, "link service unreachable");
    }
}
