/*
 * Shows the user's notes, each with its text, the title of the linked article, an age label, and
 * the author's avatar and name. Tapping the content area reports an event and opens the linked
 * article. Tapping the more icon reports an event and opens an action sheet whose first entry
 * deletes the note. The deletion itself is not done here: the adapter reports an event and passes
 * the note id to the OnDeleteListener, which is the Context given to the constructor.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.NoticeEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.NoteListData;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.view.dialog.ActionSheetDialog;

import java.util.List;

/**
 * 笔记adapter
 */

public class NoteAdapter extends CommonRecyclerAdapter {

    /**
     * Receives note ids to delete. It comes from casting the constructor's context.
     */
    private OnDeleteListener deleteListener;

    /**
     * Implemented by the screen that owns the list, which performs the actual deletion for a note
     * id.
     */
    public interface OnDeleteListener {
        void onDelete(int noteId);
    }

    public NoteAdapter(Context context, int layoutResId, @Nullable List data) {
        super(context, layoutResId, data);
        // The context must implement OnDeleteListener; if it does not, construction throws
        // ClassCastException.
        deleteListener = (OnDeleteListener) context;
    }

    /**
     * 弹出删除dialog
     */
    private void showMoreDialog(final int noteId) {
        NoticeEventReporter.reportEvent("yidian_note_moreicons_click", noteId);
        ActionSheetDialog noteDialog = new ActionSheetDialog(context);
        noteDialog.setTitle("删除该笔记", R.color.text_10);
        noteDialog.setCancelText("取消", R.color.black_c);
        // Only index 0, the "删除该笔记" entry, is handled; other indices do nothing.
        noteDialog.setOnSheetItemListener(which -> {
            if (which == 0) {
                //点击删除
                deleteNote(noteId);
            }
        });
        noteDialog.show();
    }

    /**
     * 删除笔记
     */
    private void deleteNote(int noteId) {
        // The delete event is reported only when there is a listener to pass the id to.
        if (deleteListener != null) {
            NoticeEventReporter.reportEvent("yidian_note_deletethenote_click", noteId);
            deleteListener.onDelete(noteId);
        }
    }

    /**
     * 打开关联文章
     *
     * @param aid      文章ID
     * @param noteItem 笔记所代表的ID
     */
    private void openRelatedArticle(int aid, int noteItem) {
        NoticeEventReporter.reportEvent("yidian_note_notescorrespondtoarticles_click", noteItem);
        NewYidianArticleDetailActivity.start(context, aid);
    }

    private void bindNote(BaseViewHolder holder, NoteListData.NoteItemBean item) {
        if (item == null) {
            return;
        }
        String tvNoteContent = item.getContent();
        String tvContentTitle = item.getContentTitle();
        String avatar = item.getUser().getAvatar();
        String name = item.getUser().getNickname();
        // Both ids are captured as finals so the click lambdas below can use them after this bind
        // returns.
        final int aid = item.getContentId();
        final int noteItem = item.getId();
        String tvCreateTime = item.getPastTime();

        if (!StringUtil.isEmpty(tvNoteContent)) {
            //文章相关笔记
            holder.setText(R.id.tvNoteTitle, tvNoteContent);
        }
        if (!StringUtil.isEmpty(tvContentTitle)) {
            //文章标题
            holder.setText(R.id.tvContentTitle, tvContentTitle);
        }
        if (!StringUtil.isEmpty(tvCreateTime)) {
            //笔记创建时间
            holder.setText(R.id.tv_create_time, tvCreateTime + "前");
        }
        ImageView imgAvatar = holder.getView(R.id.iv_avatar);
        TextView tvName = holder.getView(R.id.tv_name);
        // Relative avatar paths get ApiUrls.baseUrl prepended before loading, and absolute URLs
        // are left as they are.
        if (StringUtil.isRelativeApiPath(avatar)) {
            avatar = ApiUrls.baseUrl + avatar;
        }
        GlideUtil.loadSimpleImage(context, avatar, imgAvatar);
        // A null or empty nickname is shown as blank text.
        tvName.setText(StringUtil.isEmpty(name) ? "" : name);
        RelativeLayout ftContent = holder.getView(R.id.rl_content);
        //打开关联文章
        ftContent.setOnClickListener(v -> openRelatedArticle(aid, noteItem));
        //更多
        holder.getView(R.id.iv_index).setOnClickListener(v ->
                showMoreDialog(noteItem));
    }

    protected void convertNote(BaseViewHolder holder, NoteListData.NoteItemBean item) {
        super.convert(holder, item);
        bindNote(holder, item);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertNote(helper, (NoteListData.NoteItemBean) item);
    }

}
