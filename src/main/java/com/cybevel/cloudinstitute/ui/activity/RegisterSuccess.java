/*
 * A screen shown after registration, with an invitation-code field, a back image and two buttons,
 * all routed to the activity's own onClick. Back and skip show a login-success toast and close the
 * page, while commit opens MemberInfoActivity with type 1 and closes it. On every one of these
 * exits onDestroy posts LoginSuccessEvent, so subscribers learn that login finished. onResume and
 * onPause report the page to Umeng under one shared name.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class RegisterSuccess extends BaseActivity {

    private ImageView commoBack;
    private EditText editTextInvitation;
    private TextView textViewTip;
    private Button btnCommit, btnSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        getClassSimpleName();
    }

    /**
     * Looks up the views and registers this activity as the click listener for back, commit and
     * skip; it must run after setContentView, otherwise findViewById finds nothing.
     */
    private void getClassSimpleName() {
        commoBack = (ImageView) findViewById(R.id.zhuce1_back);
        commoBack.setOnClickListener(this);
        btnCommit = (Button) findViewById(R.id.btn_commit);
        btnCommit.setOnClickListener(this);
        btnSkip = (Button) findViewById(R.id.btn_skip);
        btnSkip.setOnClickListener(this);
        editTextInvitation = (EditText) findViewById(R.id.et_invitation_code);
        textViewTip = (TextView) findViewById(R.id.tv_tip);
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy on every exit path, whether back, skip or commit, so
        // subscribers get one LoginSuccessEvent per instance.
        EventBus.getDefault().post(new LoginSuccessEvent());
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {
        // Only the three ids registered in getClassSimpleName reach here, and any other id falls
        // through to default and does nothing.
        switch (view.getId()) {
            case R.id.zhuce1_back:
                ToastUtils.showToast(context, "登录成功！");
                ToastUtils.showToast(context, "登录成功！");
                finish();
                break;
            case R.id.btn_skip:
                ToastUtils.showToast(context, "登录成功！");
                finish();
                // finish does not end the method, so the skip event is still recorded after the
                // page starts closing.
                MobclickAgent.onEvent(context, "action_skips", "跳过");
                break;
            case R.id.btn_commit:
                goToMemberInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one in onPause so Umeng pairs the start and end of the page
        // view.
        MobclickAgent.onPageStart("注册成功邀请页面");
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("注册成功邀请页面");
        MobclickAgent.onPause(context);
    }

    /**
     * @Des 跳转去完善信息页面
     */
    private void goToMemberInfo() {
        Intent intent = new Intent(this, MemberInfoActivity.class);
        // Passes type 1 to the member-info page; finishing afterwards stops Back from returning
        // here, and the resulting onDestroy posts LoginSuccessEvent.
        intent.putExtra("type", 1);
        startActivity(intent);
        finish();
    }

}
