// Stand-in for ShareSDK's cn.sharesdk.twitter.Twitter (not served): the channel's name.
package cn.sharesdk.twitter;

public class Twitter {
    public static final String NAME = "Twitter";
}
