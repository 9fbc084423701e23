/*
 * Static helpers that launch mail intents filled with fixed sample text. mail sends one attachment
 * through a chooser. mailMore sends a list of two attachment URIs with ACTION_SEND_MULTIPLE.
 * sendTo opens a mailto address directly, with no chooser. Each adds FLAG_ACTIVITY_NEW_TASK, so a
 * Context that is not an Activity can start it.
 */
package com.dortevex.renvevik.caring.referral;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class EmailHelper {

    /** 发送邮件  */
    public static void mail(Context context){
        Intent intent=new Intent(Intent.ACTION_SEND);//启动分享发邮件的intent


        String[] cc = {""};
        String[] bcc = {""};
        String str_email[]={""};//收件人邮件地址

        intent.putExtra(Intent.EXTRA_EMAIL, str_email);
        intent.putExtra(Intent.EXTRA_CC, cc);
        intent.putExtra(Intent.EXTRA_BCC, bcc);
        intent.putExtra(Intent.EXTRA_TEXT, "内容");
        intent.putExtra(Intent.EXTRA_SUBJECT, "主题");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/测试结果.html"));
        intent.setType("text/html");
        // The second setType replaces text/html, so the MIME type becomes message/rfc822, which
        // limits the chooser to apps that handle email.
        intent.setType("message/rfc822");


        //启动
        intent = Intent.createChooser(intent, "Choose Email Client");
        // The flag goes on the chooser intent, since that is the one actually started.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }
    /** 同时传送多个附件 */
    public static void mailMore(Context context){
        Intent intent=new Intent(Intent.ACTION_SEND_MULTIPLE);//启动分享发邮件的intent


        String[] cc = {""};
        String[] bcc = {""};
        String str_email[]={""};//收件人邮件地址

        intent.putExtra(Intent.EXTRA_EMAIL, str_email);
        intent.putExtra(Intent.EXTRA_CC, cc);
        intent.putExtra(Intent.EXTRA_BCC, bcc);
        intent.putExtra(Intent.EXTRA_TEXT, "内容");
        intent.putExtra(Intent.EXTRA_SUBJECT, "主题");
        ArrayList<Uri> uris = new ArrayList<Uri>();
        uris.add(Uri.parse("file:///sdcard/测试结果.html"));
        uris.add(Uri.parse("file:///sdcard/测试结果.html"));
        // ACTION_SEND_MULTIPLE expects EXTRA_STREAM as a list of Uri values rather than a single
        // Uri.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.setType("text/html");
        intent.setType("message/rfc822");


        //启动
        intent = Intent.createChooser(intent, "Choose Email Client");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    public static void sendTo(Context context) {
        // ACTION_SENDTO with a mailto URI is answered only by mail apps, so no MIME type is set.
        Intent data=new Intent(Intent.ACTION_SENDTO);
        data.setData(Uri.parse("mailto:xxx@163.com"));
        data.putExtra(Intent.EXTRA_SUBJECT, "这是标题");
        data.putExtra(Intent.EXTRA_TEXT, "这是内容");
        data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(data);
    }
}
