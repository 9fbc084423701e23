// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (not served): hands out the channel a
// name stands for.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
