// Stand-in for ShareSDK's cn.sharesdk.instagram.Instagram (not served): the channel's name.
package cn.sharesdk.instagram;

public class Instagram {
    public static final String NAME = "Instagram";
}
