// Stand-in for MobLink's cn.sharesdk.loopshare.Scene (ShareSDK LoopShare; not served): a link's path and parameters.
package cn.sharesdk.loopshare;

import java.util.HashMap;

public class Scene {
    private String path;
    private HashMap<String, Object> params;

    public String getPath() {
        return path;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
