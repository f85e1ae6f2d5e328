/*
 * Shows an achievement-style dialog for two kinds of result: a daily check-in (CheckInData) or a
 * reward for following an account (Base). Each data constructor stores its data and calls setup.
 * setup hides the unused tabs, builds the reward text for whichever data is present, and at the
 * end wires a ShareModel as the binding's click listener. checkInDays lights the streak cells for
 * the check-in case. setShareActivityResult forwards activity results to the ShareModel made in
 * setup, so it depends on setup having reached its end.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.config.GradeResources;
import com.cybevel.cloudinstitute.databinding.MainTabBinding3;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.CheckInData;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;

public class SignInDialog extends BaseDataBindingDialog<MainTabBinding3> {
    private int[] defatemageRes={
        R.drawable.master3_img,
        R.drawable.master5_img,
        R.drawable.master10_img};
    private ShareModel shareModel;
    private ShareBean mBean;
    private Base base;
    private CheckInData checkInData;
    /**
     * True when the check-in gold layout is shown instead of the study-plan image.
     */
    private boolean isStudy;
    /**
     * Holds the check-in reward line, for example points and experience plus an optional privilege
     * suffix.
     */
    private String mStr;

    /**
     * Used for the follow-account result; the check-in branch is skipped because checkInData stays
     * null.
     */
    public SignInDialog(@NonNull Context context, ShareBean bean, Base base) {
        super(context);
        this.mBean = bean;
        this.base = base;
        setup();
    }

    /**
     * Used for the daily check-in result; base stays null.
     */
    public SignInDialog(@NonNull Context context, ShareBean bean, CheckInData checkInData) {
        super(context);
        this.mBean = bean;
        this.checkInData = checkInData;
        setup();
    }

    /**
     * Does not call setup, so no text, listeners or ShareModel are set.
     */
    public SignInDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_achievements;
    }

    /**
     * Passes the result on to the ShareModel so the share flow can complete after returning from
     * another activity.
     */
    public void setShareActivityResult(int requestCode, int resultCode, Intent data) {
        shareModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null or empty hint keeps the label text set in setup.
     */
    public void setShareHint(String hint) {
        if (!StringUtil.isEmpty(hint)) {
            mBinding.tvLabel2.setText(hint);
        }
    }

    public void setup() {
        // isStudy is set only when the server flag android_show is 1 and the check-in gold is
        // nonzero. It later chooses between the gold-count layout and the plan image.
        if (checkInData != null && checkInData.getAndroid_show() == 1 && checkInData.getCheck_in_gold() != 0) {
            mBinding.includeTab7.getRoot().setVisibility(View.VISIBLE);
            isStudy = true;
        } else {
            mBinding.includeTab7.getRoot().setVisibility(View.VISIBLE);
            isStudy = false;
        }
        // Only tab7 or tab6 is meant to remain, so the other tabs are hidden up front.
        mBinding.includeTab1.getRoot().setVisibility(View.GONE);
        mBinding.includeTab2.getRoot().setVisibility(View.GONE);
        mBinding.includeTab3.getRoot().setVisibility(View.GONE);
        mBinding.includeTab4.getRoot().setVisibility(View.GONE);
        mBinding.includeTab5.getRoot().setVisibility(View.GONE);
        mBinding.includeTab9.getRoot().setVisibility(View.GONE);
        mBinding.viewTopLine.setVisibility(View.INVISIBLE);
        mBinding.viewBottomLine.setVisibility(View.INVISIBLE);

        mBinding.tvLabel2.setText("分享领取现金红包>");
        mBinding.llBottomBar.setBackground(ColorUtil.getDrawable(R.drawable.bg_dialog_learn_star_black));
        mBinding.ivIcon1.setVisibility(View.INVISIBLE);
        mBinding.ivIcon2.setVisibility(View.INVISIBLE);

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Opens the study-plan page with a fixed item id and the current user id.
        mBinding.includeTab7.planImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int userId = BaseApplication.getInstance().getUserId();
                String planUrl = ApiUrls.studyPlanPage + "?spitem_id=1&appKey=ALL&uid=" + userId;
                CommonWebViewActivity.startWebView(mContext, "", "", planUrl);
            }
        });

        // With no logged-in user and no share bean, setup stops here. No reward text is filled and
        // shareModel stays null.
        if (BaseApplication.getInstance().getCurrentUser() == null && mBean == null) {
            return;
        }
        if (checkInData != null) {
            // 连续签到X天
            int days = checkInData.getCheckInCount();
            mBinding.includeTab7.tvCheckInCount.setText(String.valueOf(days));
            // 1、经验和经验加成、2、用户等级、3、是否升级了
            int experienceValue = checkInData.getAddExperienceValue();
            float experienceAddition = checkInData.getAddExperienceAdditionalValue();
            int level = checkInData.getCurrentLevel();
            int isUpgrade = checkInData.getIsUpgrade();
            // On an upgrade the level is lowered by one, and 0 is the floor. For example, level 1
            // with an upgrade becomes 0, and no privilege suffix is added.
            if (isUpgrade == 1) {
                // 用户已经升级，此时的等级值要减1
                level--;
                if (level <= 0) {
                    level = 0;
                }
            }
            // 连续签到的天数特效
            checkInDays(days);

            // Adding an int and a float gives a float. With experience 10 and addition 2.5 the
            // text reads "12.5"; without an addition the int branch prints "10" rather than
            // "10.0". The level indexes gradeNames directly, and level 0 adds no suffix.
            if (experienceAddition != 0) {
                // 有额外经验加成
                mStr = "积分+" + checkInData.getAddIntegralValue()
                        + ",经验+" + String.valueOf(experienceValue + experienceAddition);
                if (level != 0) {
                    mStr = mStr + "(" + GradeResources.gradeNames[level] + "特权加成)";
                }
            } else {
                mStr = "积分+" + checkInData.getAddIntegralValue()
                        + ",经验+" + String.valueOf(experienceValue);
                if (level != 0) {
                    mStr = mStr + "(" + GradeResources.gradeNames[level] + "特权加成)";
                }
            }
            mBinding.includeTab7.tvIntegralExp.setText(mStr);
            // Without check-in gold, the plan image is loaded and shown only when android_show is
            // 1 and the gold is 0; otherwise it is hidden.
            if (!isStudy) {
                if (checkInData.getAndroid_show() == 1 && checkInData.getCheck_in_gold() == 0) {
                    String image = checkInData.getPlan_pic();
                    GlideUtil.loadImageWithPlaceholder(mContext, image, mBinding.includeTab7.planImage, R.drawable.topic_detail_background);
                    mBinding.includeTab7.planImage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.includeTab7.planImage.setVisibility(View.GONE);
                }
            } else {
                // The gold amount gets a "+" prefix, and the day counts are shown as plain
                // numbers.
                mBinding.includeTab7.tvCheckInGold.setText("+" + checkInData.getCheck_in_gold());
                mBinding.includeTab7.tvCheckInDay.setText(String.valueOf(checkInData.getCheck_in_day()));
                mBinding.includeTab7.tvCheckInLastDay.setText(String.valueOf(checkInData.getCheck_in_lastday()));
                mBinding.includeTab7.planImage.setVisibility(View.GONE);
                mBinding.includeTab7.layoutCheckInGold.setVisibility(View.VISIBLE);
            }

            // The bottom label opens the invite page, whose URL ends with the current user's uid.
            mBinding.tvLabel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int userId = BaseApplication.getInstance().getUserId();
                    String shareLinkUrl = ApiUrls.baseUrl + ApiUrls.inviteShowCode +
                            "?uid=" + String.valueOf(userId);
                    CommonWebViewActivity.startWebView(mContext, "", "分享有奖", shareLinkUrl);
                }
            });
        } else if (base != null) {
            // The follow result swaps tab7 for tab6 and shows the two bottom icons that setup hid
            // earlier.
            mBinding.includeTab7.getRoot().setVisibility(View.GONE);
            mBinding.includeTab6.getRoot().setVisibility(View.VISIBLE);
            mBinding.ivIcon1.setVisibility(View.VISIBLE);
            mBinding.ivIcon2.setVisibility(View.VISIBLE);
            mBinding.includeTab6.planeImage.setVisibility(View.GONE);
            // 关注公众号获得的经验值
            int initExperience = base.getCurrentLevel();
            int experienceValue = base.getAddExperienceValue();
            float additionalValue = base.getAddExperienceAdditionalValue();
            String experience = "+";
            // The same int-plus-float rule applies here: 10 plus 2.5 gives "+12.5", while 10 alone
            // gives "+10".
            if (additionalValue != 0) {
                experience += String.valueOf(experienceValue + additionalValue);
            } else {
                experience += String.valueOf(experienceValue);
            }
            experience += "经验值";
            if (initExperience != 0) {
                experience += "(" + GradeResources.gradeNames[initExperience] + "特权加成)";
            }
            mBinding.includeTab6.defeatLayout.setVisibility(View.GONE);
            mBinding.includeTab6.titleText.setText("关注成功");
            mBinding.tvLabel2.setText("分享即可领取现金红包");
            mBinding.includeTab6.integralValueText.setVisibility(View.GONE);
            // A zero experience or gold value hides its line instead of showing "+0".
            if (base.getAddExperienceValue() != 0) {
                mBinding.includeTab6.empiricalValueText.setText(experience);
            } else {
                mBinding.includeTab6.empiricalValueText.setVisibility(View.GONE);
            }
            if (base.getAddGoldValue() != 0) {
                mBinding.includeTab6.coinValueText.setText("+" + base.getAddGoldValue() + "学金币");
            } else {
                mBinding.includeTab6.coinValueText.setVisibility(View.GONE);
            }
        }
        // 分享模块
        shareModel = new ShareModel((Activity) mContext, this, mBean);
        shareModel.setDismiss(false);
        mBinding.setClickListener(shareModel);
    }

    /**
     * 连续签到的天数特效
     *
     * @param days
     */
    private void checkInDays(int days) {
        // Streak days 1 to 4 light that many of the first cells. Days 5 to 9 light five cells, 10
        // or more light all six, and 0 or a negative count lights none. For example, 7 days lights
        // day1 to day5.
        switch (days) {
            case 1:
                mBinding.includeTab7.day1.setSignInBackground(true);
                mBinding.includeTab7.day2.setSignInBackground(false);
                mBinding.includeTab7.day3.setSignInBackground(false);
                mBinding.includeTab7.day4.setSignInBackground(false);
                mBinding.includeTab7.day5.setSignInBackground(false);
                mBinding.includeTab7.day6.setSignInBackground(false);
                break;
            case 2:
                mBinding.includeTab7.day1.setSignInBackground(true);
                mBinding.includeTab7.day2.setSignInBackground(true);
                mBinding.includeTab7.day3.setSignInBackground(false);
                mBinding.includeTab7.day4.setSignInBackground(false);
                mBinding.includeTab7.day5.setSignInBackground(false);
                mBinding.includeTab7.day6.setSignInBackground(false);
                break;
            case 3:
                mBinding.includeTab7.day1.setSignInBackground(true);
                mBinding.includeTab7.day2.setSignInBackground(true);
                mBinding.includeTab7.day3.setSignInBackground(true);
                mBinding.includeTab7.day4.setSignInBackground(false);
                mBinding.includeTab7.day5.setSignInBackground(false);
                mBinding.includeTab7.day6.setSignInBackground(false);
                break;
            case 4:
                mBinding.includeTab7.day1.setSignInBackground(true);
                mBinding.includeTab7.day2.setSignInBackground(true);
                mBinding.includeTab7.day3.setSignInBackground(true);
                mBinding.includeTab7.day4.setSignInBackground(true);
                mBinding.includeTab7.day5.setSignInBackground(false);
                mBinding.includeTab7.day6.setSignInBackground(false);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                mBinding.includeTab7.day1.setSignInBackground(true);
                mBinding.includeTab7.day2.setSignInBackground(true);
                mBinding.includeTab7.day3.setSignInBackground(true);
                mBinding.includeTab7.day4.setSignInBackground(true);
                mBinding.includeTab7.day5.setSignInBackground(true);
                mBinding.includeTab7.day6.setSignInBackground(false);
                break;
            default:
                if (days >= 10) {
                    mBinding.includeTab7.day1.setSignInBackground(true);
                    mBinding.includeTab7.day2.setSignInBackground(true);
                    mBinding.includeTab7.day3.setSignInBackground(true);
                    mBinding.includeTab7.day4.setSignInBackground(true);
                    mBinding.includeTab7.day5.setSignInBackground(true);
                    mBinding.includeTab7.day6.setSignInBackground(true);
                } else {
                    mBinding.includeTab7.day1.setSignInBackground(false);
                    mBinding.includeTab7.day2.setSignInBackground(false);
                    mBinding.includeTab7.day3.setSignInBackground(false);
                    mBinding.includeTab7.day4.setSignInBackground(false);
                    mBinding.includeTab7.day5.setSignInBackground(false);
                    mBinding.includeTab7.day6.setSignInBackground(false);
                }
                break;
        }
    }
}
