/*
 * A grid of picked media for a new post, followed by an add tile while the list holds fewer than
 * maxCount items. Positions 0 to size-1 are media, and the position equal to size is the add tile.
 * Tapping the add tile calls OnAddClickListener. Tapping the delete icon removes the item from
 * mediaList, updates the rows and posts a GridImageDeleteEvent on EventBus with the removed path.
 * setMediaList stores the caller's list reference, so deletions made here also change the caller's
 * list.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.event.GridImageDeleteEvent;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * desc: 发动态图片展示适配器
 */
public class UploadImageAdapter extends RecyclerView.Adapter {
    /**
     * Default limit of 9 items. Once reached, the add tile is no longer counted.
     */
    private int maxCount = 9;

    private LayoutInflater inflater;
    private Context context;
    private OnAddClickListener addClickListener;
    private List<LocalMedia> mediaList = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    /**
     * The add listener is called without a null check, so it must be non-null.
     */
    public UploadImageAdapter(Context context, OnAddClickListener clickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        addClickListener = clickListener;
    }

    /**
     * When the list is full, getItemCount stops at size, so this position is never bound.
     */
    private boolean isAddItem(int position) {
        return position == mediaList.size();
    }

    public ImageViewHolder onCreateItem(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.include_upload_img, parent, false);
        return new ImageViewHolder(view);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    // 设置item数据
    public void bindItem(final ImageViewHolder holder, int position) {
        // The add tile hides the delete icon with INVISIBLE and returns before any media lookup.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.imageView.setImageResource(R.drawable.icon_add);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addClickListener.onAddClick();
                }
            });
            holder.deleteView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击删除
                int position1 = holder.getAdapterPosition();
                if (position1 != RecyclerView.NO_POSITION) {
                    String deletePath = "";
                    LocalMedia localMedia = mediaList.get(position1);
                    if(localMedia != null){
                        deletePath = localMedia.getPath();
                    }
                    mediaList.remove(position1);
                    notifyItemRemoved(position1);
                    // a full list gets its add tile back at the end
                    if (mediaList.size() == maxCount - 1) {
                        // Example with maxCount 9: deleting from 9 items leaves 8, which equals 9
                        // - 1, so the add tile is inserted at position 8 and the count stays 9.
                        notifyItemInserted(mediaList.size());
                    }
                    //更新之后的item
                    notifyItemRangeChanged(position1, mediaList.size() - position1);
                    GridImageDeleteEvent event = new GridImageDeleteEvent();
                    // An empty path leaves the event's path unset.
                    if(!StringUtil.isEmpty(deletePath)){
                        event.setPath(deletePath);
                    }
                    EventBus.getDefault().post(event);
                }
            }
        });

        // 1.图片类型
        // 2.裁剪路径
        // 3.文件路径
        // 4.压缩路径

        LocalMedia localMedia = mediaList.get(position);
        int mimeType = localMedia.getMimeType();
        String path;
        // The compressed path is used for any compressed item. Uncompressed items use the cut path
        // if they were cut, and the original path otherwise.
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            path = localMedia.getCutPath();
        } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
            path = localMedia.getPath();
        } else {
            path = localMedia.getCompressPath();
        }
        if (!StringUtil.isEmpty(path) && path.startsWith("/api")) {
            // Server paths beginning with "/api" are turned into full URLs.
            path = ApiUrls.baseUrl + path;
        }
        // 压缩过,或者裁剪同样也是压缩过的,以最终压缩过图片为准进行展示
        if (mimeType == PictureMimeType.ofAudio()) {
            // Audio items get a placeholder icon instead of an image load.
            holder.imageView.setImageResource(R.drawable.audio_placeholder);
        } else {
            // Images are center-cropped, show a colour placeholder while loading and are cached on
            // disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.bg_comment_layout)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.imageView);
        }
        if (itemClickListener != null) {
            // The click listener is attached only if a listener exists at bind time; setting one
            // later affects only rows bound after that.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // RecyclerView.NO_POSITION is passed through unchanged if the row is no longer
                    // attached.
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, v);
                }
            });
        }
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    @Override
    public int getItemCount() {
        int itemCount = mediaList.size();
        // Example with maxCount 9: 3 items give 4 rows, including the add tile, and 9 items give 9
        // rows with no add tile.
        return itemCount < maxCount ? itemCount + 1 : itemCount;
    }

    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;

    @Override
    public int getItemViewType(int position) {
        if (isAddItem(position)) {
            return TYPE_ADD;
        }
        return TYPE_MEDIA;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ImageViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItem(parent, viewType);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, deleteView;


        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_dynamic_upload);
            deleteView = itemView.findViewById(R.id.del_img);
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
