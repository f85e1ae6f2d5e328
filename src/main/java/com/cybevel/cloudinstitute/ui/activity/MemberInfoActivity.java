/*
 * Shows the signed-in user's profile and lets the user edit its fields. onCreate builds the models
 * and views, then asks UserInfoModel for the profile; the success listener fills the labels
 * through showUserInfo. Avatar and birthday edits go to the server through
 * MemberInfoModel.updateUser. Name, gender and identity edits come back from child activities in
 * onActivityResult, and the introduction and phone-link results arrive as EventBus events. When
 * the profile loaded, onDestroy copies the name, birthday, avatar and gender shown on screen into
 * the cached user held by BaseApplication.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.DeliverUpdateUser;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.data.UserInfo;
import com.cybevel.cloudinstitute.event.AssociatedPhoneEvent;
import com.cybevel.cloudinstitute.event.ModifyUserHeaderSuccessEvent;
import com.cybevel.cloudinstitute.model.MemberInfoModel;
import com.cybevel.cloudinstitute.model.ShareWeibo;
import com.cybevel.cloudinstitute.model.UploadImgModel;
import com.cybevel.cloudinstitute.model.UserInfoModel;
import com.cybevel.cloudinstitute.util.analysis.KnowledgeEventReporter;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.UpgradeUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.dialog.QuickOptionDialog1;
import com.cybevel.yidian.event.NoticeEvent;
import com.cybevel.yidian.ui.activity.MemberinfoIntroduceActivity;
import com.cybevel.yidian.view.dialog.ConfirmDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 个人资料页
 */

public class MemberInfoActivity extends BaseActivity {

    //页面加载前的用户信息
    private User currentUser;

    //页面加载后的用户信息
    private User loadedUser;

    private UploadImgModel uploadImgModel;
    private MemberInfoModel memberInfoModel;
    private UserInfoModel userInfoModel;
    /**
     * Set only by the profile-load listener. onDestroy saves the labels back to the cached user
     * only when this is true, so after a failed load the labels are not written over the cached
     * values.
     */
    private boolean userInfoLoaded;

    private ImageView avatarImageView;
    private TextView nameText;
    private TextView phoneText;
    private TextView genderText;
    private TextView birthdayText;
    private TextView identityText;
    private TextView introductionText;
    private QuickOptionDialog1 optionDialog;

    /**
     * Holds either an absolute URL built in showUserInfo or the path from saveAvatarUrl, which has
     * no baseUrl. updateAvatar sends it to the server, and updateLocalUser stores it in the cached
     * user when it is not empty.
     */
    private String avatarUrl;
    /**
     * Used as the default for the "type" extra and as the first argument of getUserInfo.
     */
    private final int initialValue = 0;
    /**
     * Filled from the launching intent's "type" extra in getClassSimpleName, and 0 when that extra
     * is absent.
     */
    private int memberType = 0;

    /**
     * 上传图片监听器
     */
    private UploadImgModel.UploadImgListener uploadImgListener = new UploadImgModel.UploadImgListener() {
        @Override
        public void uploadImgSuccess(String localPath, String serverUrl) {
            hideWaitDialog();
            // saveAvatarUrl must run first, because updateAvatar is handed the avatarUrl field
            // that it fills. The upload alone does not change the profile; the updateUser call
            // made by updateAvatar does.
            saveAvatarUrl(serverUrl);
            updateAvatar(avatarUrl);
        }

        @Override
        public void uploadImgFailure() {
            hideWaitDialog();
            ToastUtils.showToast(context, "修改失败，请稍后重试！");
        }
    };

    /**
     * 更新用户监听器
     */
    private MemberInfoModel.UpdateUserListener updateUserListener = new MemberInfoModel.UpdateUserListener() {
        @Override
        public void updateUserSuccess(Base base) {
            // This listener serves both the avatar update and the birthday picker, so its toasts
            // and its event cover both kinds of edit.
            hideWaitDialog();
            ToastUtils.showRewardToast(context, "修改成功！", base);
            EventBus.getDefault().post(new ModifyUserHeaderSuccessEvent());
            // An upgrade dialog appears only when the server reply carries isUpgrade 1.
            if (base.getIsUpgrade() == 1) {
                UpgradeUtil.showUpgradeDialog(MemberInfoActivity.this, base);
            }
        }

        @Override
        public void updateUserFailure() {
            hideWaitDialog();
            ToastUtils.showToast(context, "修改失败，请稍后重试！");
        }
    };

    /**
     * 获取用户信息监听器
     */
    private UserInfoModel.GetUserInfoListener getUserInfoListener = new UserInfoModel.GetUserInfoListener() {
        @Override
        public void getUserInfoSuccess(UserInfo data) {
            hideWaitDialog();
            userInfoLoaded = true;

            // A null user leaves the labels as they are, but userInfoLoaded is already true, so
            // onDestroy still saves whatever the labels show.
            loadedUser = data.getUser();
            if (loadedUser != null) {
                showUserInfo(loadedUser);
            }
        }

        @Override
        public void getUserInfoFailure() {
            userInfoLoaded = false;
            hideWaitDialog();
        }
    };

    /**
     * 上传头像
     */
    private void uploadAvatar(LocalMedia localMedia) {
        // The upload listener hides this dialog on both success and failure.
        showWaitDialog("正在修改头像...");
        File imgFile = UploadImgModel.createImgFile(localMedia);
        uploadImgModel.uploadHeaderImg(imgFile, uploadImgListener);
    }

    /**
     * 打开修改性别和身份的界面
     */
    private void openModifyActivity(String titleName) {
        // Both edits open ModifyGenderActivity under request code 0, and titleName tells it which
        // one to show. The current label goes under the "gender" key in both cases, and
        // onActivityResult reads the reply by result code, 200 for gender and 400 for identity.
        // Any other titleName adds no label extra.
        Intent intent = new Intent(context, ModifyGenderActivity.class);
        if (titleName.equals("modifyGender")) {
            KnowledgeEventReporter.onEvent("yidian_personalinformation_modifygender_click");
            intent.putExtra("gender", genderText.getText().toString().trim());
        } else if (titleName.equals("modifyIdentity")) {
            KnowledgeEventReporter.onEvent("yidian_personalinformation_modifyoccupation_click");
            intent.putExtra("gender", identityText.getText().toString().trim());
        }

        intent.putExtra("titleName", titleName);
        startActivityForResult(intent, 0);
    }

    /**
     * 保存用户分头像
     */
    private void saveAvatarUrl(String downLoadPath) {
        // Example: with downLoadPath "p", the prefs get baseUrl + wxReview + pathParam + "p",
        // while avatarUrl gets the same string without baseUrl.
        String imgUrl = ApiUrls.baseUrl + ApiUrls.wxReview + ApiUrls.pathParam + downLoadPath;
        avatarUrl = ApiUrls.wxReview + ApiUrls.pathParam + downLoadPath;
        SharedPrefsHelper.putString2(context, "dataImagUrl", imgUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login1_back:
                finish();
                break;

            // Tapping the avatar image and tapping its row both open the photo option dialog.
            case R.id.av_memberinfo:
                KnowledgeEventReporter.onEvent("yidian_personalinformation_modifyavatar_click");
                optionDialog.show();
                break;

            case R.id.rl_memberinfo_avater://头像
                KnowledgeEventReporter.onEvent("yidian_personalinformation_modifyavatar_click");
                optionDialog.show();
                break;

            case R.id.rl_memberinfo_name://昵称
                modifyName();
                break;

            case R.id.rl_memberinfo_gender://性别
                openModifyActivity("modifyGender");
                break;

            case R.id.rl_memberinfo_brithday://出生日期
                showBirthdayPicker();
                break;

            // This row calls modifyPhone, which either opens password retrieval or starts linking
            // a phone.
            case R.id.rl_memberinfo_cipher://修改密码
                modifyPhone();
                break;

            case R.id.rl_memberinfo_identity://身份
                openModifyActivity("modifyIdentity");
                break;

            case R.id.rl_memberinfo_introduction://个人简介
                KnowledgeEventReporter.onEvent("yidian_personalinformation_modifyprofile_click");
                Intent intent = new Intent(this, MemberinfoIntroduceActivity.class);
                // The introduction editor is passed the text loaded from the server, or an empty
                // string if nothing loaded. Its result comes back as a NoticeEvent, not through
                // onActivityResult.
                intent.putExtra("introdution", (loadedUser != null ? loadedUser.getIntroduce() : ""));
                startActivity(intent);
                break;

            case R.id.rl_memberinfo_logout:
                showLogoutDialog();
                break;
        }
    }

    private void registerEventBus() {
        // Registered in onCreate and unregistered in onDestroy. The subscribers are the two
        // onEventMainThread methods.
        EventBus.getDefault().register(this);
    }

    private void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    private void initDialog() {
        // A photo picked through this dialog is handled in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        optionDialog = new QuickOptionDialog1(this);
        optionDialog.initCameraAndPhotoCrop(this);
    }

    private void initModels() {
        // These models must exist before initViews, because initViews starts the profile load
        // through userInfoModel.
        uploadImgModel = new UploadImgModel(this);
        memberInfoModel = new MemberInfoModel();
        userInfoModel = new UserInfoModel(this);
    }

    private void initViews() {
        ImageView backBtn = (ImageView) findViewById(R.id.login1_back);
        backBtn.setOnClickListener(this);

        avatarImageView = (ImageView) findViewById(R.id.av_memberinfo);
        avatarImageView.setOnClickListener(this);

        nameText = (TextView) findViewById(R.id.tv_memberinfo_name);
        genderText = (TextView) findViewById(R.id.tv_memberinfo_gender);
        phoneText = (TextView) findViewById(R.id.tv_memberinfo_phone);
        birthdayText = (TextView) findViewById(R.id.tv_memberinfo_brithday);
        identityText = (TextView) findViewById(R.id.tv_memberinfo_identity);
        introductionText = (TextView) findViewById(R.id.tv_memberinfo_introduction);
        RelativeLayout avatarLayout = (RelativeLayout) findViewById(R.id.rl_memberinfo_avater);
        RelativeLayout nameLayout = (RelativeLayout) findViewById(R.id.rl_memberinfo_name);
        RelativeLayout genderLayout = (RelativeLayout) findViewById(R.id.rl_memberinfo_gender);
        RelativeLayout birthdayLayout = (RelativeLayout) findViewById(R.id.rl_memberinfo_brithday);
        RelativeLayout identityLayout = (RelativeLayout) findViewById(R.id.rl_memberinfo_identity);
        RelativeLayout introductionLayout = (RelativeLayout) findViewById(R.id.rl_memberinfo_introduction);

        nameLayout.setOnClickListener(this);
        genderLayout.setOnClickListener(this);
        birthdayLayout.setOnClickListener(this);
        avatarLayout.setOnClickListener(this);
        identityLayout.setOnClickListener(this);
        introductionLayout.setOnClickListener(this);

        // A snapshot of the cached user, taken before the server copy arrives in loadedUser.
        currentUser = BaseApplication.getInstance().getCurrentUser();
        // The load starts only after every label has been found, because the success listener
        // writes into them.
        loadUserInfo();
    }

    private void loadUserInfo() {
        showWaitDialog();
        // The wait dialog is hidden by either listener callback. The tag string
        // "MemberInfoActivity" is the one onDestroy passes to HttpUtil.cancelRequest.
        userInfoModel.getUserInfo(initialValue, "MemberInfoActivity", getUserInfoListener);
    }

    /**
     * 弹出日期选择器
     */
    private void showBirthdayPicker() {
        KnowledgeEventReporter.onEvent("yidian_personalinformation_modifydateofbirth_click");
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date birthday = null;
        try {
            // "1111-11-11" is treated as "no birthday", as it is in showUserInfo. A parse failure
            // also leaves birthday null, so the picker opens on today.
            if (loadedUser != null && loadedUser.getBirthday() != null
                    && !loadedUser.getBirthday().equals("1111-11-11")) {
                birthday = sdf.parse(loadedUser.getBirthday());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar curDate = Calendar.getInstance();
        if (birthday != null) {
            curDate.setTime(birthday);
        }
        int year = curDate.get(Calendar.YEAR);
        // Calendar months are zero-based and the picker's are one-based, so March gives 2 + 1 = 3.
        int month = curDate.get(Calendar.MONTH) + 1;
        int day = curDate.get(Calendar.DATE);

        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(this, 10f));
        // The range start of 1111-11-01 lets the "1111-11-11" value fall inside the picker's
        // range.
        picker.setRangeEnd(2110, 12, 31);
        picker.setRangeStart(1111, 11, 1);
        // The picker opens on the stored birthday, or on today when none is set.
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

            @Override
            public void onDatePicked(String year, String month, String day) {
                // Built from the picker's own year, month and day strings, joined with dashes.
                String uBirthday = year + "-" + month + "-" + day;
                DeliverUpdateUser updateUser = new DeliverUpdateUser();
                updateUser.setBirthday(uBirthday);
                // As in updateAvatar, sex and identity type are set to -1, and only the birthday
                // carries a new value.
                updateUser.setSex(-1);
                updateUser.setIdentityType(-1);
                memberInfoModel.updateUser(updateUser, "MemberInfoActivity", updateUserListener);
                // The label changes at once, without waiting for the server reply. onDestroy later
                // copies this text into the cached user.
                birthdayText.setText(uBirthday);
            }
        });
        picker.show();
    }

    /**
     * 修改姓名
     */
    private void modifyName() {
        KnowledgeEventReporter.onEvent("yidian_personalinformation_changeusername_click");
        Intent intent = new Intent(context, ModifyNameActivity.class);
        // ModifyNameActivity replies with result code 300, carrying "name" and, optionally, a
        // serialized Base for an upgrade dialog.
        intent.putExtra("name", nameText.getText().toString().trim());
        startActivityForResult(intent, 0);
    }

    /**
     * 修改或关联手机
     */
    private void modifyPhone() {

        // Reads the mobile number from the cached user, not from loadedUser. With a number, the
        // screen goes to password retrieval and closes. Without one, it starts phone linking with
        // type 5, which the AssociatedPhoneEvent handler matches.
        String mobile = BaseApplication.getInstance().getCurrentUser().getMobile();
        if (!StringUtil.isEmpty(mobile)) {
            Intent intent = new Intent(context, RetrievePassword.class);
            intent.putExtra("PasswordService", 0);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(context, AssociatedPhoneActivity.class);
            intent.putExtra("type", 5);
            startActivity(intent);
        }

    }

    /**
     * 显示退出账号的提示对话框
     */
    private void showLogoutDialog() {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTexts("你确定要退出账户吗？", "取消", "确定");
        dialog.setEnsureTextColor(R.color.black);
        dialog.setCancelTextColor(R.color.y_bg_main_blue);
        dialog.setCancelBackground(R.drawable.shape_big_white_blue);
        dialog.setEnsureBackground(R.drawable.shape_big_white_black);
        // The logout runs only from this listener's bindRight callback.
        dialog.setCancelListener(new ConfirmDialog.ConfirmDialogListener() {

            @Override
            public void bindRight() {
                logout();
            }
        });

        dialog.show();
    }

    private void logout() {
        showWaitDialog("正在退出...");

        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        params.put("cybevel_token", BaseApplication.getInstance().getCurrentUser().getCybevel_token());

        // The success and error callbacks are empty. The local sign-out is driven only from
        // onAfter.
        HttpUtil.post(ApiUrls.signinAppSignout,
                params,
                new HttpUtil.ResponseCallback<Base>() {
                    public void onSuccess(Base base) {

                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }

                    @Override
                    public void onResponse(Base response) {
                        // Forwards to the empty onSuccess, so the reply body is not used.
                        onSuccess(response);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        onLogoutSuccess();
                    }
                }
        );
    }

    private void onLogoutSuccess() {
        hideWaitDialog();
        // finish triggers onDestroy, which may still call updateLocalUser after
        // BaseApplication.logout. That method skips the save when getCurrentUser returns null.
        ShareWeibo.clear(this);

        BaseApplication.getInstance().logout();
        MobclickAgent.onProfileSignOff();
        finish();
    }

    /**
     * 保存最新的用户基本信息
     */
    private void saveLocalUser() {
        // Called only from onDestroy, and only once the profile has loaded.
        updateLocalUser();
    }

    /**
     * 更新本地用户的基本信息
     */
    private void updateLocalUser() {
        User user = BaseApplication.getInstance().getCurrentUser();
        if (user != null) {
            // The name label is copied as it stands, with no placeholder check. The identity and
            // introduction labels are not among the values copied here.
            user.setNick_name(nameText.getText().toString().trim());
            // The birthday is copied from the label; the "请选择" placeholder leaves the cached
            // birthday as it is.
            String birthday = birthdayText.getText().toString().trim();
            if (!"请选择".equals(birthday)) {
                user.setBirthday(birthday);
            }
            if (!StringUtil.isEmpty(avatarUrl)) {
                user.setAvatar(avatarUrl);
            }
            // Gender text "男" is saved as 1 and "女" as 0; other text such as "请选择" leaves the
            // cached gender as it is.
            String gender = genderText.getText().toString().trim();
            if ("男".equals(gender) || "女".equals(gender)) {
                user.setSex("男".equals(gender) ? 1 : 0);
            }
            // Writes the edited cached user back through BaseApplication.
            BaseApplication.getInstance().saveUser(user);
        }
    }

    /**
     * 显示用户信息
     */
    protected void showUserInfo(User user) {
        // 头像
        String imgUrl = user.getAvatar();
        if (!StringUtil.isEmpty(imgUrl)) {
            // A relative API path gets baseUrl in front of it, and an absolute URL is used as is.
            avatarUrl = (StringUtil.isRelativeApiPath(imgUrl) ? ApiUrls.baseUrl + imgUrl : imgUrl);
            GlideUtil.loadSimpleImage(this, avatarUrl, avatarImageView);
        }

        // 昵称
        String nickName = user.getNick_name();
        // An empty nickname leaves the label's current text.
        if (!StringUtil.isEmpty(nickName)) {
            nameText.setText(nickName);
        }

        // 性别
        int sex = user.getSex();
        genderText.setTextColor(ColorUtil.getColor(R.color.c_grey_16));
        // 1 shows 男, 0 shows 女, and any other value shows the 请选择 placeholder in the highlight
        // color. updateLocalUser relies on these exact strings.
        switch (sex) {
            case 1:// 男
                genderText.setText("男");
                break;
            case 0:// 女
                genderText.setText("女");
                break;
            default:
                genderText.setText("请选择");
                genderText.setTextColor(ColorUtil.getColor(R.color.timeline_blue));
                break;
        }

        //身份
        int identity_type = user.getIdentity_type();
        identityText.setTextColor(ColorUtil.getColor(R.color.c_grey_16));
        // Codes 1 to 4 show a role and 5 shows the placeholder. Any other code keeps the previous
        // text but switches it to the grey color set just above.
        switch (identity_type) {
            case 1://学生
                identityText.setText("学生");
                break;
            case 2://老师
                identityText.setText("老师");
                break;
            case 3://上班族
                identityText.setText("上班族");
                break;
            case 4://自由职业
                identityText.setText("自由职业");
                break;
            case 5://未填写
                identityText.setText("请选择");
                identityText.setTextColor(ColorUtil.getColor(R.color.timeline_blue));
                break;
        }

        //生日
        String brithday = user.getBirthday();
        // An empty birthday leaves the label untouched.
        if (!StringUtil.isEmpty(brithday)) {
            if (!brithday.equals("1111-11-11")) {
                // Keeps the part before the first space, so "1990-05-01 00:00:00" shows as
                // "1990-05-01".
                String[] b = brithday.split(" ");
                birthdayText.setText(b[0]);
                birthdayText.setTextColor(ColorUtil.getColor(R.color.c_grey_16));
            } else {
                birthdayText.setText("请选择");
                birthdayText.setTextColor(ColorUtil.getColor(R.color.timeline_blue));
            }
        }
        //个人简介
        String introducion = user.getIntroduce();
        // An empty introduction shows the 请填写 placeholder in the highlight color.
        if (!StringUtil.isEmpty(introducion)) {
            introductionText.setText(introducion);
            introductionText.setTextColor(ColorUtil.getColor(R.color.c_grey_16));
        } else {
            introductionText.setText("请填写");
            introductionText.setTextColor(ColorUtil.getColor(R.color.timeline_blue));
        }
    }

    /**
     * @param img --服务器返回的图片信息
     */
    protected void updateAvatar(String img) {
        // img is the avatarUrl set by saveAvatarUrl, which has no baseUrl. updateUserListener
        // hides this dialog and reports the result.
        showWaitDialog("正在修改头像...");

        DeliverUpdateUser updateUser = new DeliverUpdateUser();
        updateUser.setAvatar(img);
        updateUser.setSex(-1);
        updateUser.setIdentityType(-1);
        memberInfoModel.updateUser(updateUser, "MemberInfoActivity", updateUserListener);
    }

    public void getClassSimpleName() {
        Intent intent = getIntent();
        // Runs in onCreate before the layout is set.
        memberType = intent.getIntExtra("type", initialValue);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is shared by the name, gender and identity activities, so the result code
        // chooses the field: 100 phone, 200 gender, 400 identity, 300 name. Only the labels change
        // here.
        if (requestCode == 0 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                switch (resultCode) {
                    case 100: {
                        String phone = (String) bundle.get("modifyPhone");
                        if (!StringUtil.isEmpty(phone)) {
                            phoneText.setText(phone);
                        }
                        break;
                    }

                    case 200: {
                        String gender = (String) bundle.get("modifyGender");
                        if (!StringUtil.isEmpty(gender)) {
                            genderText.setText(gender);
                        }
                        break;
                    }

                    case 400: {
                        // The identity reply is read from the "modifyGender" key, the same key the
                        // gender reply uses.
                        String identity = (String) bundle.get("modifyGender");
                        if (!StringUtil.isEmpty(identity)) {
                            identityText.setText(identity);
                        }
                        break;
                    }

                    case 300: {
                        String nick_name = (String) bundle.get("name");
                        Serializable serializable = bundle.getSerializable("Base");

                        if (serializable != null) {
                            Base b = (Base) serializable;
                            // A Base sent back by the name editor can raise the upgrade dialog.
                            UpgradeUtil.showUpgradeDialog(context, b);
                        }

                        if (!StringUtil.isEmpty(nick_name)) {
                            nameText.setText(nick_name);
                        }

                        break;
                    }
                }
            }
        }

        // 处理照片
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: // 图片选择器的请求码
                    ArrayList<LocalMedia> selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item is used. Its compressed file is shown at once as
                    // a preview, and the preview stays even if the upload then fails.
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        GlideUtil.loadSimpleImage(this, localMedia.getCompressPath(), avatarImageView);
                        uploadAvatar(localMedia);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the layout is built. A matching unregister runs in onDestroy.
        registerEventBus();
        getClassSimpleName();
        setContentView(R.layout.activity_memberinfo);

        getWindow().setBackgroundDrawable(null);

        // The order matters: models first, because initViews starts the load, and the dialog
        // before any avatar click can show it.
        initModels();
        initDialog();
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Labels are copied into the cached user only after a successful load, before the requests
        // are cancelled.
        if (userInfoLoaded) {
            saveLocalUser();
        }

        unregisterEventBus();
        // Cancels the requests sent under this tag, which both the load and the update calls in
        // this class use.
        HttpUtil.cancelRequest("MemberInfoActivity");
        super.onDestroy();
    }

    /**
     * Any NoticeEvent with a non-empty message replaces the introduction label. loadedUser is not
     * updated, so the introduction row still passes the text loaded earlier.
     */
    public void onEventMainThread(NoticeEvent event) {
        if (event != null) {
            String msg = event.getMessage();
            if (!StringUtil.isEmpty(msg)) {
                introductionText.setText(msg);
            }
        }
    }

    public void onEventMainThread(AssociatedPhoneEvent event) {
        if (event != null) {
            int type = event.getType();
            // Type 5 matches the extra modifyPhone passes to AssociatedPhoneActivity. After
            // linking, this opens password retrieval and closes the screen, as modifyPhone does
            // when a number exists.
            if (5 == type) {
                Intent intent = new Intent(context, RetrievePassword.class);
                intent.putExtra("PasswordService", 0);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd("MemberInfoActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MemberInfoActivity");
        MobclickAgent.onResume(this);
    }

}
