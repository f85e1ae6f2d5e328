/*
 * Sends note requests (delete, publish, fetch detail, update) to the server and reports each
 * outcome through a small callback interface chosen per operation. Every method builds a parameter
 * map that starts with the current user id from the application instance. It then fires an
 * asynchronous request through HttpUtil and handles the reply in an anonymous ResponseCallback
 * whose onResponse forwards to a local handleResponse helper. A null reply, a code the method does
 * not accept, or a network error each end in the interface's failure method, so the two methods of
 * each interface cover every outcome path.
 */
package com.cybevel.yidian.api2;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.DeliverPublishNote;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.DeliverUpdateNote;
import com.cybevel.yidian.data.NoteDetailBean;
import com.cybevel.yidian.data.YidianBaseCode;

public class NoteHttpClient {

    /**
     * deleteNote calls one of these two methods for each reply or network error it receives.
     */
    public interface ActionCallback {
        void onDeleteSuccess();

        void onDeleteFailed();
    }

    /**
     * Callback for publishNote; onPublishResult receives the server code so the caller can tell
     * code 1 from code 20001, the two codes treated as success.
     */
    public interface PublishCallback {
        void onPublishResult(int num);

        void onPublishFailed();
    }

    public interface NoteDetailCallback {
        void onNoteDetail(NoteDetailBean.DataBean data);

        void onNoteDetailFailed();
    }

    /**
     * Callback for updateNote; onUpdateResult is only called when the code is 1, so its argument
     * is always 1 in the shown code.
     */
    public interface DeliverCallback {
        void onUpdateResult(int num);

        void onUpdateFailed();
    }

    private Context context;

    public NoteHttpClient(Context context) {
        this.context = context;
    }

    /**
     * 删除笔记
     *
     * @param note_id noteId
     */
    public void deleteNote(int note_id, final ActionCallback callback) {
        // The note id goes into the URL path, not the parameters, and only userId is sent as a
        // parameter. The callback must be non-null, since every outcome calls it without a check.
        HttpParamsMap httpParams = new HttpParamsMap();
        final int userId = BaseApplication.getInstance().getUserId();

        httpParams.put("userId", String.valueOf(userId));
        HttpUtil.post(ApiEndpoints.contentNoteSaveUrl + "/" + note_id, httpParams, new HttpUtil.ResponseCallback<YidianBaseCode>() {

            public void handleResponse(YidianBaseCode yidianBaseCode) {
                // Success requires a non-null reply whose code is exactly 1; any other code, for
                // example 0, reports failure.
                if (yidianBaseCode != null && 1 == yidianBaseCode.getCode()) {

                    callback.onDeleteSuccess();
                } else {
                    callback.onDeleteFailed();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onDeleteFailed();
            }

            @Override
            public void onResponse(YidianBaseCode response) {
                handleResponse(response);
            }
        });
    }

    // 请求接口 发布笔记
    public void publishNote(final PublishCallback callback, DeliverPublishNote note) {
        int contentId = note.getContentId();
        String content = note.getContent();
        int showStatus = note.getShowStatus();

        final int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap httpParams = new HttpParamsMap();

        httpParams.put("userId", String.valueOf(userId));
        // Content is left out when empty, and contentId is only sent when positive, so a note with
        // contentId 0 is posted without it.
        if (!StringUtil.isEmpty(content))
            httpParams.put("content", content);
        // isPublish carries the note's showStatus as its decimal string, so 1 becomes "1".
        httpParams.put("isPublish", String.valueOf(showStatus));
        if (contentId > 0)
            httpParams.put("contentId", String.valueOf(contentId));

        HttpUtil.post(ApiEndpoints.contentNoteUrl, httpParams, new HttpUtil.ResponseCallback<BaseCodeMsg>() {

            public void handleResponse(BaseCodeMsg baseCodeMsg) {
                if (baseCodeMsg != null) {
                    int num = baseCodeMsg.getCode();
                    // Both 1 and 20001 count as success here: a reply with code 20001 reaches
                    // onPublishResult(20001), while code 0 reaches onPublishFailed.
                    if (1 == num || num == 20001) {
                        callback.onPublishResult(num);
                    } else {
                        callback.onPublishFailed();
                    }
                } else {
                    callback.onPublishFailed();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onPublishFailed();
            }

            @Override
            public void onResponse(BaseCodeMsg response) {
                handleResponse(response);
            }
        });
    }

    // 获取笔记详情
    public void fetchNoteDetail(DeliverUpdateNote note, final NoteDetailCallback callback) {
        HttpParamsMap httpParams = new HttpParamsMap();

        final int userId = BaseApplication.getInstance().getUserId();

        httpParams.put("userId", String.valueOf(userId));
        // The note argument must be non-null. Its note id is appended to the path of a GET
        // request, so id 15 gives contentNoteUrl + "/15".
        int note_id = note.getNote_id();
        HttpUtil.get(ApiEndpoints.contentNoteUrl + "/" + note_id, httpParams, new HttpUtil.ResponseCallback<NoteDetailBean>() {

            public void handleResponse(NoteDetailBean noteDetailBeanCode) {
                // The detail handed on is getData() from the reply, which is not checked for null
                // here.
                if (noteDetailBeanCode != null && 1 == noteDetailBeanCode.getCode()) {

                    callback.onNoteDetail(noteDetailBeanCode.getData());
                } else {
                    callback.onNoteDetailFailed();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onNoteDetailFailed();
            }

            @Override
            public void onResponse(NoteDetailBean response) {
                handleResponse(response);
            }
        });
    }

    /**
     * 请求接口 更新笔记内容
     */
    public void updateNote(DeliverUpdateNote note, final DeliverCallback callback) {
        HttpParamsMap httpParams = new HttpParamsMap();

        int contentId = note.getContentId();
        int note_id = note.getNote_id();
        int showStatus = note.getShowStatus();
        String content = note.getContent();

        final int userId = BaseApplication.getInstance().getUserId();
        httpParams.put("userId", String.valueOf(userId));
        // Unlike publishNote, contentId and id are always sent, even when 0; content is still
        // dropped when empty.
        httpParams.put("contentId", String.valueOf(contentId));
        httpParams.put("id", String.valueOf(note_id));
        httpParams.put("isPublish", String.valueOf(showStatus));
        if (!StringUtil.isEmpty(content))
            httpParams.put("content", content);

        // Posts to the same URL as publishNote; the request differs from publishNote's by always
        // carrying id and contentId.
        HttpUtil.post(ApiEndpoints.contentNoteUrl, httpParams, new HttpUtil.ResponseCallback<BaseCodeMsg>() {

            public void handleResponse(BaseCodeMsg baseCodeMsg) {
                if (baseCodeMsg != null) {
                    int num = baseCodeMsg.getCode();
                    // Only code 1 is accepted, so 20001, which publishNote treats as success, is a
                    // failure here.
                    if (1 == num) {
                        callback.onUpdateResult(num);
                    } else {
                        callback.onUpdateFailed();
                    }
                } else {
                    callback.onUpdateFailed();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onUpdateFailed();
            }

            @Override
            public void onResponse(BaseCodeMsg response) {
                handleResponse(response);
            }
        });
    }
}
