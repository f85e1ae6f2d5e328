/*
 * Opens a list screen of either the people a user follows or that user's followers, with the
 * choice made by an int type carried in the launching intent. newIntent packs type and userId into
 * extras, and readArguments reads them back in onCreate. initPage then sets the title and attaches
 * the list fragment, so both see the values that were passed in. A fragment the fragment manager
 * already holds in fl_content is reused instead of creating a second one.
 */
package com.cybevel.yidiannew.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.cybevel.cloudinstitute.databinding.AbstractViewLineBinding;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.ui.fragment.AttentionFollowListFragment;

public class AttentionAndFollowPage extends DataBindingBaseActivity<AbstractViewLineBinding> {

    private AttentionFollowListFragment fragment;

    // 0 表示关注列表，其他表示粉丝列表
    private int type = 0;
    /**
     * Stays 0 when the intent carries no extras.
     */
    private int userId = 0;

    @Override
    protected int getClassSimpleName() {
        // Supplies the layout resource id, which must contain the fl_content container the
        // fragment goes into.
        return R.layout.activity_attention_page;
    }

    /**
     * The keys "type" and "userId" must match the ones readArguments reads.
     */
    public static Intent newIntent(Context context, int type, int userId) {
        Intent intent = new Intent(context, AttentionAndFollowPage.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("userId", userId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initPage; otherwise the title and fragment would be built from the
        // default values of 0.
        readArguments();
        initPage();
    }

    private void initPage() {
        updateTitle();
        showFragment();
    }

    private void showFragment() {
        fragment = (AttentionFollowListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = AttentionFollowListFragment.newInstance(type, userId);
        }
        // A fragment restored by the fragment manager is already added and is only shown; a newly
        // created one takes the add branch.
        FragmentTransaction transaction = fragment.isAdded()
                ? getSupportFragmentManager().beginTransaction().show(fragment)
                : getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment);
        // Unlike commit, this does not throw when called after state is saved, but the change may
        // then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void updateTitle() {
        // Only type 0 gives the follow-list title; every other value gives the followers title.
        getTitleBar().setTitle(type == 0 ? "我的关注" : "我的粉丝");
    }

    private void readArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Bundle.getInt returns 0 for a missing key, so an absent type falls back to the
                // follow list.
                type = bundle.getInt("type");
                userId = bundle.getInt("userId");
            }
        }
    }

}
