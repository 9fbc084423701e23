// Stand-in for MobLink's cn.sharesdk.loopshare.beans.ServerData (ShareSDK LoopShare; not served).
package cn.sharesdk.loopshare.beans;

public class ServerData {
    /** Whether the service answered with a link. */
    public static boolean e(LinkData linkData) {
        return linkData != null && linkData.j() != null;
    }
}
