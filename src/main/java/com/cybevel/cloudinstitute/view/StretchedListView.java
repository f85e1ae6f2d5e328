/*
 * Lays out each row of a ListAdapter as a direct child of a vertical LinearLayout, so rows are
 * measured as plain children with no scrolling or view recycling. setAdapter registers a
 * DataSetObserver. Each adapter change then calls syncDataFromAdapter, which clears all children
 * and rebuilds the header, the item rows and the footer, with a divider after each. The divider
 * drawable and height come from XML attributes or setters and are read only when dividers are
 * built. Click and long-click handlers are attached to each enabled row and look up the current
 * listener when the event happens.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.cybevel.cloudinstitute.R;

public class StretchedListView extends LinearLayout {
    private ListAdapter adapter;
    private boolean headerDividerEnabled = true;
    private View headerView;
    private View headerDividerView;
    private View footerView;

    private Drawable mDivider;
    private int mDividerHeight;

    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;
    private Context mContext;

    /**
     * Created once in the constructor and reused for every adapter; setAdapter unregisters it from
     * the old adapter before registering it with the new one.
     */
    private final DataSetObserver dataSetObserver;

    public StretchedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stretchedListView);
        // Index 0 of the styleable is read as the divider drawable and index 1 as its height; a
        // nonzero height is applied after setDivider, so it overrides the drawable's intrinsic
        // height.
        Drawable d = a.getDrawable(0);
        if (d != null) {
            setDivider(d);
        }

        int dividerHeight = a.getDimensionPixelSize(1, 0);
        if (dividerHeight != 0) {
            setDividerHeight(dividerHeight);
        }
        a.recycle();
        setOrientation(LinearLayout.VERTICAL);

        dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Both callbacks rebuild every child from scratch, so any change in the adapter,
                // even to one item, recreates all row views.
                syncDataFromAdapter();
                super.onChanged();
            }
            @Override
            public void onInvalidated() {
                syncDataFromAdapter();
                super.onInvalidated();
            }
        };
    }
    /**
     * 绘制ListView的分隔线
     * @return
     */
    private View drawDividersVertical() {
        // Adds the divider as the last child and returns it; in a non-vertical layout nothing is
        // added and null is returned. Without a drawable, a gray ColorDrawable is stored in
        // mDivider so later dividers reuse it; with mDividerHeight 0 the divider takes no space.
        View view = null;
        if (getOrientation() == LinearLayout.VERTICAL) {
            view = new ImageView(mContext);
            if (null == mDivider) {
                mDivider = new ColorDrawable(Color.GRAY);
            }
            view.setBackground(mDivider);

            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, mDividerHeight);
            view.setLayoutParams(itemParams);//ListView分割线高宽度
            this.addView(view);
        }
        return view;
    }

    private void syncDataFromAdapter() {
        // Children are rebuilt in this order: header, optional header divider, each row followed
        // by a divider, then the footer followed by a divider. A header, two rows and a footer
        // give eight children: header, divider, row 0, divider, row 1, divider, footer, divider.
        removeAllViews();
        if (headerView != null) {
            addView(headerView);
            if (headerDividerEnabled) headerDividerView = drawDividersVertical();//分割线
        }
        if (adapter != null) {
            final int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                final int position = i;
                // No convert view is passed, so the adapter builds a new view for every row on
                // every rebuild.
                View v = adapter.getView(position, null, this);//某一item某一列的内容
                final long id;
                // Rows the adapter reports as disabled get no click handlers; the id is read once
                // here and captured together with position for the listeners.
                if (adapter.isEnabled(position)) {
                    id = adapter.getItemId(position);
                    if (v != null) {
                        v.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onItemClickListener != null) {
                                    // The parent argument is null because this layout is not an
                                    // AdapterView; the listener field is read at click time, so a
                                    // listener set after the rows exist still works.
                                    onItemClickListener.onItemClick(null, v, position, id);
                                }
                            }
                        });
                        v.setOnLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (onItemLongClickListener != null) {
                                    return onItemLongClickListener.onItemLongClick(null, v, position, id);
                                } else {
                                    // With no listener the long press is reported as not handled.
                                    return false;
                                }
                            }
                        });
                    }
                }
                if (v != null) addView(v);//完整一个Item对应的布局
                // A divider follows every row position, even when getView returned null.
                drawDividersVertical();//对应一个Item下边对应的横线
            }
        }
        if (footerView != null) {
            addView(footerView);
            drawDividersVertical();//分割线
        }
    }

    public void addFooterView(View v) {
        // Appends the footer at once, but its divider appears only on the next rebuild. Only one
        // footer is remembered, so a second call replaces the reference while the first view stays
        // a child until the next rebuild's removeAllViews.
        if (v != null) {
            footerView = v;
            this.addView(footerView);
        }
    }

    public void addHeaderView(View v) {
        if (v != null) {
            headerView = v;
            // Inserted at index 0 so it sits above any existing rows until the next rebuild adds
            // its divider.
            this.addView(headerView, 0);
        }
    }

    protected void ensureDataSetObserverIsUnregistered() {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public int getCount() {
        if (adapter != null) {
            return adapter.getCount();
        } else {
            return 0;
        }
    }

    public Object getItemAtPosition(int position) {
        if (adapter != null) {
            return adapter.getItem(position);
        } else {
            return null;
        }
    }

    public boolean removeFooterView(View v) {
        if (v != null) {
            // Returns true for any non-null view, whether or not it was a child; footerView is
            // cleared only for the stored footer, so the next rebuild no longer adds it.
            this.removeView(v);
            if (v == footerView) footerView = null;
            return true;
        } else {
            return false;
        }
    }

    public boolean removeHeaderView(View v) {
        if (v != null) {
            this.removeView(v);
            if (v == headerView) headerView = null;
            return true;
        } else {
            return false;
        }
    }
    /**
     * 通过adapter插入数据
     * @param adapter
     */
    public void setAdapter(ListAdapter adapter) {
        // Unregistering first stops the old adapter's changes from rebuilding this view; building
        // right after registering shows rows without waiting for a change notification.
        this.ensureDataSetObserverIsUnregistered();
        this.adapter = adapter;
        if (this.adapter != null && dataSetObserver != null) {
            this.adapter.registerDataSetObserver(dataSetObserver);
        }
        syncDataFromAdapter();
    }

    public void setDivider(Drawable divider) {
        // Height starts from the drawable's intrinsic height, clamped at 0; a ColorDrawable
        // reports -1 and so gives 0, and needs a height set separately to show. Existing divider
        // views keep their old drawable and size until the next rebuild.
        mDividerHeight = divider != null ? Math.max(divider.getIntrinsicHeight(), 0) : 0;
        mDivider = divider;
        requestLayout();
        invalidate();
    }

    public void setDividerHeight(int height) {
        // Only dividers created by later rebuilds use the new height.
        mDividerHeight = height;
        requestLayout();
        invalidate();
    }

    public void setHeaderDividersEnabled(boolean headerDividersEnabled) {
        // Disabling hides the header divider already built; enabling again does not show it, but
        // the next rebuild makes a visible one when a header is set.
        if (headerDividerView != null && headerDividersEnabled == false) {
            headerDividerView.setVisibility(View.GONE);
        }
        this.headerDividerEnabled = headerDividersEnabled;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
        onItemClickListener = l;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener l) {
        onItemLongClickListener = l;
    }

    public void setSelection(int position) {
        // position indexes all children, header and dividers included, not adapter positions: with
        // a header and its divider, adapter row n is child 2 + 2n.
        getChildAt(position).setSelected(true);
    }
}
