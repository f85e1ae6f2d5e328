/*
 * Tests the question search screen: the keyword typed into et_search is sent on the keyboard's
 * search action. Matches are shown with the keyword colored in their titles. A no-match reply
 * shows a tip that quotes the keyword.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YidianQuesAnswerSearchActivityTest {

    @Test
    public void searchShowsMatchingQuestionsWithTheKeywordMarked() throws Exception {
        Backend backend = new Backend().answer("/yidianApi/api/ask/search",
                "{\"code\":1,\"data\":[{\"id\":55,\"content\":\"<p>Which verb tense?</p>\"},{\"id\":56,\"content\":\"Irregular verb list\"}]}");
        YidianQuesAnswerSearchActivity search = Robolectric.buildActivity(YidianQuesAnswerSearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText("verb");
        // IME_ACTION_SEARCH plays the keyboard's search key, which is what starts the request.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Backend.idleUntil(() -> search.getDataList().size() == 2);
        // The keyword goes in the form body as keyword.
        assertTrue(backend.request("/yidianApi/api/ask/search").getBody().readUtf8().contains("keyword=verb"));
        TextView title = search.getRecyclerView().getChildAt(0).findViewById(R.id.text_title);
        // The reply's <p> markup is gone from the shown title; only the plain text remains.
        assertEquals("Which verb tense?", title.getText().toString());
        // The cast holds only because the title was set with styled text.
        Spanned marked = (Spanned) title.getText();
        int at = title.getText().toString().indexOf("verb");
        // For "verb", at is 6, so the range 6 to 10 covers the four keyword characters. At least
        // four color spans must overlap that range.
        assertTrue(marked.getSpans(at, at + 4, ForegroundColorSpan.class).length >= 4);
    }

    @Test
    public void noMatchSaysSoWithTheKeyword() throws Exception {
        // Reply code 20002 is expected to lead to the no-match tip, not a failure page.
        new Backend().answer("/yidianApi/api/ask/search", "{\"code\":20002}");
        YidianQuesAnswerSearchActivity search = Robolectric.buildActivity(YidianQuesAnswerSearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText("zzz");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView tips = ((JeaLightEmptyLayout) search.findViewById(R.id.error_layout)).getTipsView();
        Backend.idleUntil(() -> "没有找到“zzz”相关的问题".equals(tips.getText().toString()));
        // The text alone is not enough; the tip view must also be visible.
        assertTrue(tips.isShown());
    }
}
