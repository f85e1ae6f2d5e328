/*
 * Lets the user add a new delivery address or edit a saved one. onCreate reads address_id and
 * isEdit from the Intent. In edit mode, loadAddress fetches the saved record and fillAddress
 * copies it into the inputs and into the province, city and region fields. The region row opens a
 * three-level city picker whose choice overwrites those same fields. The submit button runs
 * readInputs, then validateInput, then either updateAddress (edit) or submitAddress (new). Both
 * post an UpdateAddressEvent on success, but only the add path closes the screen.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.KeyboardUtils;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.UserAddressBean;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.multipart.JsonApi;
import com.cybevel.cloudinstitute.event.UpdateAddressEvent;
import com.cybevel.cloudinstitute.model.ManageAddressModel;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.lljjcoder.citypickerview.widget.CityPicker;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收货地址
 */
public class ModifyAddressActivity extends BaseActivity {
    /**
     * Display only: shows the picked province, city and region joined together, while the values
     * actually submitted live in the province, city and region fields.
     */
    private TextView addressText;

    // 收货人
    private EditText consigneeInput;
    /**
     * The receiver, location and telephone strings are refreshed by readInputs only on a submit
     * click, so they hold whatever was typed at the last click.
     */
    private String receiver;

    // 详细地址
    private EditText detailInput;
    private String location;

    // 电话
    private EditText telInput;
    private String telephone;

    // 三级联动框
    private String province;
    /**
     * Set only by the city picker or by fillAddress, never by typing; they stay null until one of
     * those runs, which makes validateInput reject the form.
     */
    private String city;
    private String region;

    private LinearLayout addressLayout;
    private UserAddressBean.UserAddress userAddress;
    /**
     * Defaults to 0 when the Intent has no address_id extra; sent as address_id by both
     * loadAddress and updateAddress.
     */
    private int addressId;
    private ManageAddressModel addressModel;
    /**
     * Read from the Intent in onCreate; decides whether the saved address is loaded and whether
     * submit goes to updateAddress or submitAddress.
     */
    public boolean isEdit = false; //true表示修改页面，false表示新增

    // 获取地址详情
    private void loadAddress() {
        // Posts uid and address_id to the addrItem endpoint and lets GsonRequest parse the reply
        // into a UserAddressBean.
        RequestQueue queue = BaseApplication.getRequestQueue();
        HttpParamsMap map = new HttpParamsMap();
        map.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        map.put("address_id", String.valueOf(addressId));
        GsonRequest<UserAddressBean> request = new GsonRequest<>(Request.Method.POST, ApiUrls.addrItem,
                UserAddressBean.class, map, new Response.Listener<UserAddressBean>() {
            @Override
            public void onResponse(UserAddressBean userAddressBean) {
                // Only code 1 fills the form; any other code or a network error leaves the fields
                // empty with no message.
                if (userAddressBean != null && userAddressBean.getCode() == 1) {
                    fillAddress(userAddressBean);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        queue.add(request);
    }

    private void initViews() {
        findViewById(R.id.login1_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.iv_singup)).setOnClickListener(this);

        // 三级联动框
        addressLayout = (LinearLayout) findViewById(R.id.ll_add);
        addressLayout.setOnClickListener(this);
        addressText = (TextView) findViewById(R.id.et_add);

        // 收货人
        consigneeInput = (EditText) findViewById(R.id.et_consignee);
        // 详细地址
        detailInput = (EditText) findViewById(R.id.et_detail_add);
        // 手机号
        telInput = (EditText) findViewById(R.id.et_tel);
    }

    /**
     * The edit request carries address_id instead of uid and goes through ManageAddressModel
     * rather than a direct request.
     */
    private void updateAddress() {
        HttpParamsMap map = new HttpParamsMap();
        map.put("address_id", String.valueOf(addressId));
        map.put("receiver", receiver);
        map.put("telephone", telephone);
        map.put("province", province);
        map.put("city", city);
        map.put("region", region);
        map.put("location", location);
        addressModel.updateAddress(map, new ManageAddressModel.UpdateUserAddressCallBack() {
            @Override
            public void updateFaild(Base base) {
                ToastUtils.showToast(activity, "网络不给力，请检查网络设置");
            }

            @Override
            public void updateSucced(Base base) {
                // A reply without code 1 is ignored silently; in every case the screen stays open,
                // unlike the add path, which finishes.
                if (base == null || base.getCode() != 1) {
                    return;
                }
                ToastUtils.showToast(activity, "提交成功！");
                // Lets any EventBus subscriber know the address changed so it can reload.
                EventBus.getDefault().post(new UpdateAddressEvent());
            }
        });
    }

    // 点击提交按钮后，读取用户输入的信息
    private void readInputs() {
        // 收货人
        receiver = consigneeInput.getText().toString().trim();

        // 详细地址
        location = detailInput.getText().toString().trim();

        // 手机号
        telephone = telInput.getText().toString().trim();
    }

    // 验证用户输入的信息
    private boolean validateInput() {
        // Checks run in order and only the first failure is shown. The phone must be exactly 11
        // digits: "13800138000" passes, "+8613800138000" and "138-0013-8000" fail. Province, city
        // and region must all have been picked.
        String prompt = null;
        if (TextUtils.isEmpty(receiver)) {
            prompt = "收货人不能为空!";
        } else if (TextUtils.isEmpty(location)) {
            prompt = "详细地址不能为空!";
        } else if (TextUtils.isEmpty(telephone)) {
            prompt = "手机号码不能为空!";
        } else if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(region)) {
            prompt = "请选择所在地区!";
        } else {
            String regex = "^\\d{11}$";
            if (telephone.matches(regex)) {
                return true;
            } else {
                prompt = "请填写正确的手机号码!";
            }
        }
        // prompt is never null here, because every failing branch above assigns it.
        ToastUtils.showToast(this, prompt);
        return false;
    }

    // 用户点击提交按钮，执行的操作
    private void submitAddress() {
        // The add request carries uid and no address_id, which is what separates it from the
        // update request.
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        params.put("receiver", receiver);
        params.put("telephone", telephone);
        params.put("province", province);
        params.put("city", city);
        params.put("region", region);
        params.put("location", location);
        // Both callbacks dismiss this dialog before doing anything else.
        final WaitDialog waitDialog = DialogHelper.getWaitDialog(ModifyAddressActivity.this, "正在提交中......");
        waitDialog.show();
        JsonApi jsonApi = new JsonApi();
        jsonApi.request(ApiUrls.baseUrl + ApiUrls.addAddr, params);
        jsonApi.setCallback(new JsonApi.JsonCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                waitDialog.dismiss();
                ToastUtils.showToast(activity, "网络不给力，请检查网络设置");
            }

            @Override
            public void onResponse(JSONObject response) {
                waitDialog.dismiss();
                // The reply is turned back into text and parsed again. optInt yields 0 when "code"
                // is missing, so such a reply falls into case 0 and shows nothing.
                String result = response.toString();
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showToast(activity, "网络不给力，请检查网络设置");
                    return;
                }
                try {
                    JSONObject jobj = new JSONObject(result);
                    int code = jobj.optInt("code");
                    // Code 1 shows success and finishes through finishWithSuccess. Code 0 is
                    // silent. Code 30001 shows a verification-code message. Any other code shows
                    // the generic network message.
                    switch (code) {
                        case 0:
                            break;
                        case 1:
                            ToastUtils.showToast(activity, "提交成功！");
                            finishWithSuccess();
                            break;
                        case 30001:
                            ToastUtils.showToast(activity, "短信验证码错误,请重新填写!");
                            break;
                        default:
                            ToastUtils.showToast(activity, "网络不给力，请检查网络设置");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    // 根据用户省市区，更新显示信息
    private void pickCity() {
        // The wheels open on the current selection, or on 广东省 / 广州市 / 天河区 for any part still
        // empty. Only the province wheel wraps around, and five rows are visible.
        CityPicker picker = new CityPicker.Builder(this)
                .textSize(16)
                .titleTextColor("#000000")
                .backgroundPop(0xA0000000)
                .province(StringUtil.isEmpty(province) ? "广东省" : province)
                .city(StringUtil.isEmpty(city) ? "广州市" : city)
                .district(StringUtil.isEmpty(region) ? "天河区" : region)
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(5)
                .itemPadding(DisplayUtils.dpToPx(5f))
                .build();

        picker.show();
        picker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... strings) {
                // The picker returns province, city and district in that order. For example,
                // picking 广东省, 广州市, 天河区 stores the three parts separately and shows 广东省广州市天河区.
                province = strings[0];
                city = strings[1];
                region = strings[2];
                addressText.setText(strings[0] + strings[1] + strings[2]);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Also copies province, city and region, so an edit that does not touch the region still
     * passes validateInput without reopening the picker. A null address leaves the form as it was.
     */
    protected void fillAddress(UserAddressBean userAddressBean) {
        userAddress = userAddressBean.getUserAddress();
        if (userAddress != null) {
            consigneeInput.setText(userAddress.getReceiver());
            telInput.setText(userAddress.getTelephone());
            addressText.setText(userAddress.getProvince() + userAddress.getCity() + userAddress.getRegion());
            province = userAddress.getProvince();
            city = userAddress.getCity();
            region = userAddress.getRegion();
            detailInput.setText(userAddress.getLocation());
        }
    }

    // 提交地址成功，通知地址更新并关闭页面
    protected void finishWithSuccess() {
        // Announces the change so subscribers can refresh, then closes this screen.
        EventBus.getDefault().post(new UpdateAddressEvent());
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login1_back:
                finish();
                break;
            // 点击所在地区一栏
            case R.id.ll_add:
                pickCity();
                break;
            case R.id.iv_singup:
                readInputs();
                // True only when every check in validateInput passed; on failure validateInput has
                // already shown the reason.
                boolean hasInput = validateInput();

                if (hasInput) {
                    if (isEdit) {
                        updateAddress();
                    } else {
                        submitAddress();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        getWindow().setBackgroundDrawable(null);
        addressId = getIntent().getIntExtra("address_id", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        addressModel = new ManageAddressModel();
        // Views are bound before loading starts, because fillAddress writes into them when the
        // reply arrives.
        initViews();
        if(isEdit) {
            loadAddress();
        }
    }

    @Override
    protected void onDestroy() {
        // Hides any open soft keyboard before the activity is torn down.
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }

}
