/*
 * Shows in-progress download tasks through a DownloadAdapter and lets the user start or cancel a
 * task by tapping its row. When the view is created it caps OkDownload's parallel running tasks at
 * 5. It then installs a listener on the shared DownloadHelper that redraws the list when a task
 * completes, and builds the adapter around a single DownloadTaskCallback. A row tap reads the task
 * stored in the clicked view's tag and passes it, with that callback, to startOrCancelTask. The
 * list is also redrawn on resume and through refreshList.
 */
package com.cybevel.yidiannew.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cybevel.cloudinstitute.base.BaseBindingFragment;
import com.cybevel.cloudinstitute.databinding.RecyclerBindingBase;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.event.DownloadingAddTaskEvent;
import com.cybevel.yidiannew.utils.download.DownloadAdapter;
import com.cybevel.yidiannew.utils.download.DownloadHelper;
import com.cybevel.yidiannew.utils.download.TaskDispatcher;
import com.cybevel.yidiannew.utils.download.DownloadTaskCallback;
import com.cybevel.yidiannew.view.dialog.DownloadDialog;
import com.liulishuo.okdownload.core.cause.EndCause;

import de.greenrobot.event.EventBus;

/**
 * 下载中
 */
public class DownloadingFragment extends BaseBindingFragment<RecyclerBindingBase> {

    private DownloadDialog permissionHelper;
    /**
     * One instance is handed both to the adapter and to every startOrCancelTask call from the
     * click handler.
     */
    private DownloadTaskCallback taskCallback = new DownloadTaskCallback();

    private DownloadAdapter adapter;

    public static DownloadingFragment newInstance() {
        Bundle args = new Bundle();
        DownloadingFragment fragment = new DownloadingFragment();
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
        // This is a static OkDownload setting, so the limit of 5 applies to all of its downloads,
        // not only to tasks started from this screen.
        com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher.setMaxParallelRunningCount(5);

        // Only a completed task triggers a redraw; tasks that end for any cause are ignored by
        // this listener.
        DownloadHelper.getInstance().setListener(new TaskDispatcher.DownloadListener() {

            @Override
            public void onTaskCompleted(com.liulishuo.okdownload.DownloadTask task) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTaskEnded(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull EndCause cause,
                    @Nullable Exception realCause) {

            }
        });

        permissionHelper = new DownloadDialog(context);
        adapter = new DownloadAdapter(permissionHelper, taskCallback);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view1, position) -> {
            // The row view's tag must hold the DownloadTask for that row; the cast fails if the
            // tag holds anything else.
            com.liulishuo.okdownload.DownloadTask downloadTask = (com.liulishuo.okdownload.DownloadTask) view1.getTag();
            DownloadHelper.getInstance().startOrCancelTask(downloadTask, taskCallback);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws when the screen returns, so any progress made while it was away is shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        permissionHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This body is empty, so the event changes nothing here; it is the only onEvent method this
     * registered subscriber has.
     */
    public void onEventMainThread(DownloadingAddTaskEvent event) {
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }
}
