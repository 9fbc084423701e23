// Stand-in for MobLink's cn.sharesdk.loopshare.beans.LinkData (ShareSDK LoopShare; not served): the
// link service's answer; the SDK's shrunk member names are kept, nothing tells the real ones.
package cn.sharesdk.loopshare.beans;

public class LinkData {
    private final String url;
    private final String error;

    public LinkData(String url, String error) {
        this.url = url;
        this.error = error;
    }

    /** The link URL, null when the service gave none. */
    public String j() {
        return url;
    }

    /** The service's error text. */
    public String h() {
        return error;
    }
}
