/*
 * Opens a generic web page against the Backend, then calls the page's android bridge as a tapped
 * picture would, with index 1 and a JSON list of two images. The next started intent must carry
 * both URLs in urlList. The viewer built from it must hold two pages and open on the second.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DragImagePreviewActivityTest {

    @Test
    public void tappingAPictureInAPageOpensTheViewerOnThatPicture() throws Exception {
        Backend backend = new Backend();
        Activity caller = Robolectric.setupActivity(Activity.class);
        CommonWebViewActivity.startWebView(caller, "", "", "http://127.0.0.1:" + backend.server.getPort() + "/h5/page");
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Idling lets the page finish its setup so the WebView has its bridge before the interface
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WebView webView = page.findViewById(R.id.webview_common);
        JavaScriptinterface bridge = (JavaScriptinterface) shadowOf(webView).getJavascriptInterface("android");
        // Index 1 selects the second image, so the pager's current item must be 1 while both
        // images stay in the adapter.
        bridge.clickWebPic(1, "[{\"img\":\"http://img.example/a.jpg\"},{\"img\":\"http://img.example/b.jpg\"}]");

        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Arrays.asList("http://img.example/a.jpg", "http://img.example/b.jpg"), intent.getStringArrayListExtra("urlList"));
        DragImagePreviewActivity viewer = Robolectric.buildActivity(DragImagePreviewActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
