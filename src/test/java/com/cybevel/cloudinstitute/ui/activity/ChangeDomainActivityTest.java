/*
 * Saves three domain fields on ChangeDomainActivity pointing at a second MockWebServer. It then
 * checks that a new sign-in screen sends both its invite-code request and its account check to
 * that server. The saved preferences are removed at the end so later tests do not read them.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ChangeDomainActivityTest {

    @Test
    public void savedDomainSendsTheNextRequestsThere() throws Exception {
        // The regular Backend is started as well, though every assertion here reads only from the
        // second server.
        new Backend();
        MockWebServer next = new MockWebServer();
        next.start();
        String host = "127.0.0.1:" + next.getPort();
        ChangeDomainActivity domains = Robolectric.buildActivity(ChangeDomainActivity.class).setup().get();

        domains.binding.etDomain.setText(host);
        domains.binding.etDomainYidian.setText(host);
        domains.binding.etDomainAi.setText(host);
        domains.binding.btnOk.performClick();
        assertTrue(domains.isFinishing());
        assertEquals("http://" + host, SharedPrefsHelper.getString2(domains, "domain"));
        assertEquals("http://" + host, SharedPrefsHelper.getString2(domains, "domainYidian"));

        SigInActivity signIn = Robolectric.buildActivity(SigInActivity.class).setup().get();
        // Building the sign-in screen alone must reach showInviteCode under the /yidianApi prefix,
        // which shows the yidian domain is in use.
        assertTrue(received(next, "/yidianApi/api/user/showInviteCode"));
        signIn.binding.etUsername.setText("13800138000");
        signIn.binding.tvSendCode.performClick();
        assertTrue(received(next, "/api/user/register/check_account"));
        next.shutdown();
        // Clears the three preference keys, including domainAiA, which the assertions never read.
        for (String key : new String[]{"domain", "domainYidian", "domainAiA"}) {
            SharedPrefsHelper.remove(domains, key);
        }
    }

    /**
     * Takes recorded requests one by one, waiting up to ten seconds for each. Returns true at the
     * first whose path matches exactly, and false once a wait times out. Non-matching requests are
     * consumed, so a later call only sees what arrives after them.
     */
    private static boolean received(MockWebServer server, String path) throws InterruptedException {
        for (RecordedRequest r; (r = server.takeRequest(10, TimeUnit.SECONDS)) != null; ) {
            if (path.equals(r.getPath())) {
                return true;
            }
        }
        return false;
    }
}
