// Stand-in for ShareSDK's cn.sharesdk.whatsapp.WhatsApp (not served): the channel's name.
package cn.sharesdk.whatsapp;

public class WhatsApp {
    public static final String NAME = "WhatsApp";
}
