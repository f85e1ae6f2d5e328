/*
 * Shows the detail screen for one topic. It reads the topic id and entry flags from the launching
 * intent, asks TopicModel for the topic detail, and handles the callback. On failure it shows an
 * empty or error state; on success it fills the header and builds two TopicDetailFragment pages
 * inside a HeaderViewPager. onCreate fixes the order: register on EventBus, read the intent, set
 * up the views in a hidden loading state, then send the request. The fragments list is shared:
 * buildFragments fills it, and setupViewPager, the page listener and the adapter all read it, so
 * the pager may only be set up after a success with code 1.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.TimeLineNewDataBean;
import com.cybevel.cloudinstitute.data.TopicDetailData;
import com.cybevel.cloudinstitute.data.TopicDetailDeliver;
import com.cybevel.cloudinstitute.data.TopicListBean;
import com.cybevel.cloudinstitute.databinding.HeaderPagerBaseBinding;
import com.cybevel.cloudinstitute.event.DynamicSendSuccessEvent;
import com.cybevel.cloudinstitute.event.MainIndexEvent;
import com.cybevel.cloudinstitute.event.UpdateTopicDetailHeaderEvent;
import com.cybevel.cloudinstitute.model.TopicModel;
import com.cybevel.cloudinstitute.ui.userprofile.TopicDetailFragment;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.CountdownHelper;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.lzy.widget.HeaderViewPager;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

public class TopicDetailActivity extends DataBindingBaseActivity<HeaderPagerBaseBinding>
    implements TopicModel.LoadTopicDetailListener {
  // data from intent 一个是话题id，另一个是type
  private int topicId;

  // 该类型的作用是标志从哪页（主页，其他页）进入的该页面
  // type为true，就是主页进入
  // 主页进来，关闭该页面时会发送事件通知主页
  private boolean openedFromIndex = false;

  // Topic bean
  private String topicName = "";
  /**
   * Read as a serializable extra, so it is null when the launcher did not send one; it is only
   * passed on to NewDynamicActivity and only when non-null.
   */
  private TopicListBean.TopicListBeanInner topicListBeanItem;

  // Fragments
  private ArrayList<TopicDetailFragment> fragments;

  /**
   * use intent bundle data
   */
  private void readIntent() {
    Intent intent = getIntent();
    // Without an intent or its extras the fields keep their defaults: topicId 0 (so the request
    // asks for id "0"), openedFromIndex false and topicListBeanItem null.
    if (intent != null) {
      topicId = intent.getIntExtra("topicId", 0);
      openedFromIndex = intent.getBooleanExtra("type", false);
      topicListBeanItem = (TopicListBean.TopicListBeanInner) intent.getSerializableExtra("topicListBeanItem");
    }
  }

  /**
   * 初始化一些控件信息
   */
  private void initViews() {
    // 改变图片的大小，宽度铺满屏幕，高度为宽度的3/8
    int screenWidth = DisplayUtils.getScreenWidth();
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout. LayoutParams) binding.coverImage.getLayoutParams();
    layoutParams.width = screenWidth;
    // The division runs before the multiply on ints, so a 1080 width gives 135 * 3 = 405, and both
    // 1000 and 1001 give 125 * 3 = 375.
    layoutParams.height = screenWidth / 8 * 3;
    // One params object is given to both the solid view and the cover image, so they always share
    // the same size.
    binding.solidView.setLayoutParams(layoutParams);
    binding.coverImage.setLayoutParams(layoutParams);

    // change views alpha value
    // 透明度设置的意义是滑动的时候有渐变的效果
    binding.headerBinding.moreButton.setAlpha(0.5f);
    // These starting alphas match what onScroll produces at scroll position 0: buttons at 0.5, and
    // title, background and status bar hidden at 0.
    binding.headerBinding.backButton.setAlpha(0.5f);
    binding.headerBinding.statusBarFixView.setAlpha(0f);
    binding.headerBinding.titleText.setAlpha(0f);
    binding.headerBinding.bgView.setAlpha(0f);
    binding.headerBinding.moreButton.setTextColor(Color.parseColor("#ffffff"));

    // back button click
    binding.headerBinding.backButton.setOnClickListener(this);

    // default hide pager content view
    // 初始化时并不显示话题信息
    binding.headerViewPager.setVisibility(View.GONE);

    // onclick
    bindClickListeners();

    // 2: loading state
    binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
    binding.emptyLayout.setOnClickListener(this);
    // This is the retry path: a reset puts the layout back into loading and sends the same detail
    // request again.
    binding.emptyLayout.setOnResetListener(new JeaLightEmptyLayout.OnResetListener() {
      @Override
      public void onReset() {
        binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        loadTopicDetail();
      }
    });
  }

  /**
   * 返回、参与话题和全文按钮的点击事件
   */
  private void bindClickListeners() {
    binding.headerBinding.backButton.setOnClickListener(this);
    binding.headerBinding.moreButton.setOnClickListener(this);
    binding.infoText.setOnClickListener(this);
  }

  /**
   * 隐藏某些信息
   */
  private void hideContent() {
    // Unlike showContent, the header is made fully opaque so the back button and title stay
    // visible over the empty layout. The more button is hidden, so nobody can post to a topic that
    // did not load.
    binding.headerViewPager.setVisibility(View.GONE);
    binding.headerBinding.rootLayout.setAlpha(1f);
    binding.headerBinding.statusBarFixView.setAlpha(1f);
    binding.headerBinding.titleText.setAlpha(1f);
    binding.headerBinding.bgView.setAlpha(1f);
    binding.headerBinding.backButton.setAlpha(1f);
    binding.headerBinding.moreButton.setAlpha(1f);
    binding.headerBinding.moreButton.setVisibility(View.GONE);
  }

  /**
   * 显示全部
   */
  private void showContent() {
    binding.headerViewPager.setVisibility(View.VISIBLE);
    binding.headerBinding.moreButton.setVisibility(View.VISIBLE);
    binding.headerBinding.moreButton.setAlpha(0.5f);
    binding.headerBinding.backButton.setAlpha(0.5f);
    binding.headerBinding.statusBarFixView.setAlpha(0f);
    binding.headerBinding.titleText.setAlpha(0f);
    binding.headerBinding.bgView.setAlpha(0f);
  }

  /**
   * 根据话题id加载话题详情
   */
  private void loadTopicDetail() {
    // The id is sent as a string next to fixed numeric arguments; the answer comes back through
    // loadTopicDetailSuccess or loadTopicDetailFailure on this activity.
    TopicModel.loadTopicDetail(TopicDetailDeliver.createDeliver(1, topicId + "", 1, 1), this);
  }

  /**
   * 显示话题的文字信息
   */
  private void showTopicInfo(TopicDetailData.TopicBean topic) {
    // A null topic leaves the header as it was.
    if (topic != null) {
      String describe = topic.getDescribe();
      // topicName is overwritten even when empty or null; openNewDynamic checks it before use.
      topicName = topic.getName();

      int msg_count = topic.getMsg_count();

      String picUrl = topic.getImg();

      if (!StringUtil.isEmpty(topicName)) {
        binding.titleText.setText(topicName);
      }
      binding.subtitleText.setText(msg_count + "条评论");

      // expand text view
      if (!StringUtil.isEmpty(describe)) binding.expandTextView.setText(describe);
      // Runs after the description is set so the line count reflects the new text; an empty
      // description keeps the old text but the button is still recomputed.
      updateExpandButton();

      // load image
      if (!StringUtil.isEmpty(picUrl)) {
        GlideUtil.loadImageWithPlaceholder(TopicDetailActivity.this, picUrl,
            binding.coverImage, R.drawable.topic_detail_background);
      }
    }
  }

  /**
   * 创建pager的fragment
   */
  private void buildFragments(TopicDetailData data) {
    // Only code 1 builds pages; any other code leaves fragments as it was.
    if (1 == data.getCode()) {
      // fragment data
      ArrayList<TimeLineNewDataBean.DataBean.ListBean> fragmentData = new ArrayList<>();
      TopicDetailData.MsgBean currentMsg = data.getMsg();
      if (currentMsg != null)  {
        // The cast needs getList to return an ArrayList; its items are copied into a new list, so
        // the first page gets its own list.
        ArrayList<TimeLineNewDataBean.DataBean.ListBean> list = (ArrayList<TimeLineNewDataBean.DataBean.ListBean>) currentMsg.getList();
        if (list != null && list.size() > 0) {
          fragmentData.addAll(list);
        }
      }

      // load fragments
      fragments = new ArrayList<>();
      // The first page ("1") gets the messages that came with the detail response; the second
      // ("2") gets no preloaded data.
      fragments.add(TopicDetailFragment.newInstance("1", "" + topicId, fragmentData));
      fragments.add(TopicDetailFragment.newInstance("2", "" + topicId, null));
    }
  }

  /**
   * 初始化pager
   */
  private void setupViewPager() {
    // 页
    binding.viewPager.setAdapter(new TopicPagerAdapter(getSupportFragmentManager()));

    // tab
    binding.pagerTabStrip.setViewPager(binding.viewPager);

    // paper内容请求等事件交给指定的对象
    binding.headerViewPager.setCurrentScrollableContainer(fragments.get(0));

    // add onPageChangeListener
    binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // The position indexes fragments directly, so the header pager always follows scrolling of
        // the page now shown.
        binding.headerViewPager.setCurrentScrollableContainer(fragments.get(position));
      }
    });

    binding.headerViewPager.setOnScrollListener(new HeaderViewPager.OnScrollListener() {
      @Override
      public void onScroll(int currentY, int maxY) {
        // The header fades in over the first 200 pixels. At currentY 50, c = 0.25: the background
        // and title go to 0.25, and the buttons go to 0.5 - 0.25 = 0.25. At currentY 150, c =
        // 0.75: alphaTemp is -0.25, so the buttons and status bar take 0.75. The buttons reach 0
        // at currentY 100, then come back.
        float c = (float) currentY * 1.0f / 200f;
        binding.headerBinding.bgView.setAlpha(c);
        binding.headerBinding.titleText.setAlpha(c);
        float alphaTemp = 0.5f - c;
        if (alphaTemp >= 0) {
          binding.headerBinding.moreButton.setAlpha(alphaTemp);
          binding.headerBinding.backButton.setAlpha(alphaTemp);
          binding.headerBinding.statusBarFixView.setAlpha(0f);
        } else {
          binding.headerBinding.moreButton.setAlpha(c);
          binding.headerBinding.backButton.setAlpha(c);
          binding.headerBinding.statusBarFixView.setAlpha(c);
        }
      }
    });

    // current item
    binding.viewPager.setCurrentItem(0);
  }

  /**
   * 根据描述的行数显示或隐藏全文按钮
   */
  private void updateExpandButton() {
    // The "全文" button is shown only when the text is longer than 2 lines; the top shadow always
    // takes the opposite visibility.
    if (binding.expandTextView.getExpandShowTextLines() > 2) {
      binding.infoText.setVisibility(View.VISIBLE);
      binding.topShadowView.setVisibility(View.GONE);
    } else {
      binding.infoText.setVisibility(View.GONE);
      binding.topShadowView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 注册EventBus
   */
  private void registerEventBus() {
    EventBus.getDefault().register(this);
  }

  @Override
  protected int getClassSimpleName() {
    // Despite the method name, it returns this screen's layout resource id.
    return R.layout.activity_square_topic;
  }

  @Override
  protected boolean shouldUseBindingRoot() {
    return true;
  }

  @Override
  public void loadTopicDetailFailure() {
    // The pager is hidden and the header made opaque before the error state is shown.
    hideContent();
    // Error type NETWORK_ERROR is the state whose reset listener re-runs the request and
    // switches back to loading (NETWORK_LOADING).
    binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
  }

  @Override
  public void loadTopicDetailSuccess(TopicDetailData topicDetailData) {
    // 状态码
    int resultCode = topicDetailData.getCode();
    // Both 20004 and any other code except 1 end in the same "topic does not exist" no-data state;
    // only code 1 builds content.
    if (20004 == resultCode) {
      binding.emptyLayout.setNoDataContent("该话题不存在！");
      binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);
      hideContent();
    } else if (1 == resultCode) {
      // data is right
      binding.emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);

      // show all content view when data is right
      showContent();

      // show topic info
      showTopicInfo(topicDetailData.getTopic());

      // now we should build two fragment
      buildFragments(topicDetailData);

      // now we should setup view pager
      setupViewPager();
    } else {
      // data is problem
      hideContent();
      binding.emptyLayout.setNoDataContent("该话题不存在！");
      binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);
    }
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    // The three ids send a click to closing the screen, opening the posting screen, or toggling
    // the description.
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;

      case R.id.more:
        openNewDynamic();
        break;

      case R.id.tvExpand:
        toggleExpand();
        break;

      default:
        break;
    }
  }

  /**
   * Open new dynamic activity to post new topic dynamic
   */
  private void openNewDynamic() {
    // A user id above 0 counts as signed in; otherwise the sign-in screen opens instead. Each
    // extra is added only when its value is present.
    if (BaseApplication.getInstance().getUserId() > 0) {
      Intent intent = new Intent(this, NewDynamicActivity.class);
      intent.putExtra("titleName", "参与话题");
      intent.putExtra("isMoments", true);
      if (!StringUtil.isEmpty(topicName)) {
        intent.putExtra("topicName", topicName);
      }
      if (topicId > 0) {
        intent.putExtra("topicId", Integer.valueOf(topicId));
      }
      if (topicListBeanItem != null) {
        intent.putExtra("topicListBeanItem", topicListBeanItem);
      }
      startActivity(intent);
    } else {
      LoginUtil.startSignInActivity(TopicDetailActivity.this);
    }
  }

  /**
   * toggle expand/shrink action
   */
  private void toggleExpand() {
    // The button's current label is the only expand state. Exactly "全文" (after trim) expands and
    // relabels to "收起"; any other label shrinks.
    String infoTextStr = binding.infoText.getText().toString().trim();
    if ("全文".equals(infoTextStr)) {
      binding.infoText.setText("收起");
      ColorUtil.setRightDrawable(binding.infoText, R.drawable.icon_jian_up1);
      binding.expandTextView.expand();
    } else {
      binding.infoText.setText("全文");
      ColorUtil.setRightDrawable(binding.infoText, R.drawable.icon_jian_down1);
      binding.expandTextView.shrink();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawable(null);
    // Registration here is paired with the unregister in onDestroy.
    registerEventBus();
    readIntent();
    initViews();
    loadTopicDetail();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // 关闭页面主页通知
    if (openedFromIndex) {
      // Only screens opened from the main page post back. The event always carries index 3, with
      // childIndex 4 when the "hasEssential" preference is true and 3 otherwise (false by
      // default).
      boolean hasEssential = SharedPrefsHelper.getBoolean(activity, "hasEssential", false);
      MainIndexEvent mainIndexEvent = new MainIndexEvent();
      mainIndexEvent.index = 3;
      if (hasEssential) {
        mainIndexEvent.childIndex = 4;
      } else {
        mainIndexEvent.childIndex = 3;
      }
      EventBus.getDefault().post(mainIndexEvent);
    }
    EventBus.getDefault().unregister(this);
  }

  /**
   * On dynamic send success event
   */
  public void onEventMainThread(DynamicSendSuccessEvent event) {
    // Only events with a non-empty video path reveal the tab strip and the sub text;
    // CountdownHelper hides the sub text again after 6.
    if (event != null && !StringUtil.isEmpty(event.getVideoPath())) {
      // show pager strip
      binding.pagerTabStrip.setVisibility(View.VISIBLE);
      binding.infoSubText.setVisibility(View.VISIBLE);
      // hide it again later
      new CountdownHelper().hideViewAfter(binding.infoSubText, 6);
    }
  }

  /**
   * 更新话题头部信息
   */
  public void onEventMainThread(UpdateTopicDetailHeaderEvent event) {
    if (event != null ) {
      // Reuses showTopicInfo, which also refreshes topicName for later posts.
      showTopicInfo(event.getTopicBean());
    }
  }

  /**
   * 适配页
   */
  private class TopicPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles are indexed by page position; buildFragments always creates exactly two pages, so the
     * two titles line up with getCount.
     */
    private String[] titles = new String[] { "热门", "最新" };

    private TopicPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      // getCount reads fragments, so this adapter may only exist after buildFragments has filled
      // the list.
      return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }
  }
}
