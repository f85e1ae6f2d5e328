/*
 * Checks the share panels of the article screen and the match page, where no target app can
 * complete a share. The article test opens the real screen for article 7 with user 9 logged in;
 * each round taps the bar's share button, waits for the server-backed panel and taps one target.
 * The match test calls the page's JavaScript bridge to open the invite dialog and the
 * single-target dialog. Toast texts, the clipboard content, started activities and result codes
 * are what the tests observe.
 */
package com.cybevel.cloudinstitute.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.ui.activity.WeiboShareActivity;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.YidianMatchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShareModelTest {

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    /** The article bar's share button: the app asks its server what to share, then opens the panel. */
    private static PopupWindow openPanel(NewYidianArticleDetailActivity article) {
        // Tapping under another key first means the share button's tap is not compared with its
        // own tap from the previous round moments before.
        ClickUtil.isFastDoubleClick("elsewhere"); // the bar ignores a second tap within 500 ms
        article.findViewById(R.id.tv_share).performClick();
        // The panel appears only after the share log request is answered, so the test polls the
        // latest PopupWindow; a dismissed panel from an earlier round yields null and polling goes
        // on.
        return Backend.idleUntil(() -> {
            PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return panel != null && panel.isShowing() ? panel : null;
        });
    }

    @Test
    public void sharingAnArticleReachesEachAppWhichIsNotInstalledOrCancels() throws Exception {
        // This answer supplies the link and the subtitle that later make up the copied text.
        Backend backend = new Backend().answer("/content/api/share/log",
                "{\"code\":1,\"shareUrl\":\"http://share.example/7\",\"showTitle\":\"文章\",\"showSubtitle\":\"好文\"}");
        TestApplication.logIn(9);
        Activity host = Robolectric.setupActivity(Activity.class);
        // start is called on a host activity so the article screen is built from the app's own
        // Intent for id 7.
        NewYidianArticleDetailActivity.start(host, 7);
        NewYidianArticleDetailActivity article = Robolectric.buildActivity(NewYidianArticleDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        PopupWindow panel = openPanel(article);
        // The share log request must name the article through keyId=7.
        assertTrue(backend.request("/content/api/share/log").getBody().readUtf8().contains("keyId=7"));
        panel.getContentView().findViewById(R.id.share_weixin).performClick();
        // The share_weixin target only shows this not-installed toast, and the panel must be
        // closed afterwards.
        assertEquals("您还没安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(panel.isShowing());

        // Every round opens a fresh panel because the previous target closed the last one.
        openPanel(article).getContentView().findViewById(R.id.share_qq).performClick();
        // The share_qq cancel toast uses an ASCII exclamation mark and is awaited rather than read
        // at once.
        Backend.idleUntil(() -> "分享取消!".equals(ShadowToast.getTextOfLatestToast()));

        openPanel(article).getContentView().findViewById(R.id.share_weibo).performClick();
        // The weibo target starts WeiboShareActivity for a result; nothing launches it here, so
        // the test builds that activity from the recorded Intent.
        ShadowActivity.IntentForResult weibo = shadowOf(article).getNextStartedActivityForResult();
        assertEquals(WeiboShareActivity.class.getName(), weibo.intent.getComponent().getClassName());
        WeiboShareActivity weiboShare = Robolectric.buildActivity(WeiboShareActivity.class, weibo.intent).setup().get();
        // Unlike the share_qq toast, this text ends in a full-width exclamation mark; each string
        // must match the app's text exactly.
        Backend.idleUntil(() -> "分享取消！".equals(ShadowToast.getTextOfLatestToast()));
        // The share screen must hand back RESULT_CANCELED and be finishing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(weiboShare).getResultCode());
        assertTrue(weiboShare.isFinishing());

        openPanel(article).getContentView().findViewById(R.id.copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) article.getSystemService(Context.CLIPBOARD_SERVICE);
        // Expected copy: showSubtitle 好文, a space and colon, the shareUrl with ?&isShareYidian=1
        // appended, then the source tag in brackets; showTitle does not appear.
        assertEquals("好文 :http://share.example/7?&isShareYidian=1 (来自@示例应用)",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Backend.idleUntil(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMatchPageSharesItsInviteCodeAndToAWechatFriendOnly() throws Exception {
        Backend backend = new Backend();
        Activity host = Robolectric.setupActivity(Activity.class);
        // The page URL points at the local server, though this test registers no answers on it.
        YidianMatchActivity.launch(host, "", "首席点评", "http://127.0.0.1:" + backend.server.getPort() + "/api/answer/activity/index");
        YidianMatchActivity match = Robolectric.buildActivity(YidianMatchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bridge object is the one registered on the match page's WebView under "android".
        JavaScriptinterface page = (JavaScriptinterface) shadowOf((WebView) match.findViewById(R.id.webview_common)).getJavascriptInterface("android");

        // share with an icode opens the invite dialog, whose code line must read 邀请码: followed by
        // K9.
        page.share("{\"shareUrl\":\"http://share.example/m\",\"showTitle\":\"点评\",\"icode\":\"K9\"}");
        // Only a dialog that is showing counts, so the wait ends once the invite dialog is
        // actually up.
        Dialog invite = Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        assertEquals("邀请码:K9", ((TextView) invite.findViewById(R.id.tv_invite_code)).getText().toString());
        // The timeline target gives the same not-installed toast and must close the invite dialog.
        invite.findViewById(R.id.share_timeline).performClick();
        assertEquals("您还没安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(invite.isShowing());

        page.shareWechat("{\"shareUrl\":\"http://share.example/m\",\"showTitle\":\"点评\"}");
        // Waits for a dialog other than the invite dialog, which is the one shareWechat opened.
        Dialog wechat = Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != invite ? ShadowDialog.getLatestDialog() : null);
        // Toasts are cleared so the check below cannot pass on the identical toast left by
        // share_timeline.
        ShadowToast.reset();
        wechat.findViewById(R.id.share_wechat_layout).performClick();
        assertEquals("您还没安装微信", ShadowToast.getTextOfLatestToast());
    }
}
