/*
 * Shows a single-choice list for either the user's gender or identity, selected by the titleName
 * extra. onCreate reads the extras. initItems then builds the fixed options for that mode and
 * focuses the one whose name equals the gender extra. setupList hands that list to a
 * SexAndIdentityAdapter inside a vertical RecyclerView. submitChange sends the chosen option's
 * number to updateUser and, on success, returns its text with result code 200 for gender or 400
 * for identity before finishing.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.adapter.SexAndIdentityAdapter;
import com.cybevel.cloudinstitute.databinding.ListBaseBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.SexAndIdentityBean;
import com.cybevel.cloudinstitute.multipart.JsonApi;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.decoration.RecyclerViewDivider;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 修改性别或者身份
 */
public class ModifyGenderActivity extends DataBindingBaseActivity<ListBaseBinding> {
    private String gender;
    private SexAndIdentityAdapter adapter;
    /**
     * Only one of these lists is filled, depending on titleName; the other stays empty.
     */
    private ArrayList<SexAndIdentityBean> genderItems = new ArrayList<>();
    private ArrayList<SexAndIdentityBean> identityItems = new ArrayList<>();
    /**
     * Expected to be "modifyGender" or "modifyIdentity"; any other non-empty value leaves both
     * lists empty and the title unchanged.
     */
    private String titleName;

    // 读取Intent中数据
    private void readIntent() {
        Intent intent = getIntent();
        if(intent != null) {
            // In both modes this holds the current value's display text, which is matched against
            // the option names to pre-select one.
            gender = intent.getStringExtra("gender");
            titleName = intent.getStringExtra("titleName");
        }
    }

    // 提交性别或者是身份的修改结果
    public void submitChange(final int focusNum, final String focusValue, final int jsonType) {
        // jsonType 1 sends the number as sex, 2 sends it as identityType, and any other value
        // sends only uid. For example, choosing 女 with focusNum 0 and type 1 posts sex=0.
        showWaitDialog();
        String requestUrl = ApiUrls.updateUser;
        int userId = BaseApplication.getInstance().getUserId();
        JsonApi jsonApi = new JsonApi();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", String.valueOf(userId));
        if(jsonType == 1) {
            map.put("sex", String.valueOf(focusNum));
        } else if(jsonType == 2) {
            map.put("identityType", String.valueOf(focusNum));
        }
        jsonApi.request(requestUrl, map);

        jsonApi.setCallback(new JsonApi.JsonCallback() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideWaitDialog();
                ToastUtils.showToast(activity, "网络不给力，请检查网络设置");
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    hideWaitDialog();
                    // optInt gives 0 for a missing code, so a reply without one shows the "retry"
                    // message. The dialog is hidden in both callbacks.
                    int code = jsonObject.optInt("code");
                    switch (code) {
                        case 1:
                            ToastUtils.showToast(activity, "修改成功!");
                            Intent intent = new Intent();
                            // Both modes use the extra key modifyGender; the caller tells them
                            // apart only by result code, 200 or 400.
                            if (jsonType == 1) {
                                intent.putExtra("modifyGender", focusValue);
                                setResult(200, intent);//用setResult方法设置回传数据，发送到目标Activity重写的OnActivityResult方法
                            } else if (jsonType == 2) {
                                intent.putExtra("modifyGender", focusValue);
                                setResult(400, intent);//用setResult方法设置回传数据，发送到目标Activity重写的OnActivityResult方法
                            }
                            finish();
                            break;
                        case 0:
                            ToastUtils.showToast(activity, "修改失败,请重试!");
                            break;
                        default:
                            ToastUtils.showToast(activity, "修改失败,请稍后重试!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //初始化性别或身份列表
    public void initItems(String titleName, String gender) {
        TitleBar titleBar = getTitleBar();
        if(!StringUtil.isEmpty(titleName)) {
            if (titleName.equals("modifyGender")) {
                titleBar.setTitle("修改性别");
                // Gender options in display order. A gender extra that equals a name exactly, such
                // as 女, focuses the second row, and a value matching no name leaves all rows
                // unfocused.
                SexAndIdentityBean male = new SexAndIdentityBean(1, "男", false, 1);
                SexAndIdentityBean female = new SexAndIdentityBean(1, "女", false, 0);
                SexAndIdentityBean other = new SexAndIdentityBean(1, "其他", false, 2);
                genderItems.add(male);
                genderItems.add(female);
                genderItems.add(other);
                // The bound 3 matches the three gender items just added.
                for (int i = 0; i < 3; i++) {
                    SexAndIdentityBean sexAndIdentityBean = genderItems.get(i);
                    if (gender.equals(sexAndIdentityBean.getName())) {
                        sexAndIdentityBean.setFocus(true);
                    }
                }
            } else if (titleName.equals("modifyIdentity")) {
                titleBar.setTitle("修改身份");
                // Identity options, matched to the gender extra by name the same way; the loop
                // bound 5 matches the five items added.
                SexAndIdentityBean student = new SexAndIdentityBean(2, "学生", false, 1);
                SexAndIdentityBean teacher = new SexAndIdentityBean(2, "老师", false, 2);
                SexAndIdentityBean onDuty = new SexAndIdentityBean(2, "上班族", false, 3);
                SexAndIdentityBean freedom = new SexAndIdentityBean(2, "自由职业", false, 4);
                SexAndIdentityBean other = new SexAndIdentityBean(2, "其他", false, 5);
                identityItems.add(student);
                identityItems.add(teacher);
                identityItems.add(onDuty);
                identityItems.add(freedom);
                identityItems.add(other);
                for (int i = 0; i < 5; i++) {
                    SexAndIdentityBean sexAndIdentityBean = identityItems.get(i);
                    if (gender.equals(sexAndIdentityBean.getName())) {
                        sexAndIdentityBean.setFocus(true);
                    }
                }
            }
        }
    }

    //加载列表
    public void setupList(String titleName) {
        // Picks the list that initItems filled for the same titleName, which is why onCreate calls
        // initItems first.
        if(titleName.equals("modifyGender")) {
            adapter = new SexAndIdentityAdapter(this, R.layout.activity_category_item, genderItems);
        } else if(titleName.equals("modifyIdentity")){
            adapter = new SexAndIdentityAdapter(this, R.layout.activity_category_item, identityItems);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected int getClassSimpleName() {
        // Returns the layout resource for this screen.
        return R.layout.activity_modify_gender;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_modify_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the extras must be read before the items are built, and the items must be
        // built before the list is shown.
        readIntent();
        initItems(titleName, gender);
        setupList(titleName);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计Activity生命周期
        MobclickAgent.onPageEnd(className);
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计Activity生命周期
        MobclickAgent.onPageStart(className);
        MobclickAgent.onResume(activity);
    }
}
