/*
 * ListView adapter for topic search results that mixes header rows with topic rows, told apart by
 * the sign of the id: a negative id is a header (type 0), and zero or more is a topic row (type
 * 1). With getViewTypeCount returning 2, ListView recycles each type separately, so a recycled
 * view and its tagged holder always match the row's layout. A positive id is an existing topic:
 * tapping it returns a TopicModel as the activity result and finishes the host, which must be
 * SearchUserActivity. Id 0 is a create row: tapping it posts an AddTopicEvent on EventBus.
 */
package com.cybevel.cloudinstitute.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.data.SearchUserTopicData;
import com.cybevel.cloudinstitute.event.AddTopicEvent;
import com.cybevel.cloudinstitute.ui.activity.SearchUserActivity;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.shuyu.textutillib.model.TopicModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class SearchTopicAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, and getCount reads its size on every call.
     */
    private ArrayList<SearchUserTopicData.DataBean> topics;

    public SearchTopicAdapter(Context context, ArrayList<SearchUserTopicData.DataBean> topics) {
        this.context = context;
        this.topics = topics;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: id -1 gives a header, while id 0 or 5 gives a topic row.
        int id = topics.get(position).getId();
        if (id >= 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        final SearchUserTopicData.DataBean topic = topics.get(position);

        View view = convertView;
        // A view is inflated only when none is recycled. The two layouts match the type numbers
        // used by getItemViewType.
        if (view == null) {
            switch (type) {
                case 0:
                    view = inflater.inflate(R.layout.item_search_user_indicate, null);
                    break;
                case 1:
                    view = inflater.inflate(R.layout.item_search_user_content, null);
                    break;
            }
        }

        Object viewHolder = null;
        if (view != null) {
            viewHolder = view.getTag();
        }

        // The holder is built once per inflated view and cached as its tag, so later binds skip
        // findViewById.
        if (viewHolder == null) {
            switch (type) {
                case 0:
                    viewHolder = new TopicIndicateHolder();
                    if (view != null) {
                        ((TopicIndicateHolder) viewHolder).titleView = view.findViewById(R.id.item_tv_indicate);
                        view.setTag(viewHolder);
                    }
                    break;
                case 1:
                    viewHolder = new TopicContentHolder();
                    if (view != null) {
                        ((TopicContentHolder) viewHolder).container = view.findViewById(R.id.linear_item_search_content);
                        ((TopicContentHolder) viewHolder).nicknameView = view.findViewById(R.id.tv_search_user_nickname);
                        ((TopicContentHolder) viewHolder).avatarView = view.findViewById(R.id.img_search_user_header);
                        view.setTag(viewHolder);
                    }
                    break;
            }
        }

        if (topic != null) {
            switch (type) {
                case 0:
                    String indicate = topic.getName();
                    if (!StringUtil.isEmpty(indicate)) {
                        ((TopicIndicateHolder) viewHolder).titleView.setText(indicate);
                    }
                    break;
                case 1:
                    final String name = topic.getName();
                    if (!StringUtil.isEmpty(name)) {
                        ((TopicContentHolder) viewHolder).nicknameView.setText(name);
                    }
                    int id = topic.getId();
                    // The icon is hidden explicitly because a recycled row may come from an id-0
                    // row that showed it.
                    if (id > 0) { // 已经存在的话题
                        ((TopicContentHolder) viewHolder).avatarView.setVisibility(View.GONE);
                        ((TopicContentHolder) viewHolder).container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String id = topic.getId() + "";
                                String name = topic.getName();
                                // Drops the first and last characters of the shown name: a
                                // 6-character name keeps characters 1 to 4.
                                String topicName = name.substring(1, name.length() - 1);
                                TopicModel model = new TopicModel(topicName, id);
                                Intent data = new Intent();
                                data.putExtra("data", model);
                                ((SearchUserActivity) context).setResult(Activity.RESULT_OK, data);
                                ((SearchUserActivity) context).finish();
                            }
                        });
                    } else if (id == 0) {
                        ((TopicContentHolder) viewHolder).avatarView.setVisibility(View.VISIBLE);
                        // The icon's size is reset to wrap_content before the add drawable is
                        // shown.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((TopicContentHolder) viewHolder).avatarView.getLayoutParams();
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        ((TopicContentHolder) viewHolder).avatarView.setLayoutParams(lp);
                        ((TopicContentHolder) viewHolder).avatarView.setImageResource(R.drawable.icon_topic_add);
                        ((TopicContentHolder) viewHolder).container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int length = name.length();
                                // Everything from the fifth character on becomes the new topic
                                // text, so the name must have at least four characters.
                                String topic = name.substring(4, length);
                                if (!StringUtil.isEmpty(topic)) {
                                    int len = topic.length();
                                    // Text of 1 to 32 characters is posted; for example, a
                                    // 33-character text shows the toast instead.
                                    if (len > 0 && len <= 32) {
                                        EventBus.getDefault().post(new AddTopicEvent(topic));
                                    } else {
                                        ToastUtils.showToast(context, "话题不能超过30个字");
                                    }
                                }
                            }
                        });
                    }
                    break;
            }
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values, 0 and 1, that getItemViewType returns.
        return 2;
    }

    /**
     * Child views cached for a topic row.
     */
    private static class TopicContentHolder {
        LinearLayout container;
        ImageView avatarView;
        TextView nicknameView;
    }

    /**
     * Title view cached for a header row.
     */
    private static class TopicIndicateHolder {
        TextView titleView;
    }
}
