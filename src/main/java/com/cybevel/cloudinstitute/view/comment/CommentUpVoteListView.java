/*
 * Shows a strip of users who liked something, a like count, a comment count with an empty-state
 * text, and an optional paper title. updateStretchListView cuts the like list to what fits the
 * strip's current width. It also picks which of the strip, the "all" link and the empty text are
 * visible. setNewData chooses how both counts are formatted, so it should be set before either
 * update is called. hideLikeAll and hideLikeList hide parts for good, since no method here shows
 * them again.
 */
package com.cybevel.cloudinstitute.view.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.adapter.TimelineLikeUserAdapter;
import com.cybevel.cloudinstitute.data.TimelineLikeUserBean;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.view.StretchedListView;

import java.util.List;

/**
 * @ClassName: CommentUpVoteListView
 * @Description: 点赞列表
 */
public class CommentUpVoteListView extends RelativeLayout implements View.OnClickListener{
	private TextView mTvAll, mTvUpVoteEmpty, mTvUpVoteCount, mTvCommentCount, mTvCommentEmpty;
	private RelativeLayout mRelCommentRoot, mRelLikeAbout, mRelStretch, mRelPaperTitle ;
	private StretchedListView mStretchListView;
	
	private TextView mTvPaperTitle;
	private ImageView mImgRight;      // 试卷标题右边的箭头
	
	private int mCommentType;         // 点赞类型
	private int mMobType = -1;
	/**
	 * Zero or below makes clickMore return at once.
	 */
	private int mLikeListId = 0;
	/**
	 * Cleared only by hideLikeAll; updateStretchListView reads it before it shows the "all" link
	 * for an overflowing list.
	 */
	private boolean mIsShowLikeAll = true;
	
	/**
	 * When true, both counts are wrapped in full-width brackets, as "（3）"; when false, they are
	 * plain digits, as "3".
	 */
	private boolean isNewData;  // 是否是更新的数据
	
	private Context mContext;

	public CommentUpVoteListView(Context context) {
	    this(context, null);
	}

	public CommentUpVoteListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public CommentUpVoteListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initView();
	}
	
	private void initView() {
		View view = inflate(mContext, R.layout.view_upvote_list, this);
		mTvAll = (TextView)view.findViewById(R.id.tvUpVoteAll);

		mRelCommentRoot = (RelativeLayout)view.findViewById(R.id.relComment);
		mStretchListView = (StretchedListView)view.findViewById(R.id.stretchUpVoteList);
		// The like users are laid out in a single row, which is why updateStretchListView limits
		// their number by the strip's width.
		mStretchListView.setOrientation(LinearLayout.HORIZONTAL);
		mTvUpVoteEmpty = (TextView)view.findViewById(R.id.tvUpVoteEmpty);
		mTvUpVoteCount = (TextView)view.findViewById(R.id.tvUpVoteCount);
		mTvCommentCount = (TextView)view.findViewById(R.id.tvCommentCount);
		mRelLikeAbout = (RelativeLayout)view.findViewById(R.id.relUpVoteAbout);
		mRelStretch = (RelativeLayout)view.findViewById(R.id.relStretchList);
		mRelPaperTitle = (RelativeLayout)view.findViewById(R.id.relPaperTitle);
		mTvPaperTitle = (TextView)view.findViewById(R.id.tvPaperTitle);
		mImgRight = (ImageView)view.findViewById(R.id.imgRight);
		mTvCommentEmpty = (TextView)view.findViewById(R.id.tvCommentEmpty);
		
		mRelPaperTitle.setOnClickListener(this);
		mTvAll.setOnClickListener(this);
	}
	
	/**
	 * @Description: 隐藏点赞更多
	 */
	public void hideLikeAll() {
	    // The flag matters more than the GONE call: without it, the next overflowing list would
	    // make the link visible again.
	    mIsShowLikeAll = false;
		mTvAll.setVisibility(GONE);
	}
	
	/**
	 * @Description: 隐藏右边的三个角
	 */
	public void hideRightArrow() {
		mImgRight.setVisibility(GONE);
	}
	
	public void setNewData(boolean isNewData) {
        this.isNewData = isNewData;
    }
	
	public boolean isNewData() {
        return isNewData;
    }
	
	/**
	 * @Description: 设置评论类型
	 */
	public void setCommentType(int commentType) {
		this.mCommentType = commentType;
	}
	
	/**
	 * @Description: 设置点赞列表的id
	 */
	public void setLikeListId(int likeListId) {
		this.mLikeListId = likeListId;
	}
	
	/**
	 * @Description: 设置顶部的title
	 */
	public void setPaperTitle(String paperTitle) {
		// A null or empty title keeps whatever text the view already shows.
		if (!StringUtil.isEmpty(paperTitle)) {
			mTvPaperTitle.setText(paperTitle);
		}
	} 
	
	// 隐藏点赞列表
	public void hideLikeList() {
		mRelLikeAbout.setVisibility(GONE);
		mRelStretch.setVisibility(GONE);
	}
	
	/**
	 * @Description: 刷新点赞列表
	 */
	public void updateStretchListView(List<TimelineLikeUserBean> list) {
		if (list == null) return;

		int maxItemWidth = DisplayUtils.dpToPx(30.0F);
		// getWidth() is the laid-out width, so this call must come after layout. Example: width
		// 1080 px, no padding, 30 dp = 90 px at density 3, gives (1080 - 32) / 90 = 11 items. The
		// 32 is taken off in raw pixels.
		int maxItemCount = (mStretchListView.getWidth() - 32 - mStretchListView.getPaddingLeft() - mStretchListView.getPaddingRight()) / maxItemWidth;
		int size = list.size();
		if (size > maxItemCount) {
			// The branch for an overflowing list shows the strip again, in case an earlier empty
			// list hid it.
			list = list.subList(0, maxItemCount);
			mStretchListView.setVisibility(VISIBLE);
			if (mIsShowLikeAll) mTvAll.setVisibility(VISIBLE);
			else mTvAll.setVisibility(GONE);
			mTvUpVoteEmpty.setVisibility(GONE);
		} else {
			// An empty list shows the empty text in place of the strip and the link.
			if (size <= 0) {
				mTvAll.setVisibility(GONE);
				mStretchListView.setVisibility(GONE);
				mTvUpVoteEmpty.setVisibility(VISIBLE);
			} else {
				// Every user fits, so the "all" link is hidden whatever mIsShowLikeAll says.
				mTvAll.setVisibility(GONE);
				mStretchListView.setVisibility(VISIBLE);
				mTvUpVoteEmpty.setVisibility(GONE);
			}
		}
		
		// A new adapter is built on each call and replaces the old one, so the strip always
		// mirrors the latest list.
		TimelineLikeUserAdapter adapter = new TimelineLikeUserAdapter(mContext, list);
		mStretchListView.setAdapter(adapter);
		if (isNewData()) {
            // For 12 likers this writes "（12）" when isNewData is true and "12" otherwise.
            mTvUpVoteCount.setText("（" + size + "）");
        } else {
            mTvUpVoteCount.setText(size + "");
        }
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.relPaperTitle: // title点击事件

			break;
			
		case R.id.tvUpVoteAll:   // 点赞列表更多
		    if (mMobType == 1) {
                CommentEventReporter.logEvent("bkt_community_dynamic_details_likeall_click");
            }
            
			clickMore();
			break;
		}
	}
	
	/**
	 * @Description: 点击更多触发的事件
	 */
	private void clickMore() {
		if (mLikeListId <= 0) return;
	}
	
	public void showPaperTitle() {
		mRelPaperTitle.setVisibility(VISIBLE);
	}
	public void hideCommentEmpty(boolean isHas) {
		mTvCommentEmpty.setVisibility(isHas ? GONE : VISIBLE);
	}
	public void showCommentMargin(boolean isShow) {
		// The casts need mRelCommentRoot's layout params to be LinearLayout.LayoutParams,
		// otherwise a ClassCastException is thrown. The 5 is a top margin in raw pixels.
		LinearLayout.LayoutParams layoutParams = null;
		if (isShow) {
			layoutParams = (LinearLayout.LayoutParams) mRelCommentRoot.getLayoutParams();
			layoutParams.setMargins(0, 5, 0, 0);
		} else {
			layoutParams = (LinearLayout.LayoutParams) mRelCommentRoot.getLayoutParams();
			layoutParams.setMargins(0, 0, 0, 0);
		}
		// Setting the params again makes the view lay itself out with the changed margin.
		mRelCommentRoot.setLayoutParams(layoutParams);
	}
	
	/**
	 * @Description: 更新评论数量
	 */
	public void updateCommentCount(int commentCount) {
	    if (isNewData()) {
            mTvCommentCount.setText("（" + commentCount + "）");
        } else {
            mTvCommentCount.setText(commentCount + "");
        }
	    
		// Only a count of exactly 0 shows the empty-comment text; any other value hides it.
		hideCommentEmpty(commentCount != 0);
	}
	
}
