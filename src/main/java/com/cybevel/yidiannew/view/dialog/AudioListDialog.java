/*
 * Shows the host activity's audio play list as a full-width sheet at the bottom of the screen. The
 * adapter is built once over a list this dialog owns. Every show() refills that list from the
 * activity, so the sheet reflects the play list as it is when opened.
 */
package com.cybevel.yidiannew.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.DividerDecoration;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.adapter.AudioAggAdapter;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.ui.activity.AudioDetailActivity;
import com.cybevel.yidiannew.utils.audio.AudioPlayHelper;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;

import java.util.ArrayList;
import java.util.List;

public class AudioListDialog extends Dialog {
    /**
     * The same list instance is handed to the adapter, so it must be cleared and refilled, not
     * replaced.
     */
    private List<AudioBean> audioList = new ArrayList<>();

    private RecyclerView recyclerView;
    private AudioAggAdapter adapter;
    private TextView titleView;
    private View titleLine;
    private AudioDetailActivity activity;

    public AudioListDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        // The context must be an AudioDetailActivity; any other context makes this cast throw.
        activity = (AudioDetailActivity) context;
        initViews();
    }

    public void initViews() {
        setContentView(R.layout.dialog_audio_list);
        recyclerView = findViewById(R.id.rv_content);
        // Width and gravity are set on the window after setContentView, so the dialog spans the
        // screen width and sits at the bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        titleView = findViewById(R.id.tv_title);
        titleLine = findViewById(R.id.view_line);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        adapter = new AudioAggAdapter(audioList);

        DividerDecoration listDecoration = new DividerDecoration(
                getContext(), getContext().getResources().getColor(R.color.bg_Gray_light6), 0.5f);
        listDecoration.hide(0);
        recyclerView.addItemDecoration(listDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A String argument selects this overload rather than Dialog's setTitle(CharSequence). The
     * passed title is used only while isRequestAggList reports true; otherwise the title comes
     * from AudioPlayHelper.
     */
    public void setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
        if (!AudioPlayerManager.getInstance().isRequestAggList()) {
            titleView.setText(AudioPlayHelper.getAggTitle());
        } else {
            titleView.setText(title);
        }
    }

    @Override
    public void show() {
        // The list is refilled after the dialog is shown, and notifyDataSetChanged then redraws
        // the rows with the new contents.
        super.show();
        audioList.clear();
        audioList.addAll(activity.getAudioPlayList());
        adapter.notifyDataSetChanged();
    }
}
