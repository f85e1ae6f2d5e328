/*
 * Shows the completed audio downloads in a RecyclerView and keeps that list current. When the view
 * is created it subscribes to EventBus, fills its own list from the download helper's completed
 * beans, and gives that same list object to the adapter. Each DownloadFinishEvent refills the list
 * in place and tells the adapter to redraw.
 */
package com.cybevel.yidiannew.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cybevel.cloudinstitute.base.BaseBindingFragment;
import com.cybevel.cloudinstitute.databinding.RecyclerBindingBase;
import com.cybevel.cloudinstitute.view.DividerDecoration;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.adapter.DownloadedAdapter;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.event.DownloadFinishEvent;
import com.cybevel.yidiannew.utils.download.DownloadHelper;
import com.cybevel.yidiannew.view.dialog.DownloadDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DownloadedFragment extends BaseBindingFragment<RecyclerBindingBase> {

    private DownloadDialog permissionHelper;

    /**
     * This is the same instance the adapter is given, so it is cleared and refilled rather than
     * replaced; assigning a new list here would leave the adapter showing the old items.
     */
    private List<AudioBean> downloadedList = new ArrayList<>();

    private DownloadedAdapter adapter;

    public static DownloadedFragment newInstance() {
        Bundle args = new Bundle();
        DownloadedFragment fragment = new DownloadedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downloading;
    }

    @Override
    protected boolean isPlainRoot() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        // Runs before the adapter is built, so the first bind already sees the completed items.
        loadDownloadedList();
        permissionHelper = new DownloadDialog(context);
        adapter = new DownloadedAdapter(permissionHelper, downloadedList);
        DividerDecoration decoration = new DividerDecoration(context, getResources().getColor(R.color.y_line_divider), 0.5f);
        decoration.hide(0);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the dialog helper receives the activity results that are routed to this
        // fragment.
        permissionHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the adapter can be notified here directly; the list is
     * refilled first so the redraw sees the new contents.
     */
    public void onEventMainThread(DownloadFinishEvent event) {
        loadDownloadedList();
        adapter.notifyDataSetChanged();
    }

    private void loadDownloadedList() {
        List<AudioBean> list = DownloadHelper.getInstance().getCompletedBeans();
        downloadedList.clear();
        downloadedList.addAll(list);
    }
}
