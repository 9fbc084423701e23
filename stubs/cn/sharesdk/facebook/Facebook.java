// Stand-in for ShareSDK's cn.sharesdk.facebook.Facebook (not served): the channel's name.
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}
