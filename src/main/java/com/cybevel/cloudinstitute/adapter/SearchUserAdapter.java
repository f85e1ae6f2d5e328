/*
 * ListView adapter for user search results that mixes user rows with header rows. A uid above 0 is
 * a user row (type 0) showing the avatar and name; tapping it returns a UserModel as the activity
 * result and finishes SearchUserActivity. Any other uid is a header row (type 1) that shows only
 * the name. getViewTypeCount returns 2, so recycled views keep their own layout, and each inflated
 * view caches its holder as its tag.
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
import com.cybevel.cloudinstitute.data.SearchUserData;
import com.cybevel.cloudinstitute.ui.activity.SearchUserActivity;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.shuyu.textutillib.model.UserModel;

import java.util.ArrayList;

public class SearchUserAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, and getCount reads its size on each call.
     */
    private ArrayList<SearchUserData.AttentionUserBean> users;

    public SearchUserAdapter(Context context, ArrayList<SearchUserData.AttentionUserBean> users) {
        this.context = context;
        this.users = users;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int i) {
        return users.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Here type 0 is the content row, the reverse of SearchTopicAdapter. Example: uid 12 gives
        // 0, and uid 0 or -1 gives 1.
        int uid = users.get(position).getUid();
        if (uid > 0){
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        int type = getItemViewType(position);
        final SearchUserData.AttentionUserBean user = users.get(position);

        View view = convertView;
        // Inflate only when ListView has no recycled view of this type.
        if (view == null){
            switch (type){
                case 0:
                    view = inflater.inflate(R.layout.item_search_user_content,null);
                    break;
                case 1:
                    view = inflater.inflate(R.layout.item_search_user_indicate,null);
                    break;
            }
        }

        Object viewHolder = null;
        if (view != null){
            viewHolder = view.getTag();
        }

        // The holder is built once per inflated view and stored as its tag for reuse.
        if (viewHolder == null){
            switch (type){
                case 0:
                    viewHolder = new UserContentHolder();
                    if (view != null) {
                        ((UserContentHolder) viewHolder).container = view.findViewById(R.id.linear_item_search_content);
                        ((UserContentHolder) viewHolder).nameView = view.findViewById(R.id.tv_search_user_nickname);
                        ((UserContentHolder) viewHolder).avatarView = view.findViewById(R.id.img_search_user_header);
                        view.setTag(viewHolder);
                    }
                    break;
                case 1:
                    viewHolder = new UserIndicateHolder();
                    if (view != null) {
                        ((UserIndicateHolder) viewHolder).textView = view.findViewById(R.id.item_tv_indicate);
                        view.setTag(viewHolder);
                    }
                    break;
            }
        }

        switch (type) {
            case 0:
                if (user != null){
                    String avatar = user.getAvatar();
                    // The avatar is requested through GlideUtil only when it is non-empty.
                    if (!StringUtil.isEmpty(avatar)) {
                        GlideUtil.loadSimpleImage(context, avatar,((UserContentHolder) viewHolder).avatarView);
                    }
                    String name = user.getName();
                    if (!StringUtil.isEmpty(name)) {
                        ((UserContentHolder) viewHolder).nameView.setText(name);
                    }
                    int uid = user.getUid();
                    if (uid > 0) {
                        ((UserContentHolder)viewHolder).container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The name and uid are read from the bound item when the row is
                                // tapped and returned as a UserModel extra under "data".
                                String name = user.getName();
                                String uid = user.getUid() + "";
                                UserModel model = new UserModel(name,uid);
                                Intent intent = new Intent();
                                intent.putExtra("data",model);
                                ((SearchUserActivity)context).setResult(Activity.RESULT_OK,intent);
                                ((SearchUserActivity) context).finish();
                            }
                        });
                    }
                }
                break;
            case 1:
                // Header rows only set their label text.
                if (user != null){
                    String name = user.getName();
                    if (!StringUtil.isEmpty(name)) {
                        ((UserIndicateHolder)viewHolder).textView.setText(name);
                    }
                }
                break;
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values, 0 and 1, that getItemViewType returns.
        return 2;
    }

    private static class UserContentHolder{
        LinearLayout container;
        ImageView avatarView;
        TextView nameView;
    }

    private static class UserIndicateHolder{
        TextView textView;
    }
}
