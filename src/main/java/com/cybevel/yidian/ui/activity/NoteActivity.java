/*
 * Lists the signed-in user's notes in the refreshing list of BaseSmartRefreshActivity and lets
 * single notes be deleted. The overrides supply the URL and user id parameter, parse the body with
 * Gson into NoteBaseData, and turn it into a status pair and an item list. A delete goes from
 * NoteAdapter through onDelete to NoteHttpClient, whose callbacks close the wait dialog, show a
 * toast and, on success, load again.
 */
package com.cybevel.yidian.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.NoteAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.api2.NoteHttpClient;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidian.data.NoteBaseData;
import com.cybevel.yidian.data.NoteListData;

import java.util.HashMap;
import java.util.List;

public class NoteActivity extends BaseSmartRefreshActivity implements NoteAdapter.OnDeleteListener, NoteHttpClient.ActionCallback {
    private NoteHttpClient notePresenter;
    private FrameLayout noteContentLayout;

    public List<NoteListData.NoteItemBean> extractItems(NoteBaseData response) {
        // A null response or null data both give a null list instead of an empty one.
        if (response == null) return null;
        return response.getData() == null ? null : response.getData().getItems();
    }

    @Override
    public void onDeleteSuccess() {
        hideWaitDialog();
        // After deletion the list is loaded again from the first page.
        reload(false);
        ToastUtils.showToast(activity, "删除成功");

    }

    @Override
    public void onDelete(int noteId) {
        // NoteAdapter hands over the note's own id, which deleteNote puts in the path.
        notePresenter = new NoteHttpClient(activity);
        notePresenter.deleteNote(noteId, this);
    }

    @Override
    protected void onEmptyTipsShown(TextView textView) {
        super.onEmptyTipsShown(textView);
        textView.setText("您还没有写笔记哦");
    }

    @Override
    public boolean[] parseStatus(Object data) {
        return checkResponse((NoteBaseData) data);
    }

    public NoteBaseData parseNoteData(String responseString) {
        Gson gson = new Gson();
        return gson.fromJson(responseString, NoteBaseData.class);
    }

    @Override
    public List parseList(Object data) {
        return extractItems((NoteBaseData) data);
    }

    @Override
    public void onDeleteFailed() {
        hideWaitDialog();
        ToastUtils.showToast(activity, "删除失败");
    }

    public boolean[] checkResponse(NoteBaseData response) {
        boolean[] booleans = new boolean[2];
        // The first flag is true for codes 1 and 20002. The second flag is always false.
        booleans[0] = response != null && (response.getCode() == 1 || response.getCode() == 20002);
        booleans[1] = false;
        return booleans;
    }

    @Override
    public Object parseResponse(String responseString) {
        return parseNoteData(responseString);
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.myNoteListUrl;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        // Only the user id from the application is sent. Paging parameters, if any, are not added
        // here.
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        params.put("userId", String.valueOf(userId));
        return params;
    }

    ///////////////////////////////////////////////////////////////////////////
    // life cycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleBar().setTitle("笔记");

        showEmptyView(R.drawable.icon_note_blank_my);
        NoteAdapter adapter = new NoteAdapter(activity, R.layout.item_note_layout, getDataList());

        noteContentLayout = findViewById(R.id.fl_content);
        noteContentLayout.setBackgroundColor(getResources().getColor(R.color.c_grey_18));
        // The same 7 dp gap is applied both as margin on the sides and bottom and as padding
        // inside the list.
        int margin = DisplayUtils.dpToPx(7.0f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(margin,0,margin,margin);
        getRecyclerView().setLayoutParams(params);
        getRecyclerView().setPadding(margin,0,margin,margin);
        setAdapter(adapter);

        reload(false);
    }

    @Override
    protected boolean hasDivider() {
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        View view = LayoutInflater.from(this).inflate(layoutResID, null, false);
        // The inflated layout is wrapped in a top shadow view before being set, so every layout
        // passed to setContentView gets that shadow.
        view = ViewUtils.wrapWithTopShadow(view.getRootView(), 41);
        super.setContentView(view);
    }

}
