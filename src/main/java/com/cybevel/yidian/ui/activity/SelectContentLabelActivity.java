/*
 * Lets the user pick content labels under one top category and then opens the matching publish
 * screen. The base refresh activity gets its request URL, the "id" parameter and the Gson parsing
 * from the overrides here, and the label list is loaded once through reload, with pull-to-refresh
 * and load-more both off. The adapter reports each selection change, which rebuilds the
 * comma-joined selection and either enables or greys out the "下一步" title-bar button. Pressing that
 * button forwards the ids and names as extras, finishes this screen and posts a RefreshEvent.
 * Receiving a RefreshEvent resets a saved article id and also finishes the screen.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.adapter.SelectContentLabelAdapter;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.CourseEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidian.data.SelectArticleCategoryData;
import com.cybevel.yidian.event.RefreshEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectContentLabelActivity extends BaseSmartRefreshActivity {

    /**
     * Sent as the "id" request parameter and forwarded to the publish screen. It is read from the
     * intent before the first load and is -1 when the extra is absent.
     */
    private int topCategoryId;

    //文章还是案例,0是文章,3是案例
    private int articleCardType;

    /**
     * Created in initViews. Until it exists, buildSelectedValues returns an empty string.
     */
    private SelectContentLabelAdapter labelAdapter;

    //下一步
    private TextView rightTitleView;

    @Override
    protected int getRequestMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.findOtherCategoryUrl;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        HttpParamsMap map = new HttpParamsMap();
        map.put("id", String.valueOf(topCategoryId));
        return map;
    }

    public List<SelectArticleCategoryData.SelectItemData> getSelectItems(SelectArticleCategoryData result) {
        if (result == null) {
            return null;
        }
        return result.getData();
    }

    /**
     * The first flag is true only for a non-null result with code 1 or 20002. The second flag is
     * always false for this screen.
     */
    public boolean[] checkResponse(SelectArticleCategoryData result) {
        return new boolean[]{result != null && (result.getCode() == 1 || result.getCode() == 20002)
                ,false
        };
    }

    @Override
    public boolean[] parseStatus(Object result) {
        return checkResponse((SelectArticleCategoryData) result);
    }

    public SelectArticleCategoryData parseJson(String json) {
        return new Gson().fromJson(json, SelectArticleCategoryData.class);
    }

    @Override
    public List parseList(Object result) {
        return getSelectItems((SelectArticleCategoryData) result);
    }

    @Override
    public Object parseResponse(String json) {
        return parseJson(json);
    }

    /**
     * With refresh and load-more both off, the only request is the reload issued at the end of
     * initViews.
     */
    @Override
    protected boolean isRefreshDisabled() {return true;}

    @Override
    protected boolean isLoadMoreDisabled() {
        return true;
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_article_label;
    }

    @Override
    protected boolean hasDivider() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering first means a RefreshEvent posted while this screen is open can finish it.
        // The extras must be read before initViews, because initViews calls reload and the request
        // parameters use topCategoryId.
        registerEventBus();
        readIntentExtras();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    protected void initViews() {
        TitleBar titleBar = getTitleBar();
        titleBar.setVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
        titleBar.setTitle("选择内容标签");
        titleBar.setRight("下一步");
        titleBar.setViewLineVisible(View.VISIBLE);

        rightTitleView = titleBar.getRightTitleTextView();

        titleBar.setOnRightButtonListener(new TitleBar.OnRightButtonListener() {
            @Override
            public void onClick() {
                // The tap is reported before the selection is checked, so taps made with nothing
                // selected are counted too.
                CourseEventReporter.onEvent("bkt_interestlearning_publishanarticle_selectthecontentlabel_nextstep_click");
                String categoryId = buildSelectedValues(true);
                // An empty id list shows the "请选择标签" toast instead of navigating.
                if(!StringUtil.isEmpty(categoryId)) {
                    String categoryName = buildSelectedValues(false);
                    Intent intent = null;
                    // Type 0 opens the article editor and type 3 opens the card editor. Any other
                    // type leaves intent null, so the tap does nothing and shows no toast.
                    if (articleCardType == 0) {
                        intent = new Intent(SelectContentLabelActivity.this, PublishArticleActivity.class);
                    } else if (articleCardType == 3) {
                        intent = new Intent(SelectContentLabelActivity.this, PublishCardActivity.class);
                    }
                    if (intent != null) {
                        intent.putExtra("articleCardType", articleCardType);
                        intent.putExtra("topCategoryId", topCategoryId);
                        intent.putExtra("categoryIds", categoryId);
                        // The names string is empty when every selected label has an empty name,
                        // and in that case tagsGroups is left out.
                        if (!StringUtil.isEmpty(categoryName)) {
                            intent.putExtra("tagsGroups", categoryName);
                        }
                        startActivity(intent);
                        // The next screen is started before this one finishes. The RefreshEvent
                        // then goes to every subscriber registered for it.
                        finish();
                        EventBus.getDefault().post(new RefreshEvent());
                    }
                }else {
                    ToastUtils.showToast(SelectContentLabelActivity.this, "请选择标签");
                }
            }
        });

        labelAdapter = new SelectContentLabelAdapter(this, R.layout.activity_category_item, getDataList());
        labelAdapter.setOnSelectChangedListener(new SelectContentLabelAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectChanged() {
                // The id list is rebuilt on every change, so the button state always follows the
                // adapter's current selection.
                boolean hasSelectedItems = !StringUtil.isEmpty(buildSelectedValues(true));
                clearIfFirstPage(hasSelectedItems);
            }
        });
        setAdapter(labelAdapter);
        // The button starts grey and unclickable until a selection change reports a selected
        // label. rightTitleView must already be assigned before this call.
        clearIfFirstPage(false);
        reload(false);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing type defaults to 0, which routes to the article editor. If the intent is
            // null, both fields keep their field default of 0.
            topCategoryId = intent.getIntExtra("topCategoryId", -1);
            articleCardType = intent.getIntExtra("articleCardType", 0);
        }
    }

    /**
     * Turns the next button black and clickable when canClear is true, and grey and unclickable
     * otherwise. Nothing in the list is cleared.
     */
    private void clearIfFirstPage(boolean canClear) {
        rightTitleView.setTextColor(canClear ? ColorUtil.getColor(R.color.black) : ColorUtil.getColor(R.color.gray));
        rightTitleView.setClickable(canClear);
    }

    /**
     * Joins the ids (needId true) or the non-empty names (needId false) of the selected items with
     * commas. A comma follows every appended item except the one at the list's last index. For
     * example, items with ids 5 (selected), 7 (not selected) and 9 (selected) give "5,9". Null and
     * unselected items are skipped. A null adapter, a null list or no match gives an empty string.
     */
    private String buildSelectedValues(boolean needId) {
        if(labelAdapter == null) {
            return "";
        }
        ArrayList<SelectArticleCategoryData.SelectItemData> itemDatas = labelAdapter.getSelectedItems();
        if(itemDatas == null) {
            return "";
        }

        int size = itemDatas.size();
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < size; i++) {
            SelectArticleCategoryData.SelectItemData data = itemDatas.get(i);
            if(data == null) {
                continue;
            }
            boolean needAdd = data.isSelected();
            int id = data.getId();
            String name = data.getName();
            if(needAdd) {
                if(i == (size - 1)) {
                    if(needId) {
                        builder.append(id);
                    } else {
                        if(StringUtil.isEmpty(name)) {
                            continue;
                        }
                        builder.append(name);
                    }
                } else {
                    if(needId) {
                        builder.append(id).append(",");
                    } else {
                        if(StringUtil.isEmpty(name)) {
                            continue;
                        }
                        builder.append(name).append(",");
                    }
                }
            }
        }
        String builderStr = builder.toString();
        if(!StringUtil.isEmpty(builderStr)) {
            return builderStr;
        }
        return "";
    }

    private void registerEventBus() {
        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // guarded. Unregistration is guarded the same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus calls this on the main thread for each RefreshEvent while the screen is registered,
     * which lasts until onDestroy. If the activity is still alive, it stores -1 under
     * "saveArticleId" and closes the screen.
     */
    public void onEventMainThread(RefreshEvent event) {
        if(ActivityStateUtil.isActivityAlive(this)) {
            SharedPrefsHelper.putInt(SelectContentLabelActivity.this, "saveArticleId", -1);
            finish();
        }
    }
}
