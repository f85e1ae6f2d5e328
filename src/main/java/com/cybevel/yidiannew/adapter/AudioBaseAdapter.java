/*
 * Highlights the row whose item matches the player's current song and keeps that highlight in step
 * with player state. The constructor registers the adapter as an `Observer` of `MusicManager`
 * state. For states 1 and 2, `update` finds the matching row by comparing each item's `toString()`
 * with the current song id and passes it to `refreshPlayingState`. Subclasses supply the icon and
 * title ids, call `convert` at the start of their own binding, and call `onPlayClicked` after
 * starting playback. A highlighted row gets a blue title and the selected GIF icon; other rows get
 * a black title and the normal icon.
 */
package com.cybevel.yidiannew.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.event.AudioPlayBottomEvent;
import com.cybevel.yidiannew.utils.audio.PlayBarScrollHelper;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public abstract class AudioBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements Observer {

    /**
     * Id of a `GifImageView` in each row; `refreshPlayingState` casts the found view to that type.
     */
    @IdRes
    public abstract int getPlayIconId();

    @IdRes
    public abstract int getTitleId();

    public AudioBaseAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        // Registered at construction, so state updates can arrive before the adapter is bound to a
        // `RecyclerView`.
        MusicManager.get().addStateObservable(this);
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        super.bindToRecyclerView(recyclerView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Header views shift adapter positions, so the header count is subtracted to index the
        // data: with 1 header, adapter position 3 is data index 2.
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        boolean isPlaying = isCurrentPlaying(pos);
        updatePlayIcon(helper, isPlaying);
    }

    private void updatePlayIcon(BaseViewHolder helper, boolean isPlaying) {
        GifImageView ivPlay = helper.getView(getPlayIconId());
        TextView title = helper.getView(getTitleId());
        // For the playing row the drawable is then cast to `GifDrawable`, so `btn_home_sle_play`
        // must load as a GIF.
        int id = isPlaying ? R.drawable.btn_home_sle_play : R.drawable.btn_home_nor_play;
        ivPlay.setImageResource(id);
        if (isPlaying) {
            GifDrawable playGif = (GifDrawable) ivPlay.getDrawable();
            // The GIF animates only when the player is neither paused nor idle, so a matching but
            // paused row shows a still highlighted icon.
            boolean isPlaying1 = !MusicManager.isPaused() && !MusicManager.isIdea();
            if (isPlaying1) {
                playGif.start();
            } else {
                playGif.stop();
            }
        }

        int textColor = mContext.getResources().getColor(R.color.color_text_blue);

        // Every row that is not current gets a black title.
        textColor = isPlaying ? textColor : Color.BLACK;

        title.setTextColor(textColor);
    }

    @Override
    public int addHeaderView(View header, int index) {
        return super.addHeaderView(header, index);
    }

    /**
     * 刷新Item的播放状态，请在播放状态改变的时候调用
     */
    private void refreshPlayingState(final int state, final int position) {
        // -1 means no row matches the current song; only the clearing of other rows below runs.
        if (position != -1) {
            GifImageView ivPlay = (GifImageView) getViewByPosition(position, getPlayIconId());
            if (ivPlay == null) {
                return;
            }

            // State 2 rewinds the GIF to its first frame and pauses it, keeps the highlight and
            // returns before other rows are cleared.
            if (state == 2) {
                Drawable playGif = ivPlay.getDrawable();
                if (playGif != null && playGif instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) playGif;
                    if (gifDrawable != null) {
                        gifDrawable.seekTo(0);
                        gifDrawable.pause();
                    }
                }
                return;

            } else {

                TextView title = (TextView) getViewByPosition(position, getTitleId());

                if (title == null) {
                    return;
                }

                int textColor = mContext.getResources().getColor(R.color.color_text_blue);

                // The title colour marks whether the row is already highlighted. If it isn't blue,
                // the row switches to blue and the selected icon, with a loop count of 2. If it is
                // already blue, the existing GIF is restarted with a loop count of 2.
                if (title.getCurrentTextColor() != textColor) {
                    title.setTextColor(textColor);
                    ivPlay.setImageResource(R.drawable.btn_home_sle_play);

                    GifDrawable playGif = (GifDrawable) ivPlay.getDrawable();
                    playGif.setLoopCount(2);

                } else {
                    GifDrawable playGif = (GifDrawable) ivPlay.getDrawable();
                    playGif.setLoopCount(2);
                    if (playGif != null) {
                        playGif.start();
                    }

                }
            }
        }

        // Resets every visible row except `position` whose title isn't black; rows off screen get
        // the right look from `convert` when rebound.
        if (getRecyclerView() != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) (getRecyclerView().getLayoutManager());
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();

            // These are adapter positions including headers, the same kind `update` passes as `i +
            // getHeaderLayoutCount()`.
            for (int i = firstItemPosition; i <= lastItemPosition; i++) {
                if (i == position) {
                    continue;
                }
                GifImageView ivPlay = (GifImageView) getViewByPosition(i, getPlayIconId());
                if (ivPlay == null) {
                    continue;
                }
                TextView title = (TextView) getViewByPosition(i, getTitleId());

                if (title.getCurrentTextColor() != Color.BLACK) {
                    ivPlay.setImageResource(R.drawable.btn_home_nor_play);
                    title.setTextColor(Color.BLACK);
                }
            }
        }
    }

    /**
     * @param position getAdapterPosition() - getHeaderLayoutCount()
     */
    private boolean isCurrentPlaying(int position) {
        // An index past the end of the data, such as a footer row, counts as not playing.
        if (position >= getItems().size()) {
            return false;
        }
        SongInfo currPlayingMusic = MusicManager.get().getCurrPlayingMusic();
        if (currPlayingMusic == null) {
            return false;
        }
        T item = getItems().get(position);
        // Each item's `toString()` serves as its song id and is matched against
        // `SongInfo.getSongId()`.
        String id = item.toString();

        if (id == null) {
            return false;
        }

        return currPlayingMusic != null && id.equals(currPlayingMusic.getSongId());
    }

    public List<T> getItems() {
        return getData();
    }

    @Override
    public void update(Observable observable, Object o) {
        // The observed value must be an `Integer`; any other type makes this cast throw.
        int audioState = (int) o;
        // Only states 1 and 2 refresh rows; other states are ignored.
        if (audioState == 1 || audioState == 2) {

            SongInfo currPlayingMusic = MusicManager.get().getCurrPlayingMusic();
            if (currPlayingMusic == null) return;

            boolean isChanged = false;
            for (int i = 0, size = getItems().size(); i < size; i++) {
                T bean = getItems().get(i);
                String id = bean.toString();
                if (id == null || currPlayingMusic == null) {
                    continue;
                }
                boolean isCurrent = id.equals(currPlayingMusic.getSongId());
                if (isCurrent) {
                    isChanged = true;
                    // The data index is turned back into an adapter position by adding the header
                    // count; the search stops at the first match.
                    refreshPlayingState(audioState, i + getHeaderLayoutCount());
                    break;
                }
            }

            // With no matching row, the visible highlighted rows are still cleared.
            if (!isChanged) {
                refreshPlayingState(audioState, -1);
            }
        }
    }

    public void onPlayClicked(BaseViewHolder helper) {
        // When the player is idle, the play bar is opened and an `AudioPlayBottomEvent("all",
        // false)` is posted first.
        if (MusicManager.isIdea()) {
            PlayBarScrollHelper.setButtonOpen();
            EventBus.getDefault().post(new AudioPlayBottomEvent("all", false));
        }
        // Highlights the tapped row at once with state 1, using the raw adapter position, without
        // waiting for a player callback.
        refreshPlayingState(1, helper.getAdapterPosition());
    }
}
