/*
 * Shows two channel lists in one RecyclerView using position arithmetic. Position 0 and position
 * channels.size() + 1 are headers, and every other position maps into channels or otherChannels.
 * Every row is a plain TextView built in code. Drags arrive through onItemMove from
 * ItemTouchCallback and taps add channels; both paths go through onChannelsChanged, which
 * renumbers and saves. Afterwards the caller reads isChanged and getChannels. Both lists belong to
 * the caller and are changed in place.
 */
package com.cybevel.yidian.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api2.ChannelApi;
import com.cybevel.yidian.data.ChannelBean;
import com.cybevel.yidian.util.touch.ItemTouchCallback;

import java.util.List;

/**
 * Channel editor grid. View types: 0 header of my channels, 1 my channel, 2 header of the other
 * channels, 3 other channel. A tap on my channel opens it, a long press drags it to a new place,
 * a tap on an other channel adds it to my channels. Changes are stored at once (sort 1..n for my
 * channels, -1 for the others).
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemTouchCallback.OnItemMoveListener {

    private YidianChannelActivity activity;
    private ItemTouchHelper touchHelper;
    /**
     * Index in channels of the channel that is drawn in the theme colour.
     */
    private int currentItem;
    private List<ChannelBean> channels;
    private List<ChannelBean> otherChannels;
    private boolean changed;
    private OnItemClickListener onItemClickListener;

    public ChannelAdapter(YidianChannelActivity activity, ItemTouchHelper touchHelper, int currentItem,
                          List<ChannelBean> channels, List<ChannelBean> otherChannels) {
        this.activity = activity;
        this.touchHelper = touchHelper;
        this.currentItem = currentItem;
        this.channels = channels;
        this.otherChannels = otherChannels;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 of my channels and 2 others, position 0 is a header, 1 to 3 are my channels, 4 is
        // the second header, and 5 and 6 are other channels.
        if (position == 0) {
            return 0;
        }
        if (position <= channels.size()) {
            return 1;
        }
        return position == channels.size() + 1 ? 2 : 3;
    }

    @Override
    public int getItemCount() {
        // Adds two header rows to both lists, giving 7 rows in the example above.
        return channels.size() + otherChannels.size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(activity);
        int padding = DisplayUtils.dpToPx(10.0F);
        textView.setPadding(padding, padding, padding, padding);
        if (viewType == 1 || viewType == 3) {
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.shape_small_grey);
        } else {
            textView.setText(viewType == 0 ? "我的频道  长按拖动排序" : "频道推荐  点击添加频道");
            textView.setTextColor(ColorUtil.getColor(R.color.c_grey_16));
        }
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Header text is set once in onCreateViewHolder, so headers need no binding.
        if (viewType != 1 && viewType != 3) {
            return;
        }
        TextView textView = (TextView) holder.itemView;
        // My channel at position p is channels[p - 1]. An other channel at p is otherChannels[p -
        // channels.size() - 2]; for example, 5 - 3 - 2 = 0.
        ChannelBean channel = viewType == 1 ? channels.get(position - 1) : otherChannels.get(position - channels.size() - 2);
        textView.setText(channel.getName());
        textView.setTextColor(ColorUtil.getColor(viewType == 1 && position - 1 == currentItem ? R.color.y_theme_color : R.color.black));
        if (viewType == 1) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at click time rather than captured at bind time,
                        // because drags and additions move rows after they are bound.
                        onItemClickListener.onItemClick(v, holder.getAdapterPosition() - 1);
                    }
                }
            });
            textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    touchHelper.startDrag(holder);
                    return true;
                }
            });
        } else {
            textView.setOnLongClickListener(null);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition may be -1 (NO_POSITION) or out of date while the list
                    // updates; the range check discards such clicks.
                    int index = holder.getAdapterPosition() - channels.size() - 2;
                    if (index < 0 || index >= otherChannels.size()) {
                        return;
                    }
                    // The tapped channel moves to the end of my channels. notifyDataSetChanged
                    // rebinds every row because the indexes of all later rows shift.
                    channels.add(otherChannels.remove(index));
                    onChannelsChanged();
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Refuses moves onto headers or into other channels, so a drag stays within my channels.
        if (getItemViewType(fromPosition) != 1 || getItemViewType(toPosition) != 1) {
            return false;
        }
        // Positions are shifted by one for the header. Moving from 1 to 3 takes out channels[0]
        // and reinserts it at index 2.
        ChannelBean channel = channels.remove(fromPosition - 1);
        channels.add(toPosition - 1, channel);
        notifyItemMoved(fromPosition, toPosition);
        onChannelsChanged();
        return true;
    }

    private void onChannelsChanged() {
        changed = true;
        // Sort values follow list order from 1, so [A, B, C] gets 1, 2, 3. Every other channel
        // gets -1, and then both lists are saved.
        for (int i = 0; i < channels.size(); i++) {
            channels.get(i).setSort(i + 1);
        }
        for (ChannelBean channel : otherChannels) {
            channel.setSort(-1);
        }
        ChannelApi.saveChannels(channels, otherChannels);
    }

    public boolean isChanged() {
        return changed;
    }

    public List<ChannelBean> getChannels() {
        return channels;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
