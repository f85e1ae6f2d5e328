/*
 * Binds a list of User objects to rows that each show one rounded avatar image, using the same row
 * layout and loading path as the tutor list adapter.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 点赞用户adapter
 *
 */
public class LikeUserAdapter extends BaseAdapter {
	
	private Context context;
	private List<User> users;
	
	public LikeUserAdapter(Context context, List<User> users){
		this.context = context;
		this.users = users;
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is ignored, so nothing carries over
		// from recycled rows.
		View view = LayoutInflater.from(context).inflate(R.layout.timeline_like_item, null);
		
		User user = users.get(position);
		RoundedImageView ivLikeUser = (RoundedImageView) view.findViewById(R.id.iv_like_user);
		String avatar = user.getHeadimgurl();
		// There is no null check here, so each user's avatar path must be non-null; paths
		// beginning with /api get the base URL prefixed.
		if (!avatar.startsWith("http") && avatar.startsWith("/api")) {
			avatar = ApiUrls.baseUrl + avatar;
        }
		GlideUtil.loadChatHeadImage(context, avatar, ivLikeUser);
		
		return view;
	}

}
