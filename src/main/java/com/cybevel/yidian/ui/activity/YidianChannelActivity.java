/*
 * Shows an editable grid of channels. It starts from the channels stored locally and fetches them
 * from the network only when none are stored, showing loading, error and retry states in the empty
 * layout. Tapping a channel posts its position on EventBus and closes the page. If the adapter
 * reports the list as changed, the edited list is posted as a ChannelListEvent when the activity
 * is destroyed.
 */
package com.cybevel.yidian.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
import android.view.View;

import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.ListBaseBinding2;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api2.ChannelApi;
import com.cybevel.yidian.data.ChannelBean;
import com.cybevel.yidian.event.ChannelListEvent;
import com.cybevel.yidian.event.PositionEvent;
import com.cybevel.yidian.helper.StatusBarUtil;
import com.cybevel.yidian.util.touch.ItemTouchCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 频道编辑
 */

public class YidianChannelActivity extends DataBindingBaseActivity<ListBaseBinding2> {

    /**
     * Local store and network source of channels; created in onCreate before any query or fetch.
     */
    private ChannelApi channelData;
    /**
     * The position passed in by the caller (0 when the extra is missing), handed to the adapter.
     */
    private int currentItem;
    /**
     * Stays null until data arrives, which is why onDestroy checks it before asking whether
     * anything changed.
     */
    private ChannelAdapter channelAdapter;

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_yidian_channel;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    /**
     * Also called internally with a null view, so it must not use its argument; it closes with the
     * explore_out exit animation.
     */
    public void onCloseClick(View view){
        finish();
        overridePendingTransition(0, R.anim.explore_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this,false,true);
        channelData = new ChannelApi();
        binding.rlContainer.setFitsSystemWindows(false);
        currentItem = getIntent().getIntExtra("currentItem",0);
        binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        // The retry action in the empty layout re-runs the network fetch.
        binding.emptyLayout.setOnResetListener(new JeaLightEmptyLayout.OnResetListener() {
            @Override
            public void onReset() {
                loadChannels();
            }
        });

        List<ChannelBean> channelBeans = channelData.queryAllChannels();
        if(channelBeans.size()>0){
            List<ChannelBean> channels = new ArrayList<>();
            List<ChannelBean> otherChannels = new ArrayList<>();
            for (int i = 0; i < channelBeans.size(); i++) {
                ChannelBean channelBean = channelBeans.get(i);
                // A non-negative sort puts a channel in the main list, a negative one in the other
                // list. Example: sorts 0, 2 and -1 give two main channels and one other.
                if(channelBean.getSort() >= 0){
                    channels.add(channelBean);
                }else{
                    otherChannels.add(channelBean);
                }
            }
            setupChannels(channels,otherChannels);
        }else{
            loadChannels();
        }
    }

    private void setupChannels(List<ChannelBean> channels, List<ChannelBean> otherChannels){
        // Error type HIDE_LAYOUT is set once data is present. NETWORK_LOADING is set before
        // loading, and NETWORK_ERROR on a failed fetch.
        binding.emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
        GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Drag support: the helper is attached to the grid and also passed to the adapter.
        ItemTouchCallback callback = new ItemTouchCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recyclerView);
        channelAdapter = new ChannelAdapter(this,helper,currentItem,channels,otherChannels);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view types 1 and 3 take one column, every other type spans the whole row
                switch (channelAdapter.getItemViewType(position)) {
                    case 1:
                    case 3:
                        return 1;
                }
                return 4;
            }
        });
        binding.recyclerView.setAdapter(channelAdapter);
        // Tapping a channel sends its adapter position to listeners and closes this page.
        channelAdapter.setOnItemClickListener(new ChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PositionEvent positionEvent = new PositionEvent();
                positionEvent.position = position;
                EventBus.getDefault().post(positionEvent);
                onCloseClick(null);
            }
        });
    }

    private void loadChannels() {
        channelData.fetchChannels(new ChannelApi.ChannelCallback() {
            @Override
            public void onError() {
                // A failed fetch switches the empty layout to its error view, whose retry calls
                // loadChannels again.
                binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
            }

            @Override
            public void onSuccess(List<ChannelBean> allChannels, List<ChannelBean> channels, List<ChannelBean> otherChannels) {
                binding.emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
                setupChannels(channels,otherChannels);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // publish the edited channel list only when it was changed
        if (channelAdapter != null && channelAdapter.isChanged()) {
            ChannelListEvent event = new ChannelListEvent();
            event.channels = channelAdapter.getChannels();
            EventBus.getDefault().post(event);
        }

        // The event is posted before the superclass teardown, while the adapter is still readable.
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page through onCloseClick so it uses the same exit animation as the
        // close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onCloseClick(null);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
