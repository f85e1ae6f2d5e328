/*
 * ListView adapter for timeline posts that is also the list's item-click listener. getView builds
 * each row in code: a user header, the post text, and a line with the time, likes and comments.
 * Rows are reused through a ViewHolder kept in the view's tag. Each bind reads the follow-button
 * flag, the user-home flag and the fragment, so set them before the list is shown; a later change
 * only appears on rows bound after it. onItemClick opens the detail screen for the tapped post.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.callback.DynamicItemClickListener;
import com.cybevel.cloudinstitute.data.TimeLineNewDataBean.DataBean.ListBean;
import com.cybevel.cloudinstitute.ui.activity.TimelineDetailActivity;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.view.UserInfoView;

import java.util.List;

/**
 * 动态列表: 用户信息, 内容和时间/点赞/评论数; 点击进入动态详情
 */
public class TimelineAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context context;
    private List<ListBean> list;
    /**
     * Defaults to true. Even when true, the button still hides for authors already followed and
     * for the viewer's own posts.
     */
    private boolean showFollowButton = true;
    /**
     * Passed to every row's UserInfoView and follow-button listener on each bind.
     */
    private boolean userHome;
    /**
     * Handed to each follow-button listener; stays null unless setFragment is called.
     */
    private Fragment fragment;

    public TimelineAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setShowFollowButton(boolean showFollowButton) {
        this.showFollowButton = showFollowButton;
    }

    public void setUserHome(boolean userHome) {
        this.userHome = userHome;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never asked for a row in that
        // case.
        return list == null ? 0 : list.size();
    }

    @Override
    public ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // No recycled row is available, so build one and store its holder in the tag; the else
        // branch reads that holder back.
        if (convertView == null) {
            holder = new ViewHolder();
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            // 12 dp of padding on all four sides, converted to pixels for the device density.
            int padding = DisplayUtils.dpToPx(12);
            layout.setPadding(padding, padding, padding, padding);
            holder.userInfoView = new UserInfoView(context);
            holder.contentView = new TextView(context);
            holder.contentView.setTextColor(ColorUtil.getColor(R.color.black));
            holder.infoView = new TextView(context);
            holder.infoView.setTextColor(ColorUtil.getColor(R.color.tab_main_text_gray));
            layout.addView(holder.userInfoView);
            layout.addView(holder.contentView);
            layout.addView(holder.infoView);
            convertView = layout;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ListBean bean = getItem(position);
        // Every holder view is reset on each bind, because a recycled row still shows the previous
        // post's state.
        holder.userInfoView.setUserHome(userHome);
        holder.userInfoView.setDynamicType(1);
        holder.userInfoView.setData(bean);
        // 自己的动态和已关注的人不显示关注按钮
        boolean canFollow = showFollowButton && bean.getIs_follow() == 0
                && bean.getUser_id() != BaseApplication.getInstance().getUserId();
        // Example: viewer id 5 and a post by user 8 with is_follow 0 gives VISIBLE; the same post
        // with is_follow 1, or a post by user 5, gives GONE.
        TextView followButton = holder.userInfoView.getFollowButton();
        followButton.setVisibility(canFollow ? View.VISIBLE : View.GONE);
        // A new listener is made on each bind, so a recycled button never acts on the post it
        // showed before.
        DynamicItemClickListener listener = new DynamicItemClickListener(userHome, bean);
        listener.setSourceType(1);
        listener.setFragment(fragment);
        followButton.setOnClickListener(listener);
        String content = bean.getAsk_title();
        // A null or empty title hides the view. The text is still set, so a recycled row drops its
        // old content.
        holder.contentView.setVisibility(StringUtil.isEmpty(content) ? View.GONE : View.VISIBLE);
        holder.contentView.setText(content);
        // A missing time stays blank and a missing comment count shows 0. For example, no time, 3
        // likes and a null count give "  赞 3  评论 0".
        String time = StringUtil.isEmpty(bean.getCreate_time()) ? "" : StringUtil.formatRelativeTime(bean.getCreate_time());
        String commentCount = StringUtil.isEmpty(bean.getCommentCount()) ? "0" : bean.getCommentCount();
        holder.infoView.setText(time + "  赞 " + bean.getPraiseCount() + "  评论 " + commentCount);
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reading the item through the parent keeps the position right when the ListView has
        // header views; anything that is not a ListBean is ignored.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof ListBean) {
            ListBean bean = (ListBean) item;
            Intent intent = new Intent(context, TimelineDetailActivity.class);
            intent.putExtra("askId", bean.getId());
            // Both the id and the whole post are sent. ListBean is Serializable, which lets it go
            // into the Intent as an extra.
            intent.putExtra("timeline_bean", bean);
            context.startActivity(intent);
        }
    }

    /**
     * Holds a row's three child views, so a recycled row can be rebound without walking its
     * children.
     */
    private static class ViewHolder {
        UserInfoView userInfoView;
        TextView contentView;
        TextView infoView;
    }
}
