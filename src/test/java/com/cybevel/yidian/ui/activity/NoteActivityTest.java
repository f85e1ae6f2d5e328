/*
 * Drives the note list screen against a scripted backend. It loads the logged-in user's notes and
 * checks how one is rendered. It then deletes that note through the item's action sheet and waits
 * for the reload to show the empty tip. List text is read with the texts helper from
 * YDXXCollectNewActivityTest.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoteActivityTest {

    @Test
    public void myNotesAreListedAndDeletingOneReloadsTheList() throws Exception {
        // The single scripted note has id 5, and that id must later show up in the delete path
        // /content/api/content/note/5.
        Backend backend = new Backend()
                .answer("/content/api/content/note/myNoteList", "{\"code\":1,\"data\":{\"items\":["
                        + "{\"id\":5,\"content\":\"好文章\",\"contentId\":7,\"contentTitle\":\"文章甲\",\"pastTime\":\"3分钟\",\"user\":{\"nickname\":\"Lin\"}}]}}");
        TestApplication.logIn(9);
        NoteActivity notes = Robolectric.buildActivity(NoteActivity.class).setup().get();

        RecyclerView list = notes.findViewById(R.id.rv_view);
        // Loading is asynchronous, so the test waits until the note's text is bound into the list
        // before reading it.
        Backend.idleUntil(() -> YDXXCollectNewActivityTest.texts(list).contains("好文章"));
        String shown = YDXXCollectNewActivityTest.texts(list);
        // pastTime arrives as 3分钟 but must be shown as 3分钟前, so the screen adds a suffix rather
        // than echoing the field.
        assertTrue(shown, shown.contains("文章甲") && shown.contains("3分钟前") && shown.contains("Lin"));
        assertTrue(backend.request("/content/api/content/note/myNoteList").getBody().readUtf8().contains("userId=9"));

        // The list endpoint is re-answered before the delete, so the reload that follows gets a
        // reply without items and brings up the empty tip.
        backend.answer("/content/api/content/note/myNoteList", "{\"code\":20002}");
        list.findViewById(R.id.iv_index).performClick();
        // The delete option lives in a dialog opened by the item's icon, so it is fetched as the
        // most recent dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.txt_title).performClick();
        assertTrue(backend.request("/content/api/content/note/5").getBody().readUtf8().contains("userId=9"));
        Backend.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // the list is asked for again and, now empty, shows the empty tip
        View root = notes.getWindow().getDecorView();
        Backend.idleUntil(() -> YDXXCollectNewActivityTest.texts(root).contains("您还没有写笔记哦"));
    }
}
