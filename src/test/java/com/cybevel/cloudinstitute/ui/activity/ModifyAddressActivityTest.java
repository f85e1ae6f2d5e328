/*
 * Drives the address editor against a scripted Backend, logged in as user 6 around each test. The
 * add test picks a region from the dialog and fills the form. It then sees a too-short phone
 * number refused with a toast, checks the form fields of the add request, and waits for the screen
 * to close. The edit test opens the editor with an address id and isEdit, checks that the stored
 * address is fetched and shown, then verifies that the update carries the same id and leaves the
 * screen open after its success toast.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.yidian.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyAddressActivityTest {

    /**
     * Each test runs as user 6, and the uid=6 assertions below depend on this login.
     */
    @Before
    public void logIn() {
        TestApplication.logIn(6);
    }

    /**
     * Logging out afterwards keeps the application-wide session from carrying into other test
     * classes.
     */
    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    /**
     * Replaces the field's whole text rather than appending, which is why a second call on the
     * same field overwrites the phone number.
     */
    private static void type(ModifyAddressActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void newAddressWithThePickedRegionIsAddedAndTheScreenCloses() throws Exception {
        Backend backend = new Backend().answer("/api/userAddress/add_addr", "{\"code\":1}");
        ModifyAddressActivity modify = Robolectric.buildActivity(ModifyAddressActivity.class).setup().get();
        // Tapping the region row opens the picker dialog; confirming with the positive button
        // accepts its current selection, and the wait below requires the joined province, city and
        // district text in et_add.
        modify.findViewById(R.id.ll_add).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(() -> "广东省广州市天河区".equals(((TextView) modify.findViewById(R.id.et_add)).getText().toString()));
        type(modify, R.id.et_consignee, "王五");
        type(modify, R.id.et_detail_add, "花城大道2号");
        // Ten digits, one short of a mobile number, so this first submit has to be rejected with a
        // toast.
        type(modify, R.id.et_tel, "1380013800");
        modify.findViewById(R.id.iv_singup).performClick();
        Backend.idleUntil(() -> ShadowToast.showedToast("请填写正确的手机号码!"));

        // With eleven digits the same submit passes validation and the add request is sent.
        type(modify, R.id.et_tel, "13800138000");
        modify.findViewById(R.id.iv_singup).performClick();
        // Reads the body of the request recorded for the path; the form body is URL-encoded, so
        // non-ASCII values are matched in percent-encoded form.
        String sent = backend.request("/api/userAddress/add_addr").getBody().readUtf8();
        assertTrue(sent, sent.contains("uid=6") && sent.contains("telephone=13800138000")
                && sent.contains("region=%E5%A4%A9%E6%B2%B3%E5%8C%BA") && sent.contains("receiver=%E7%8E%8B%E4%BA%94"));
        // A code of 1 from add_addr makes the activity finish.
        Backend.idleUntil(modify::isFinishing);
    }

    @Test
    public void editLoadsTheAddressAndSendsTheChangeUnderItsId() throws Exception {
        // Both endpoints are scripted before the activity starts: the item fetch supplies address
        // 9 and the update only reports code 1.
        Backend backend = new Backend()
                .answer("/api/userAddress/addr_item", "{\"code\":1,\"user_address\":{\"id\":9,\"receiver\":\"张三\","
                        + "\"telephone\":\"13800138000\",\"province\":\"湖南省\",\"city\":\"长沙市\",\"region\":\"岳麓区\","
                        + "\"location\":\"麓山南路\"}}")
                .answer("/api/userAddress/update_addr", "{\"code\":1}");
        // The address_id and isEdit extras put the screen in edit mode, so it fetches the address
        // on setup instead of starting blank.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyAddressActivity.class)
                .putExtra("address_id", 9).putExtra("isEdit", true);
        ModifyAddressActivity modify = Robolectric.buildActivity(ModifyAddressActivity.class, intent).setup().get();
        assertTrue(backend.request("/api/userAddress/addr_item").getBody().readUtf8().contains("address_id=9"));
        // The region text is the reply's province, city and district joined with no separator.
        Backend.idleUntil(() -> "湖南省长沙市岳麓区".equals(((TextView) modify.findViewById(R.id.et_add)).getText().toString()));

        // Only the detail line changes; the province and uid still have to be sent from the loaded
        // record and the session.
        type(modify, R.id.et_detail_add, "麓山南路9号");
        modify.findViewById(R.id.iv_singup).performClick();
        String sent = backend.request("/api/userAddress/update_addr").getBody().readUtf8();
        assertTrue(sent, sent.contains("address_id=9") && sent.contains("province=%E6%B9%96%E5%8D%97%E7%9C%81")
                && sent.contains("location=%E9%BA%93%E5%B1%B1%E5%8D%97%E8%B7%AF9%E5%8F%B7") && sent.contains("uid=6"));
        Backend.idleUntil(() -> ShadowToast.showedToast("提交成功！"));
        // Unlike adding, a successful update shows a toast but keeps the screen open.
        assertFalse(modify.isFinishing());
    }
}
