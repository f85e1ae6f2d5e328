/*
 * Header for a comment list that shows a question's title, prefixed by its type, and the comment
 * count through an inflated CommentUpVoteListView. The bean constructor stores the question and
 * bean before inflating and then fills in the title and count. The one-argument constructor leaves
 * both to setData(int, int, String). Tapping the title either opens QuestionChersultActivity for
 * the question or finishes the host activity, as chosen by setmReturnType.
 */
package com.cybevel.cloudinstitute.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.data.Checkboxte;
import com.cybevel.cloudinstitute.data.CommentBaseBean;
import com.cybevel.cloudinstitute.data.CommentListData;
import com.cybevel.cloudinstitute.data.Estimate;
import com.cybevel.cloudinstitute.data.InputData;
import com.cybevel.cloudinstitute.data.Radioboxte;
import com.cybevel.cloudinstitute.ui.activity.QuestionChersultActivity;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.view.comment.CommentUpVoteListView;

public class CommentListHeaderView extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    private RelativeLayout mRelTitlePaper;
    private Radioboxte mRadioBoxData;
    private Checkboxte mCheckBoxData;

    private Estimate mEstimate;
    private InputData mInputData;
    private int mType;
    private String mTitle;

    private CommentUpVoteListView mCommentUpVoteList;
    private boolean mReturnType = false;

    public CommentListHeaderView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.comment_list_header_layout, this);
        initView();
    }

    public CommentListHeaderView(Context context, CommentBaseBean commentBaseBean) {
        super(context);
        mContext = context;
        // Set before setData runs, because setData reads this stored question rather than the
        // argument's.
        mQuestion = commentBaseBean.getQuestion();
        mCommentBaseBean = commentBaseBean;
        LayoutInflater.from(context).inflate(R.layout.comment_list_header_layout, this);
        initView();
        setData(commentBaseBean);

    }

    private void initView() {
        mRelTitlePaper = (RelativeLayout) findViewById(R.id.relPaperTitle);
        mCommentUpVoteList = (CommentUpVoteListView) findViewById(R.id.commentUpVoteTestPaper);
        mRelTitlePaper.setOnClickListener(this);
        // The up-vote list is used only for its title row and count; its like list stays hidden.
        mCommentUpVoteList.showPaperTitle();
        mCommentUpVoteList.hideLikeList();
    }

    /**
     * 设置试题标题（带题型前缀）
     */
    private void setTypeTitle(String title, int type) {
        // Types 1, 2, 3, 4 and 6 get a bracketed type label. Any other type, such as 5, leaves the
        // shown title unchanged because setPaperTitle is not called.
        switch (type) {
            case 1:
                mCommentUpVoteList.setPaperTitle("[单选题]" + title);
                break;
            case 2:
                mCommentUpVoteList.setPaperTitle("[多选题]" + title);
                break;
            case 3:
                mCommentUpVoteList.setPaperTitle("[判断题]" + title);
                break;
            case 4:
                mCommentUpVoteList.setPaperTitle("[问答题]" + title);
                break;
            case 6:
                mCommentUpVoteList.setPaperTitle("[不定项选择]" + title);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relPaperTitle:
                // The question path reads the id from the bean given to the constructor, so it
                // needs that constructor. The other path casts the context to Activity and
                // finishes it, so the context must be an Activity.
                if (mReturnType) {//返回试题
                    Intent intent = new Intent(mContext, QuestionChersultActivity.class);
                    intent.putExtra("questionId", mCommentBaseBean.getQuestion().getId());
                    mContext.startActivity(intent);
                } else {//退出当前页面
                    ((Activity) mContext).finish();
                }

                break;
        }
    }

    public void setCommentCount(int count) {
        mCommentUpVoteList.updateCommentCount(count);
    }

    public void setData(int count, int type, String title) {

        // The first call that leaves both a positive type and a non-empty title locks them in;
        // later calls only update the count. The bean path sets mTitle but not mType, so mType
        // stays 0 and a later setData(5, 1, "x") still replaces the title.
        boolean hasTitle = false;
        if (mType > 0 && !StringUtil.isEmpty(mTitle)) {
            hasTitle = true;
        }

        if (!hasTitle) {
            mType = type;
            if (!StringUtil.isEmpty(title)) {
                mTitle = title;
                setTypeTitle(mTitle, mType);
            }

        }

        mCommentUpVoteList.updateCommentCount(count);

    }

    private CommentBaseBean.Question mQuestion;
    private CommentBaseBean mCommentBaseBean;

    public void setData(CommentBaseBean commentBaseBean) {

        // Nothing changes when the stored question is null. Otherwise the count is the data's
        // total row count, or 0 when the bean or its data is missing.
        if (mQuestion != null) {
            mTitle = mQuestion.getTitle();
            if (!StringUtil.isEmpty(mTitle)) {
                setTypeTitle(mTitle, mQuestion.getType());
            }

            if (commentBaseBean != null) {
                CommentListData data = commentBaseBean.getData();
                if (data != null) {
                    int total = data.getTotalRow();
                    mCommentUpVoteList.updateCommentCount(total);
                    return;
                }
            }
            mCommentUpVoteList.updateCommentCount(0);
        }

    }

    public void setRadioboxte(Radioboxte radioboxte) {
        mRadioBoxData = radioboxte;
    }

    public void setmCheckBoxData(Checkboxte mCheckBoxData) {
        this.mCheckBoxData = mCheckBoxData;
    }

    public void setmReturnType(boolean returnType) {
        mReturnType = returnType;
    }
}
