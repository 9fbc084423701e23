/*
 * Covers the common web page from two entry points: routed by path through ARouter with a bundle,
 * and built directly from an intent. The first test checks that the routed intent targets
 * CommonWebViewActivity and that its WebView loads the given URL. The second drives the page's
 * WebViewClient to check that an ordinary link is left to the WebView while the exit link closes
 * the page. setUp and tearDown both reset ARouter's init, so each test's application registers the
 * common route group itself.
 */
package com.dortevex.renvevik.caring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$common;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.caring.h5.CommonWebViewActivity;
import com.dortevex.renvevik.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The common web page as the app's links open it: "/common/web_page" with a title and a URL. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommonWebViewActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // ARouter keeps its first init for the JVM: this test's application takes it again
        TestApp.forgetARouterInit();
        // The generated route group for common is passed in so that the /common/web_page path
        // resolves.
        app = ScreenTestSupport.start(new ARouter$$Group$$common());
    }

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theRoutedPageLoadsItsUrl() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("title", "Help");
        bundle.putString("url", "http://127.0.0.1:9/help");
        Utils.navigate("/common/web_page", bundle);
        // Under Robolectric, navigation only records the started intent, so the test fetches that
        // intent and builds the activity from it by hand.
        Intent intent = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();

        WebView webView = page.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:9/help", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void thePageClosesOnItsExitLinkAndKeepsOtherLinks() throws Exception {
        // No title extra is given, because this test needs only the URL.
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:9/help");
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webview);

        // false means the WebView loads the link itself, and the page must stay open.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:9/next"));
        assertFalse(page.isFinishing());
        // true means the client handled the exit link itself, and handling it finishes the page.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "app://exit"));
        assertTrue(page.isFinishing());
    }
}
