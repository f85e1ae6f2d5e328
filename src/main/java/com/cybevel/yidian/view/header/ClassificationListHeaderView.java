/*
 * Fills a category-list header from a ClassificListBean. The constructors chain into initView,
 * which inflates the header layout into this view and caches its child views. setData then copies
 * the category's description, name, counts and image into them. Nothing is written until setData
 * is called, and it may be called again to refresh.
 */
package com.cybevel.yidian.view.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.ClassificListBean;

/**
 * 分类列表头部的view
 */
public class ClassificationListHeaderView extends RelativeLayout {
    private Context context;
    private ImageView infoImage;
    private TextView nameText;
    private TextView descText;
    private TextView classificationNumText;
    private TextView articleNumText;

    public ClassificationListHeaderView(Context context) {
        this(context, null);
    }

    public ClassificationListHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the child views are looked up once, before any setData call
     * can reach them.
     */
    public ClassificationListHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Passing this as the parent attaches the inflated layout directly to this RelativeLayout,
        // so the ids below are found inside it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.header_classification_list, this);
        infoImage = (ImageView) rootView.findViewById(R.id.iv_info);
        descText = (TextView) rootView.findViewById(R.id.tv_desc);
        nameText = (TextView) rootView.findViewById(R.id.tv_name);
        classificationNumText = (TextView) rootView.findViewById(R.id.tv_classification_num);
        articleNumText = (TextView) rootView.findViewById(R.id.tv_article_num);
    }

    /**
     * Walks bean, data and classify in turn and returns silently if any of them is null. A field
     * that is null or empty leaves its view unchanged, so values from an earlier call stay on
     * screen.
     */
    public void setData(ClassificListBean listBean) {
        if (listBean == null) {
            return;
        }
        ClassificListBean.DataBean dataBean = listBean.getData();
        if (dataBean == null) {
            return;
        }

        ClassificListBean.DataBean.ClassifyBean classifyBean = dataBean.getClassify();
        if (classifyBean == null) {
            return;
        }

        String describe = classifyBean.getDescribe();
        String name = classifyBean.getName();
        String img = classifyBean.getImg();
        String contentNum = classifyBean.getContentNum();
        String aggNum = classifyBean.getAggNum();

        if (!StringUtil.isEmpty(describe)) {
            descText.setText(describe);
        }

        if (!StringUtil.isEmpty(name)) {
            nameText.setText(name);
        }

        // aggNum fills the classification-count text and contentNum the article-count text.
        if (!StringUtil.isEmpty(aggNum)) {
            classificationNumText.setText(aggNum);
        }

        if (!StringUtil.isEmpty(contentNum)) {
            articleNumText.setText(contentNum);
        }

        if (!StringUtil.isEmpty(img)) {
            GlideUtil.loadImage(context, img, infoImage);
        }
    }
}
