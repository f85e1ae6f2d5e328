/*
 * Hosts AskManageTabFragment in the fl_my_container frame under the title 问答管理.
 */
package com.cybevel.yidian.ui.activity;

import android.os.Bundle;

import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.FrameContainerBinding;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.fragment.AskManageTabFragment;

/**
 * 问答管理：AskManageTabFragment 的三个审核状态页（待审核、已通过、不通过）。
 */
public class AskManageActivity extends DataBindingBaseActivity<FrameContainerBinding> {

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_qrcode_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("问答管理");
        // After recreation the FragmentManager restores the fragment itself, so it is added only
        // on a fresh start; otherwise a second copy would appear.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, new AskManageTabFragment()).commit();
        }
    }
}
