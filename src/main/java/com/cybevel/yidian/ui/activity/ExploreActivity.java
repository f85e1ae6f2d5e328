/*
 * Lets the user browse knowledge tags on a circular menu and drill down from areas to single
 * knowledge points. Tags and read counts come from ExploreTagHelper. loadTags reads them on a
 * worker thread and, when nothing is stored for a layer, asks for a fetch once before reading
 * again. In "mine" mode the screen starts from the user's top-level tags through showRootTags;
 * otherwise it starts from the layer path passed to launch. Opening a point starts
 * ExploreDetailActivity. currentPid, learnedCount and totalCount are shared: loadTags writes them
 * and the click handlers read them.
 */
package com.cybevel.yidian.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.CircleMenuBinding;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.analysis.VideoEventReporter;
import com.cybevel.cloudinstitute.view.CImageSpan;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.ExploreTagBean;
import com.cybevel.yidian.helper.ExploreTagHelper;
import com.cybevel.yidian.helper.StatusBarUtil;
import com.cybevel.yidian.view.explore.CircleMenuView;
import com.cybevel.yidian.view.explore.guide.ExploreGuideHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ExploreActivity extends DataBindingBaseActivity<CircleMenuBinding> {

    /**
     * Parent id of the tag now shown, 0 at the root list. A click on the centre view goes up to
     * this id, and does nothing outside "mine" mode when it is 0.
     */
    private int currentPid = 0;
    /**
     * Lets the guide overlay appear once per activity instance, whether loadTags or showRootTags
     * draws first.
     */
    boolean firstVisit = true;
    private TextView titleView, countView;
    private boolean isMine;

    /**
     * Written on the worker thread in loadTags and read on the UI thread by the labels;
     * onItemFocus also increments learnedCount.
     */
    private long totalCount;//总知识点
    private long learnedCount;//总已学习知识点

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_explore;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    @Override
    protected boolean setupFullScreen() {
        return true;
    }

    public static void launch(Context context, String loreLayer,boolean isMine) {
        Intent intent = new Intent(context, ExploreActivity.class);
        intent.putExtra("loreLayer", loreLayer);
        intent.putExtra("mine", isMine);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this, false, true);
        // The layout-fullscreen flag is only set on API 23 and above, so content draws behind the
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getTitleBar().setViewLineVisible(View.GONE);
        getTitleBar().setBackgroundResource(R.color.transparent);
        getTitleBar().getBackButton().setColorFilter(ColorUtil.getColor(R.color.white));
        getTitleBar().getWebCloseView().setBackgroundResource(R.drawable.icon_close);
        getTitleBar().getTitleTextView().setTextColor(Color.WHITE);
        // The title bar stays visible but transparent, with a white back icon and title drawn over
        // the dark background.
        getTitleBar().setVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);

        String loreLayer = getIntent().getStringExtra("loreLayer");
        isMine = getIntent().getBooleanExtra("mine", false);
        setTitle("探索");

        binding.circleMenu.setOnItemClickListener(new CircleMenuView.OnItemClickListener() {
            @Override
            public void onItemFocus(View view, ExploreTagBean tag) {
                // Only a knowledge point with a positive id opens a detail page; the user id is
                // added to the URL only when logged in, so the detail request can record the read.
                if (tag.getIsLore() == 1 && tag.getId() > 0) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", tag.getId() + "");
                    if (BaseApplication.getInstance().isLoggedIn()) {
                        map.put("userId", BaseApplication.getInstance().getUserId()+"");
                    }
                    String url = GsonRequest.buildUrl(0, ApiEndpoints.loreDetailAndRecordUrl, map);
                    ExploreTagHelper.saveExploreTagRecord(tag);
                    ExploreDetailActivity.launch(activity, "", "一点知识", url, tag.getId() + "");
                    overridePendingTransition(R.anim.explore_in, 0);
                    ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(R.drawable.explore_flag);
                    if (!isMine){
                        // Outside "mine" mode, the first view of an unread point by a logged-in
                        // user raises the local count right away, so "3/10" becomes "4/10" on both
                        // labels without reloading.
                        if (BaseApplication.getInstance().isLoggedIn()&&tag.getCountRead()==0){
                            tag.setCountRead(1);
                            learnedCount+=1;
                            binding.tvKn.setText("已探索" + learnedCount + "/" + totalCount + "个知识点");
                            countView.setText(learnedCount+"/"+totalCount);
                        }
                    }
                }
            }

            @Override
            public void onItemClick(ExploreTagBean tag) {
            }

            @Override
            public void onItemOpened(List<View> viewList, View centerView, final ExploreTagBean tag) {
                VideoEventReporter.onEvent("bkt_interestlearning_detailsofthearticle_explore_smallball_click");
                // Opening a category drills down. In "mine" mode a zero from countChildTags loads
                // child tags by id (getRoot true); any other value loads points by path. Otherwise
                // child tags always load by id.
                if (tag.getIsLore() != 1) {
                    if (isMine){
                        float readRatio = ExploreTagHelper.countChildTags(tag.getId());
                        loadTags(true, readRatio==0?true:false, tag.getId() + "");
                        return;
                    }
                    loadTags(true, true, tag.getId() + "");
                }
            }
        });
        binding.layoutCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoEventReporter.onEvent("bkt_interestlearning_detailsofthearticle_explore_bigball_click");
                // Goes one level up by passing the parent id as a path (getRoot false). In "mine"
                // mode at pid 0 it returns to the top-level list, unless the title already shows
                // the root title.
                if (currentPid > 0) {
                    loadTags(true, false, currentPid + "");
                }else {
                    if (isMine){
                        if (!titleView.getText().toString().equals("探索")){
                            showRootTags(true);
                        }
                    }
                }
            }
        });
        binding.circleMenu.setCenterViews(binding.layoutCategory, binding.ivCenterIconGif);
        // These views must be found before the first load below, because showRootTags runs on this
        // thread and writes to them at once.
        titleView = (TextView) findViewById(R.id.tv_center_title);
        countView = (TextView) findViewById(R.id.tv_center_count);
        if (isMine){
            showRootTags(false);
        }else{
            loadTags(false, false, loreLayer);
        }
    }

    /**
     * synchronized holds the lock only while the worker thread starts; the loading itself runs
     * unlocked.
     */
    private synchronized void loadTags(final boolean animTagUpdate, final boolean getRoot, final String pid) {
        loadTags(animTagUpdate, getRoot, pid, true);
    }

    /**
     * getRoot picks how pid is read: as a tag id whose children are listed, or as a tag path whose
     * points are listed, with the tag found by the path's last id. fetch limits a call to one
     * backend fetch before reading again.
     */
    private synchronized void loadTags(final boolean animTagUpdate, final boolean getRoot, final String pid, final boolean fetch) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ExploreTagBean> list;
                final ExploreTagBean tag;
                // A one-slot array, so the UI runnable can store the split names from inside a
                // final local.
                final String[][] parentNames = new String[1][1];
                if (getRoot) {
                    list = ExploreTagHelper.listChildTags(pid);
                    tag = ExploreTagHelper.findTagById(pid);
                } else {
                    list = ExploreTagHelper.listLoresByTagPath(pid);
                    tag = ExploreTagHelper.findTagByLastId(pid);
                }
                // Nothing stored for this layer: the backend fills the tables (asked from the UI
                // thread, as every request), then it loads again.
                if (fetch && (tag == null || list == null || list.isEmpty())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ExploreTagHelper.fetchTagPath(pid, new Runnable() {
                                @Override
                                public void run() {
                                    // The reload after the fetch passes fetch false, so a layer
                                    // that is still empty stops at the null checks instead of
                                    // fetching again.
                                    loadTags(animTagUpdate, getRoot, pid, false);
                                }
                            });
                        }
                    });
                    return;
                }
                // Without its own tag the layer cannot be labelled, so the menu keeps what it
                // shows.
                if (tag == null) {
                    return;
                }
                // The three shared fields are set here on the worker thread;
                // binding.circleMenu.post moves all view updates to the UI thread.
                currentPid = tag.getPid();
                learnedCount = ExploreTagHelper.countUserReadsUnderTag(pid);
                totalCount = ExploreTagHelper.countLoresUnderTagPath(pid);
                binding.circleMenu.post(new Runnable() {
                    @Override
                    public void run() {
                        String parentName = tag.getParentNames();
                        // A parent path such as "A/B/C" becomes the three names A, B and C.
                        parentNames[0] = parentName.split("\\/");
                        if (animTagUpdate) {
                            // When animating, the old items animate first and the new list is set
                            // only when that animation ends.
                            binding.circleMenu.animateItems(false, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    binding.circleMenu.setTagList(false, list);
                                }
                            });
                        } else {
                            binding.circleMenu.setTagList(false, list);
                        }
                        String nowCount = "已探索" + learnedCount + "/" + totalCount + "个知识点";
                        binding.tvKn.setText(nowCount);
                        binding.tvCategory.setText("");
                        if (parentNames[0] != null) {
                            for (int i = 0; i < parentNames[0].length; i++) {
                                String name = parentNames[0][i];
                                binding.tvCategory.append(name);
                                CImageSpan mVerticalImageSpan = new CImageSpan(activity, R.drawable.arrow_a);
                                SpannableString imgSpannable = new SpannableString(" ");
                                imgSpannable.setSpan(mVerticalImageSpan, 0, imgSpannable.length(), Spanned.SPAN_COMPOSING);
                                // An arrow image goes between names but not after the last, so
                                // "A/B/C" shows as A ➜ B ➜ C.
                                if (i < parentNames[0].length - 1) {
                                    binding.tvCategory.append(" ");
                                    binding.tvCategory.append(imgSpannable);
                                    binding.tvCategory.append(" ");
                                }
                            }
                        }
                        titleView.setText(tag.getName());
                        countView.setText(tag.getCountRead()+"/"+tag.getLoreSum());
                        binding.tvCategory.setVisibility(View.VISIBLE);
                        binding.layoutCategory.setTag(R.string.info, tag);
                        if (firstVisit) {
                            firstVisit = false;
                            new ExploreGuideHelper(activity, binding.circleMenu);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Unlike loadTags, this reads the top-level tags on the calling thread and updates the views
     * directly. Every tag gets the wait flag, and rootTag ends up as the last tag in the list.
     */
    private void showRootTags(boolean animTagUpdate) {
        List<ExploreTagBean> rootTags = ExploreTagHelper.listUserTopTags();
        ExploreTagBean rootTag = null;
        for (ExploreTagBean tag : rootTags) {
            rootTag = tag;
            tag.setShowWait(true);
        }
        if (animTagUpdate) {
            // With animation, setTagList gets true only when the last top-level tag has pid 0. The
            // first load always passes true, with a LinkedList copy of the tags.
            if (rootTag != null && rootTag.getPid() == 0) {
                binding.circleMenu.setTagList(true, rootTags);
            } else {
                binding.circleMenu.setTagList(false, rootTags);
            }
        } else {
            List<ExploreTagBean> items = new LinkedList<>();
            items.addAll(rootTags);
            binding.circleMenu.setTagList(true, items);
        }
        int study = 0;
        // Counts tags with a positive id as explored areas; ids 3, 7 and 0 give 2.
        for (ExploreTagBean tag : rootTags) {
            if (tag.getId()>0){
                study++;
            }
        }
        // Resetting to 0 sends the next centre click to the top-level branch.
        currentPid = 0;
        titleView.setText("探索");
        countView.setText("");
        // This local hides the field of the same name; the field keeps the count from the last
        // loadTags.
        long totalCount = ExploreTagHelper.countUserLores();
        binding.tvKn.setText("已探索" + study + "个领域，" + totalCount + "个知识点");
        binding.tvCategory.setVisibility(View.GONE);
        if (firstVisit) {
            firstVisit = false;
            new ExploreGuideHelper(activity, binding.circleMenu);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setContentView(View view) {
        // Every layout set here is wrapped first with ViewUtils.wrapWithFullScreenStatus.
        super.setContentView(ViewUtils.wrapWithFullScreenStatus(view));
    }
}
