/*
 * Checks the discussion message screen opened with a Radioboxte question in its Intent. The first
 * test sends text for question 21 as user 5 and expects result code 700; the second attaches a
 * picture through the picker's result, removes it with del_img and requires that sending makes no
 * upload request. Both tests log in by setting a User with id and mobile directly on the
 * application.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.Radioboxte;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.yidian.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AddMsgActivityTest {

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Test
    public void discussionMessageIsSentForTheQuestionAndReturns700() throws Exception {
        User user = new User();
        user.setId(5);
        user.setMobile("13500135000");
        BaseApplication.getInstance().setLoggedIn(true);
        BaseApplication.getInstance().updateUser(user);
        Backend backend = new Backend().answer("/api/questionmsg/addmsg", "{\"code\":1}");
        Radioboxte question = new Radioboxte();
        // Only the id is set; the request must carry it as question_id.
        question.setId(21);
        // as the comment list's "参与讨论" opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMsgActivity.class).putExtra("Radioboxte", question);
        AddMsgActivity add = Robolectric.buildActivity(AddMsgActivity.class, intent).setup().get();
        assertEquals("参与讨论", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        ((TextView) add.findViewById(R.id.addmsg)).setText("选B，因为题干说了");
        add.findViewById(R.id.iv_singup).performClick();
        String sent = backend.request("/api/questionmsg/addmsg").getBody().readUtf8();
        // Only a prefix of the form-encoded content is compared, not the whole text.
        assertTrue(sent, sent.contains("question_id=21") && sent.contains("uid=5") && sent.contains("content=%E9%80%89B"));
        // Each poll advances the main looper by a second until the screen is finishing.
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return add.isFinishing();
        });
        assertEquals(700, shadowOf(add).getResultCode());
    }

    @Test
    public void deletedPictureIsNotUploaded() throws Exception {
        User user = new User();
        user.setId(5);
        user.setMobile("13500135000");
        BaseApplication.getInstance().setLoggedIn(true);
        BaseApplication.getInstance().updateUser(user);
        // upload_pic is answered so an upload would succeed if it were made; the test requires it
        // is never made.
        Backend backend = new Backend().answer("/api/web/upload_pic", "{\"code\":1,\"picPath\":\"u\\/a.jpg\"}");
        Radioboxte question = new Radioboxte();
        question.setId(21);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMsgActivity.class).putExtra("Radioboxte", question);
        AddMsgActivity add = Robolectric.buildActivity(AddMsgActivity.class, intent).setup().get();
        // A real 4 by 4 JPEG is written to the cache directory so the path handed to the screen
        // points at an existing file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Marked compressed with the same file as its compress path, so whichever path the screen
        // reads leads to the picture.
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);

        // onActivityResult is called directly with the picker's request code and selection extra
        // in place of a real picker.
        add.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // The attached picture is removed before any text is typed or sent.
        add.findViewById(R.id.del_img).performClick();
        ((TextView) add.findViewById(R.id.addmsg)).setText("选B");
        add.findViewById(R.id.iv_singup).performClick();
        // The addmsg request must exist, so the check below runs over the requests of a send that
        // has happened.
        backend.request("/api/questionmsg/addmsg");
        // No recorded request path may end in /upload_pic.
        assertTrue(backend.requests.stream().noneMatch(r -> r.getPath().endsWith("/upload_pic")));
    }
}
