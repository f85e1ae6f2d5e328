/*
 * Shows one page of a category list in a grid: the adapter holds the full list plus a page index
 * and page size, and maps each local grid position to the slice that starts at page * pageSize.
 * Each cell shows a name and an icon, with placeholder backgrounds when the name is empty. A tap
 * opens that category's list screen, after a double-tap guard and an analytics report.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.AdEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.TotalClassifyBean;
import com.cybevel.yidian.ui.activity.ClassificationListActivity;

import java.util.List;

public class ClassifyGridAdapter extends BaseAdapter{
	private Context context;
	private List<TotalClassifyBean.DataBean> classifies;
	private int page;
	private int pageSize;
	
	
	public ClassifyGridAdapter(Context context,
							   List<TotalClassifyBean.DataBean> classifies, int page, int pageSize){
		super();
		this.context = context;
		this.classifies = classifies;
		this.page = page;
		this.pageSize = pageSize;
	}
	
	
	/**
	 * Converts a local grid position to an index in the full list; with pageSize 8 and page 2,
	 * position 3 reads element 19.
	 */
	public TotalClassifyBean.DataBean getClassifyAt(int position) {
		return classifies.get(position + page * pageSize);
	}

	@Override
	public int getCount() {
		// Full pages return pageSize and the last page returns the remainder; e.g. 19 items with
		// pageSize 8 give 8 on page 0, 8 on page 1 and 19 - 16 = 3 on page 2.
		if (classifies.size() > (page + 1) * pageSize) {
			return pageSize;
		} else {
			return classifies.size() - page * pageSize;
		}
	}

	@Override
	public Object getItem(int position) {
		return getClassifyAt(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are indices into the full list, so cells on different pages of the same list never
		// share an id.
		return position + page * pageSize;
	}

	public View getView(int position, View convertView, ViewGroup parent){
		ViewHolder holder = null;
		// Child views are looked up only when a fresh cell is inflated; recycled cells reuse the
		// holder stored in the view's tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.item_gv_tab, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.ItemTextView);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.ItemImageView);
			holder.container = (RelativeLayout) convertView
					.findViewById(R.id.rel_home_item_gridview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final int index = position + page * pageSize;
		String name = classifies.get(index).getName();
		// An empty name is replaced with blanks and drawn over a placeholder rectangle; the else
		// branch clears that background because a recycled cell may still carry it.
		if (StringUtil.isEmpty(name)) {
			name = "      ";
			holder.nameView.setBackground(ColorUtil
					.getDrawable(R.drawable.empty_rectangle_gv));
		} else {
			holder.nameView.setBackground(null);
		}
		holder.nameView.setText(name);
		String img = classifies.get(index).getImg();
		// Server-relative image paths are prefixed with the base URL before loading, and the
		// circular placeholder is passed to the loader.
		if (StringUtil.isRelativeApiPath(img)) {
			img = ApiUrls.baseUrl + img;
		}
		GlideUtil.loadImageWithPlaceholder(context, img, holder.iconView, R.drawable.empty_circular_gv);
		// A new listener is set on every bind so it captures this cell's current list index.
		holder.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps within 500 ms of the previous one on this view id are ignored, and cells
				// with neither a name nor an image do nothing on tap.
				if (ClickUtil.isFastDoubleClick(R.id.rel_home_item_gridview, 500)) {
					return;
				}
				if (StringUtil.isEmpty(classifies.get(index).getName())
						&& StringUtil.isEmpty(classifies.get(index).getImg())){
					return;
				}

				AdEventReporter.reportEvent("bkt_homepage_classification_click");
				//点击跳转分类列表页
				int id = classifies.get(index).getId();
				Intent intent = ClassificationListActivity.newIntent(context,String.valueOf(id));
				context.startActivity(intent);
			}
		});
		
		return convertView;
	}

	static class ViewHolder {
		private TextView nameView;
		private ImageView iconView;
		private RelativeLayout container;
	}

}
