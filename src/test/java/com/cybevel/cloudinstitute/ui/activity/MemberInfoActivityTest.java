/*
 * Tests the profile screen of a logged-in user 3 against a stubbed user_info answer. open logs the
 * user in, builds MemberInfoActivity and waits for the nickname. editor clicks a row and builds
 * the screen that row started. returnResult feeds that screen's result back through the
 * started-for-result intent. The tests cover the name, gender and introduction edits, the avatar
 * upload, the session-expiry codes and the birthday picker, checking both the update_user form and
 * the fields shown.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.UserSession;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.MemberinfoIntroduceActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MemberInfoActivityTest {

    /**
     * Profile used by most tests. It shows sex 1 as 男, identity_type 2 as 老师, and only the date
     * part of the birthday, as 1990-05-20.
     */
    private static final String PROFILE = "{\"code\":1,\"user\":{\"id\":3,\"nick_name\":\"老王\",\"sex\":1,"
            + "\"identity_type\":2,\"birthday\":\"1990-05-20 00:00:00\",\"introduce\":\"爱读书\"}}";

    /** Static stores outlive a test's application: leave no user logged in for the next test. */
    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    /**
     * Sets user 3, with nickname 老王 and a mobile, as the logged-in user on BaseApplication; no
     * token is set.
     */
    private static void logIn() {
        User user = new User();
        user.setId(3);
        user.setNick_name("老王");
        user.setMobile("13600136000");
        BaseApplication.getInstance().setLoggedIn(true);
        BaseApplication.getInstance().updateUser(user);
    }

    /** The profile as the Mine tab opens it, once the server's profile is shown. */
    private static ActivityController<MemberInfoActivity> open() {
        logIn();
        ActivityController<MemberInfoActivity> controller = Robolectric.buildActivity(MemberInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberInfoActivity.class)).setup();
        Backend.idleUntil(() -> "老王".equals(text(controller.get(), R.id.tv_memberinfo_name)));
        return controller;
    }

    /**
     * Text of the view with the given id, cast to TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the editor the row starts, and hands its result back to the profile. */
    private static <T extends Activity> T editor(MemberInfoActivity member, int row, Class<T> type) {
        member.findViewById(row).performClick();
        // peekNextStartedActivity leaves the intent queued, so returnResult can still take it with
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(member).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Delivers the editor's result code and intent to the profile as the answer to its next
     * started-for-result intent. It must follow editor for the same row so the queued intent
     * matches.
     */
    private static void returnResult(MemberInfoActivity member, Activity editor) {
        ShadowActivity.IntentForResult started = shadowOf(member).getNextStartedActivityForResult();
        shadowOf(member).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void profileShowsTheServerUserAndARenamedNicknameIsSavedAndShown() throws Exception {
        Backend backend = new Backend().answer("/api/user/user_info", PROFILE);
        ActivityController<MemberInfoActivity> controller = open();
        MemberInfoActivity member = controller.get();
        assertEquals("男", text(member, R.id.tv_memberinfo_gender));
        assertEquals("老师", text(member, R.id.tv_memberinfo_identity));
        assertEquals("1990-05-20", text(member, R.id.tv_memberinfo_brithday));
        assertEquals("爱读书", text(member, R.id.tv_memberinfo_introduction));

        // The name editor sends nickname and uid 3 to update_user and finishes once answered. Its
        // result then renames the profile row.
        ModifyNameActivity name = editor(member, R.id.rl_memberinfo_name, ModifyNameActivity.class);
        ((TextView) name.findViewById(R.id.et_modify_name)).setText("新名字");
        name.findViewById(R.id.tv_save).performClick();
        String sent = backend.request("/api/user/update_user").getBody().readUtf8();
        assertTrue(sent, sent.contains("nickname=%E6%96%B0%E5%90%8D%E5%AD%97") && sent.contains("uid=3"));
        Backend.idleUntil(name::isFinishing);
        returnResult(member, name);
        assertEquals("新名字", text(member, R.id.tv_memberinfo_name));

        // Destroying the profile before the checks shows the new name is kept both as the
        // application's current user and in UserSession.
        controller.pause().stop().destroy();
        assertEquals("新名字", BaseApplication.getInstance().getCurrentUser().getNick_name());
        assertEquals("新名字", UserSession.getInstance().loadUser().getNick_name());
    }

    @Test
    public void genderAndIntroductionEditsAreSentAndShown() throws Exception {
        Backend backend = new Backend().answer("/api/user/user_info", PROFILE);
        MemberInfoActivity member = open().get();

        ModifyGenderActivity gender = editor(member, R.id.rl_memberinfo_gender, ModifyGenderActivity.class);
        // Picking the second row of the gender list must send sex=0, which shows as 女 once the
        // result is delivered.
        gender.binding.recyclerView.getChildAt(1).findViewById(R.id.rel_sex_identity).performClick();
        assertTrue(backend.request("/api/user/update_user").getBody().readUtf8().contains("sex=0"));
        Backend.idleUntil(gender::isFinishing);
        returnResult(member, gender);
        assertEquals("女", text(member, R.id.tv_memberinfo_gender));

        MemberinfoIntroduceActivity intro = editor(member, R.id.rl_memberinfo_introduction, MemberinfoIntroduceActivity.class);
        assertEquals("爱读书", intro.binding.introduceInput.getText().toString());
        intro.binding.introduceInput.setText("爱跑步");
        // The title bar's right text saves the introduction, and the profile shows the new text
        // without any returnResult call.
        intro.getTitleBar().getRightTitleTextView().performClick();
        Backend.idleUntil(intro::isFinishing);
        assertEquals("爱跑步", text(member, R.id.tv_memberinfo_introduction));
    }

    @Test
    public void pickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        Backend backend = new Backend().answer("/api/user/user_info", PROFILE)
                .answer("/wx/web/uploadPic_P", "{\"code\":1,\"data\":\"u\\/a.jpg\"}");
        MemberInfoActivity member = open().get();
        // A 4x4 JPEG written to the cache directory stands as the picked picture, so the upload
        // has a real file body.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);

        // The picker result goes straight to onActivityResult with CHOOSE_REQUEST. The upload must
        // carry a body, and the data path it returns feeds the encoded avatar field of
        // update_user.
        member.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        assertTrue(backend.request("/wx/web/uploadPic_P").getBody().size() > 0);
        String sent = backend.request("/api/user/update_user").getBody().readUtf8();
        assertTrue(sent, sent.contains("avatar=%2Fwx%2Fweb%2Freview%3Fpath%3Du%2Fa.jpg"));
    }

    @Test
    public void sessionExpiryCodesEndTheSessionButUserInfo30007DoesNot() throws Exception {
        // A user_info answer of 30007 must leave the user logged in. The test waits for waitDialog
        // to be cleared, then checks the flag.
        Backend backend = new Backend().answer("/api/user/user_info", "{\"code\":30007}");
        logIn();
        MemberInfoActivity member = Robolectric.buildActivity(MemberInfoActivity.class).setup().get();
        Backend.idleUntil(() -> member.waitDialog == null);
        assertTrue(BaseApplication.getInstance().isLoggedIn());

        // The same code from update_user ends the session. Sign-in is started from the application
        // context, a toast shows, and both the login flag and the stored user are cleared.
        backend.answer("/api/user/update_user", "{\"code\":30007}");
        ModifyNameActivity name = Robolectric.buildActivity(ModifyNameActivity.class,
                new Intent().putExtra("name", "老王")).setup().get();
        ((TextView) name.findViewById(R.id.et_modify_name)).setText("老李");
        name.findViewById(R.id.tv_save).performClick();
        // idleUntil hands back the application's next started intent here, once one appears.
        Intent signIn = Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SigInActivity.class.getName(), signIn.getComponent().getClassName());
        Backend.idleUntil(() -> ShadowToast.showedToast("未登录，请重新登录"));
        assertFalse(BaseApplication.getInstance().isLoggedIn());
        assertEquals(0, UserSession.getInstance().loadUser().getId());

        logIn();
        // Code 30020 from user_info, with the settings screen open, must also log the user out and
        // reset the user id to 0.
        backend.answer("/api/user/user_info", "{\"code\":30020}");
        Robolectric.buildActivity(AppSettingActivity.class).setup();
        Backend.idleUntil(() -> !BaseApplication.getInstance().isLoggedIn());
        assertEquals(0, BaseApplication.getInstance().getUserId());
    }

    @Test
    public void birthdayPickerOpensOnTheProfileBirthday() throws Exception {
        new Backend().answer("/api/user/user_info", PROFILE);
        MemberInfoActivity member = open().get();
        // The picker opens on the profile birthday. DatePicker months count from 0, so May is 4.
        member.findViewById(R.id.rl_memberinfo_brithday).performClick();
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        assertEquals(1990, picker.getYear());
        assertEquals(4, picker.getMonth());
        assertEquals(20, picker.getDayOfMonth());
    }
}
