/*
 * Feeds a RecyclerView grid of picked media, capped at maxCount, with a trailing add cell shown
 * while the list is below the cap. getItemCount and getItemViewType agree on the layout: positions
 * 0 to size-1 are media (type 2), and position size is the add cell (type 1) only when size is
 * below the cap. The add cell calls OnAddClickListener. A delete removes the item from the shared
 * list, notifies the RecyclerView, and posts a GridImageDeleteEvent through EventBus carrying the
 * removed path. setMediaList sends no notification, so the grid changes only after a notify call
 * follows.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.event.GridImageDeleteEvent;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.DownloadEventReporter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选中处理的adapter
 *
 */

public class GridImageAdapter extends RecyclerView.Adapter {
    /**
     * Reaching this count removes the add cell from getItemCount.
     */
    private int maxCount = 9;
    private Context context;
    /**
     * setMediaList assigns the caller's list by reference, so deletions made here also change that
     * list.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private OnAddClickListener addListener;

    public GridImageAdapter(Context context, OnAddClickListener addListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    /**
     * The add cell sits just after the last media item: with 3 items it is position 3.
     */
    private boolean isAddPosition(int position) {
        int size = mediaList.size();
        return position == size;
    }

    public ImageViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.include_upload_video_img, parent, false);
        return new ImageViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void bindItemHolder(final ImageViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type == 1) {
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DownloadEventReporter.onEvent("yidian_publishvideos_addvideo_selectvideoentry_click");
                    addListener.onAddClick();
                }
            });
            // The add cell has nothing to delete. INVISIBLE hides the icon but keeps its space in
            // the layout.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than from the bound value, because
                    // earlier deletions shift rows. NO_POSITION means the holder is leaving the
                    // adapter, so the click is ignored.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        String path = "";
                        LocalMedia localMedia = mediaList.get(position);
                        if (localMedia != null) {
                            path = localMedia.getPath();
                        }
                        // Remove first, then notify, so RecyclerView's count matches getItemCount:
                        // a full grid gets its add cell back at the end. The range change rebinds
                        // the later items with their new positions.
                        mediaList.remove(position);
                        notifyItemRemoved(position);
                        // True only when the grid was full, for example 9 items becoming 8.
                        // getItemCount now includes the add cell, so its insertion at index 8 is
                        // announced.
                        if (mediaList.size() == maxCount - 1) {
                            notifyItemInserted(mediaList.size());
                        }
                        // Example: 5 items and a delete at index 1 leave 4 items, so positions 1
                        // to 3 are rebound.
                        notifyItemRangeChanged(position, mediaList.size() - position);
                        GridImageDeleteEvent deleteEvent = new GridImageDeleteEvent();
                        // The event is posted even when no path was found, just without a path
                        // set.
                        if (!StringUtil.isEmpty(path)) {
                            deleteEvent.setPath(path);
                        }
                        EventBus.getDefault().post(deleteEvent);
                    }
                }
            });
            LocalMedia media = mediaList.get(position);
            // The MIME type decides between the audio placeholder and a Glide image load below.
            int chooseMode = media.getMimeType();
            String path = "";
            // The path comes from the crop path when the item was cropped but not compressed, from
            // the compress path whenever it was compressed, and otherwise from the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // Server-relative paths starting with "/api" get ApiUrls.baseUrl prepended so Glide
            // can fetch them; local file paths pass through unchanged.
            if (!StringUtil.isEmpty(path) && path.startsWith("/api")) {
                path = ApiUrls.baseUrl + path;
            }
            if (chooseMode == PictureMimeType.ofAudio()) {
                holder.imageView.setImageResource(R.drawable.audio_placeholder);
            } else {
                // centerCrop fills the cell, and the placeholder colour shows until the image
                // loads; DiskCacheStrategy.ALL keeps loaded images in Glide's disk cache.
                RequestOptions options = new RequestOptions()
                        .centerCrop().placeholder(R.color.bg_comment_layout).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.imageView);
            }

            // Only rows bound after setOnItemClickListener was called get a tap handler.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = holder.getAdapterPosition();
                        itemClickListener.onItemClick(position, view);
                    }
                });
            }
        }
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    @Override
    public int getItemCount() {
        int size = mediaList.size();
        // Example: 4 picked gives 5 cells including the add cell; 9 picked gives exactly 9.
        if (size < maxCount) {// 当前选择图片少于9张,显示添加按钮
            return size + 1;
        } else {// 已经选择了9张
            return size;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ImageViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView, deleteView;
        RelativeLayout container;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_dynamic_upload);
            deleteView = itemView.findViewById(R.id.del_img);
            container = itemView.findViewById(R.id.rel_upload_img);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
