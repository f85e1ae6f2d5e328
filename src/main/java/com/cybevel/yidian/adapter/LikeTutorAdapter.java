/*
 * Binds a list of tutor beans to rows that each show one rounded avatar image.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.AggregationsBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 点赞达人列表adapter
 *
 */
public class LikeTutorAdapter extends BaseAdapter {
	
	private Context context;
	private List<AggregationsBean.YTutorsBean> tutors;
	
	public LikeTutorAdapter(Context context, List<AggregationsBean.YTutorsBean> tutors){
		this.context = context;
		this.tutors = tutors;
	}

	@Override
	public int getCount() {
		return tutors.size();
	}

	@Override
	public Object getItem(int position) {
		return tutors.get(position);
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
		
		AggregationsBean.YTutorsBean user = tutors.get(position);
		RoundedImageView roundTutor = (RoundedImageView) view.findViewById(R.id.iv_like_user);
		String avatar = user.getHeadimgurl();
		// Only non-null paths beginning with /api are treated as server-relative and prefixed with
		// the base URL; e.g. /api/img/a.png gains the base URL, while http links and other values
		// pass through unchanged.
		if (avatar != null && !avatar.startsWith("http") && avatar.startsWith("/api")) {
			avatar = ApiUrls.baseUrl + avatar;
        }
		GlideUtil.loadChatHeadImage(context, avatar, roundTutor);
		
		return view;
	}

}
