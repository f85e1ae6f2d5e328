/*
 * Collects a shipping address for an order and posts it to the server. onCreate reads the order
 * id, group name and type from the intent, builds the form and requests the user's saved address,
 * and a successful reply prefills the form. The region comes from a CityPicker that writes the
 * same province, city and region fields. Submitting reads the inputs, validates them and posts
 * them behind a wait dialog, finishing the screen on success. Page start and end are reported to
 * MobclickAgent in onResume and onPause.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.UserAddressBean;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.multipart.JsonApi;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectAddress extends BaseActivity {
    private String logTag = "SelectAddress";
    private String orderId;
    private String groupName;
    private String type;

    private LinearLayout addressLayout;
    private TextView addressText;
    private EditText receiverInput;
    private EditText detailInput;
    private EditText phoneInput;

    private String receiverName;
    private String telephone;
    /**
     * province, city and region are set only by fillAddress or the city picker, never from the
     * shown text, and validation requires all three.
     */
    private String province;
    private String city;
    private String region;
    private String detailAddress;
    private UserAddressBean.UserAddress userAddress;
    /**
     * Stays -1 until a saved address is loaded.
     */
    private int addressId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);

        readIntent();
        // Finishes only when type, orderId and groupName are all empty; any one present value
        // keeps the screen open.
        if (StringUtil.isEmpty(type) && StringUtil.isEmpty(orderId) && StringUtil.isEmpty(groupName)) {
            finish();
        }

        initViews();

        requestUserAddress();
    }

    /**
     * orderId and group_name are read from the extras only when extras exist, and are cast to
     * String. type is read directly from the intent.
     */
    private void readIntent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            orderId = (String) bundle.get("orderId");
            groupName = (String) bundle.get("group_name");
        }

        type = intent.getStringExtra("type");
    }

    private void requestUserAddress() {
        RequestQueue queue = BaseApplication.getRequestQueue();
        HashMap<String, String> params = new HashMap<>();
        // The current user's id is the only request parameter.
        params.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        GsonRequest<UserAddressBean> request = new GsonRequest<>(Request.Method.POST, ApiUrls.baseUrl + ApiUrls.myAddr, UserAddressBean.class, params, new Response.Listener<UserAddressBean>() {
            @Override
            public void onResponse(UserAddressBean response) {
                if (response != null) {
                    // Only code 1 fills the form. Any other code, a null reply or a network error
                    // leaves the form empty and shows no message.
                    if (response.getCode() == 1) {
                        fillAddress(response);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        queue.add(request);
    }

    private void initViews() {
        ImageView backBtn = (ImageView) findViewById(R.id.login1_back);
        backBtn.setOnClickListener(this);
        TextView submitBtn = (TextView) findViewById(R.id.iv_singup);
        submitBtn.setOnClickListener(this);

        addressLayout = (LinearLayout) findViewById(R.id.ll_add);
        addressLayout.setOnClickListener(this);
        addressText = (TextView) findViewById(R.id.et_add);
        receiverInput = (EditText) findViewById(R.id.et_consignee);
        detailInput = (EditText) findViewById(R.id.et_detail_add);
        phoneInput = (EditText) findViewById(R.id.et_tel);
    }

    /**
     * Copies the saved address into the inputs and keeps its province, city and region in the
     * fields validation checks. An unchanged prefilled form therefore passes the region check.
     */
    protected void fillAddress(UserAddressBean response) {
        userAddress = response.getUserAddress();
        if (userAddress != null) {
            receiverInput.setText(userAddress.getReceiver());
            phoneInput.setText(userAddress.getTelephone());
            addressText.setText(userAddress.getProvince() + userAddress.getCity() + userAddress.getRegion());
            province = userAddress.getProvince();
            city = userAddress.getCity();
            region = userAddress.getRegion();
            detailInput.setText(userAddress.getLocation());
            addressId = userAddress.getId();
        }
    }

    protected void onSubmitSuccess() {
        finish();
    }

    /**
     * Must run before validateInput, which checks the fields filled here, not the views.
     */
    private void readInputs() {
        receiverName = receiverInput.getText().toString().trim();
        detailAddress = detailInput.getText().toString().trim();
        telephone = phoneInput.getText().toString().trim();
        addressText.getText().toString().trim();
    }

    /**
     * Checks the fields in a fixed order and shows only the first failure as a toast. The phone
     * must be exactly 11 digits: "12345678901" passes, while a 10-digit number or one containing
     * dashes fails.
     */
    private boolean validateInput() {
        String errorMessage = null;
        boolean passed = false;
        if (TextUtils.isEmpty(receiverName)) {
            errorMessage = "收货人不能为空!";
        } else if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(region)) {
            errorMessage = "所在地区不能为空!";
        } else if (TextUtils.isEmpty(detailAddress)) {
            errorMessage = "详细地址不能为空!";
        } else if (TextUtils.isEmpty(telephone)) {
            errorMessage = "手机号码不能为空!";
        } else {
            String mobilePattern = "^\\d{11}$";
            passed = telephone.matches(mobilePattern);
            if (!passed) {
                errorMessage = "请填写正确的手机号码!";
            }
        }

        if (passed) {
            return true;
        } else {
            ToastUtils.showToast(this, errorMessage);
        }

        return false;
    }

    /**
     * Sends orderId with the receiver, phone, the three region parts and the detail address. Both
     * callbacks dismiss the wait dialog.
     */
    private void submitAddress() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("receiver", receiverName);
        params.put("telephone", telephone);
        params.put("province", province);
        params.put("city", city);
        params.put("region", region);
        params.put("location", detailAddress);
        LogUtil.logInfoWithTag(logTag, params.toString());

        final WaitDialog waitDialog = DialogHelper.getWaitDialog(SelectAddress.this, "正在提交中......");
        waitDialog.show();
        JsonApi api = new JsonApi();
        api.request(ApiUrls.baseUrl + ApiUrls.wxVipAddr, params);
        api.setCallback(new JsonApi.JsonCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                waitDialog.dismiss();
                ToastUtils.showToast(context, "网络不给力，请检查网络设置");
            }

            @Override
            public void onResponse(JSONObject response) {
                waitDialog.dismiss();
                String result = response.toString();
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showFailToast(context, "提交失败，网络不给力，请检查网络设置");
                    return;
                }
                try {
                    // The response is parsed again from its string form before the code is read.
                    JSONObject json = new JSONObject(result);

                    int code = json.optInt("code");
                    String message = null;
                    // Code 1 shows success and finishes the screen, and 0 returns with no message.
                    // Code 30001 and every other code fall through to a toast.
                    switch (code) {
                        case 0:
                            return;
                        case 1:
                            ToastUtils.showToast(context, "提交成功！");
                            onSubmitSuccess();
                            return;
                        case 30001:
                            message = "短信验证码错误,请重新填写!";
                            break;
                        default:
                            message = "网络不给力，请检查网络设置";
                            break;
                    }
                    ToastUtils.showToast(context, message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_singup:
                readInputs();
                if (validateInput()) {
                    submitAddress();
                }
                break;
            case R.id.ll_add:
                showCityPicker();
                break;
            case R.id.login1_back:
                finish();
                break;
        }
    }

    private void showCityPicker() {
        // Opens on a preset province, city and district; only the province wheel is cyclic, and
        // five items are visible.
        CityPicker picker = new CityPicker.Builder(this)
                .textSize(16).titleTextColor("#000000").backgroundPop(Color.parseColor("#A0000000"))
                .province("广东省").city("广州市").district("天河区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true).cityCyclic(false).districtCyclic(false).visibleItemsCount(5).itemPadding(DisplayUtils.dpToPx(5.0F))
                .build();

        picker.show();
        picker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // citySelected holds province, city and district in that order, and the shown text
                // is their plain concatenation.
                province = citySelected[0];
                city = citySelected[1];
                region = citySelected[2];
                addressText.setText(citySelected[0] + citySelected[1] + citySelected[2]);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page under the same name that onPause ends.
        MobclickAgent.onPageStart("填写收货地址");
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("填写收货地址");
        MobclickAgent.onPause(context);
    }
}
