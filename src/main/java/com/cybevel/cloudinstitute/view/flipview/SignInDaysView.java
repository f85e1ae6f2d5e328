/*
 * The front face of the sign-in card. It shows the sign-in day count padded to two digits and six
 * day markers lit from that count. It also shows the points and experience gained, with an
 * optional grade bonus note, and an optional coin plan row whose day counts are colored.
 * setCheckInData fills all of this from one CheckInData and decides whether the plan row shows.
 * The look-at button reports a click event and asks the registered FlipListener to turn the card
 * over.
 */
package com.cybevel.cloudinstitute.view.flipview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.GradeResources;
import com.cybevel.cloudinstitute.data.CheckInData;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.NavigationKeyUtil;
import com.cybevel.cloudinstitute.util.analysis.ExploreEventReporter;
import com.cybevel.cloudinstitute.view.SignInItemView;

/**
 * Description: 签到页面View
 *
 */
public class SignInDaysView extends RelativeLayout {
    private Context mContext;
    private TextView mTvTitleDay;//已签到天数
    private TextView mTvDefeat;//积分和经验
    private RelativeLayout mRelPlan;//签到计划
    private RelativeLayout mRelPlanRoot;//签到计划
    private View mViewEmpty;
    private View mViewImgTop;
    private LinearLayout mLinearDaysRoot;
    private TextView mTvSignInGold;//+N学金币
    private TextView mTvLook;//去查看签到
    private TextView mTvDayLast;

    /**
     * Day markers in order; checkInDays lights a leading run of them.
     */
    private SignInItemView mItem1;
    private SignInItemView mItem2;
    private SignInItemView mItem3;
    private SignInItemView mItem4;
    private SignInItemView mItem5;
    private SignInItemView mItem6;

    /**
     * Set by the hosting dialog; the click handler checks it for null before calling flip.
     */
    public FlipListener mFlipListener;

    public SignInDaysView(Context context) {
        this(context, null);
    }

    public SignInDaysView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInDaysView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    private void init() {

        int layoutId = R.layout.view_signin_days;
        // Devices without hardware navigation keys get a separate layout variant.
        if (NavigationKeyUtil.lacksHardwareNavKeys()) {
            layoutId = R.layout.view_signin_days_navigation;
        }
        View view = LayoutInflater.from(mContext).inflate(layoutId, this);
        mTvLook = (TextView) view.findViewById(R.id.tvLookSign);
        mLinearDaysRoot = (LinearLayout) view.findViewById(R.id.linearDaysRoot);
        mTvTitleDay = (TextView) view.findViewById(R.id.tv_title_days);
        mTvDefeat = (TextView) view.findViewById(R.id.tv_defeat);
        mRelPlan = (RelativeLayout) view.findViewById(R.id.relPlan);
        mViewEmpty = view.findViewById(R.id.viewEmpty);
        mViewImgTop = view.findViewById(R.id.viewImgTop);
        mTvSignInGold = (TextView) view.findViewById(R.id.tvSignInGold);
        mTvDayLast = (TextView) view.findViewById(R.id.tvDayLast);
        mRelPlanRoot = (RelativeLayout) view.findViewById(R.id.relPlanRoot);

        mItem1 = (SignInItemView) view.findViewById(R.id.sv_item_1);
        mItem2 = (SignInItemView) view.findViewById(R.id.sv_item_2);
        mItem3 = (SignInItemView) view.findViewById(R.id.sv_item_3);
        mItem4 = (SignInItemView) view.findViewById(R.id.sv_item_4);
        mItem5 = (SignInItemView) view.findViewById(R.id.sv_item_5);
        mItem6 = (SignInItemView) view.findViewById(R.id.sv_item_6);

        mTvLook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ExploreEventReporter.report("bkt_interestlearning_seedaysign_click");
                if (mFlipListener != null) {
                    mFlipListener.flip();
                }
            }
        });

        // The font is loaded from assets on every construction and applied only to the day count.
        Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/signinFont.ttf");//得到字库
        mTvTitleDay.setTypeface(typeface);
    }

    /**
     * A single character gets a leading zero, so 7 becomes 07, while -3 already has two characters
     * and stays as it is. Markers are lit as follows: none below 1, that many for 1 to 4, the
     * first five for 5 to 9, and all six above 9. Only the above-9 branch lights the sixth marker;
     * every other path ends by switching it off.
     */
    private void checkInDays(int checkDays) {
        String days = String.valueOf(checkDays);
        if (days.length() == 1) {
            days = "0" + days;
        }
        mTvTitleDay.setText(days);
        if (checkDays < 1) {
            mItem1.setSignInBackground(false);
            mItem2.setSignInBackground(false);
            mItem3.setSignInBackground(false);
            mItem4.setSignInBackground(false);
            mItem5.setSignInBackground(false);
        } else {
            if (checkDays == 1) {
                mItem1.setSignInBackground(true);
                mItem2.setSignInBackground(false);
                mItem3.setSignInBackground(false);
                mItem4.setSignInBackground(false);
                mItem5.setSignInBackground(false);
            } else if (checkDays == 2) {
                mItem1.setSignInBackground(true);
                mItem2.setSignInBackground(true);
                mItem3.setSignInBackground(false);
                mItem4.setSignInBackground(false);
                mItem5.setSignInBackground(false);
            } else if (checkDays == 3) {
                mItem1.setSignInBackground(true);
                mItem2.setSignInBackground(true);
                mItem3.setSignInBackground(true);
                mItem4.setSignInBackground(false);
                mItem5.setSignInBackground(false);
            } else if (checkDays == 4) {
                mItem1.setSignInBackground(true);
                mItem2.setSignInBackground(true);
                mItem3.setSignInBackground(true);
                mItem4.setSignInBackground(true);
                mItem5.setSignInBackground(false);
            } else if (checkDays > 9) {
                mItem1.setSignInBackground(true);
                mItem2.setSignInBackground(true);
                mItem3.setSignInBackground(true);
                mItem4.setSignInBackground(true);
                mItem5.setSignInBackground(true);
                mItem6.setSignInBackground(true);
                // This return keeps the sixth marker from being switched off below.
                return;
            } else {
                mItem1.setSignInBackground(true);
                mItem2.setSignInBackground(true);
                mItem3.setSignInBackground(true);
                mItem4.setSignInBackground(true);
                mItem5.setSignInBackground(true);
            }
        }
        mItem6.setSignInBackground(false);
    }

    /**
     * Everything on the face is rendered from checkInData; null is ignored and the previous
     * content stays.
     */
    public void setCheckInData(CheckInData checkInData) {
        if (checkInData == null) {
            return;
        }
        int exp = checkInData.getAddExperienceValue();
        float expAdd = checkInData.getAddExperienceAdditionalValue();
        checkInDays(checkInData.getCheckInCount());

        String defeatText;
        int level = checkInData.getCurrentLevel();
        //是否升级,用来确定当前等级
        if (checkInData.getIsUpgrade() == 1) {
            // After an upgrade the grade shown is the one before the current level, so level 3
            // shows grade 2. The result is clamped at 0.
            level--;
            if (level <= 0) {
                level = 0;
            }
        }
        // A nonzero additional value shows the float sum, so 10 and 2.5 show 12.5, and 10 and 2.0
        // show 12.0. Otherwise the integer base is shown. Level 0 adds no grade suffix, and any
        // other level indexes gradeNames directly.
        if (expAdd != 0f) {
            //附加经验和基础经验
            float expTotal = exp + expAdd;
            defeatText = "积分+" + checkInData.getAddIntegralValue() + ",经验+" + expTotal;
            if (level != 0) {
                defeatText = defeatText + "(" + GradeResources.gradeNames[level] + "特权加成)";
            }
        } else {
            defeatText = "积分+" + checkInData.getAddIntegralValue() + ",经验+" + exp;
            if (level != 0) {
                defeatText = defeatText + "(" + GradeResources.gradeNames[level] + "特权加成)";
            }
        }
        mTvDefeat.setText(defeatText);
        // Without a plan the plan row is hidden and the days block is shifted down by 25 dp.
        if (!isPlanShow(checkInData)) {
            mRelPlan.setVisibility(GONE);
            mRelPlanRoot.setVisibility(VISIBLE);
            mLinearDaysRoot.setTranslationY(DisplayUtils.dpToPx(25.0f));
            mViewEmpty.setVisibility(GONE);
            mViewImgTop.setVisibility(GONE);
        } else {
            mLinearDaysRoot.setTranslationY(0);
            mRelPlanRoot.setVisibility(VISIBLE);
            mRelPlan.setVisibility(VISIBLE);
            mViewImgTop.setVisibility(VISIBLE);
            mViewEmpty.setVisibility(GONE);
            int signInGold = checkInData.getCheck_in_gold();
            int signInLast = checkInData.getCheck_in_lastday();
            int signInDay = checkInData.getCheck_in_day();
            // The coin amount and the day counts come from the same CheckInData that isPlanShow
            // just checked.
            String plan = "+" + signInGold + "学金币";
            String planDay = "已领 " + signInDay + " 天，还剩 " + signInLast + " 天";
            mTvSignInGold.setText(plan);
            mTvDayLast.setText(planDay);
            int color = ColorUtil.getColor(R.color.y_red_gold);
            // The colored spans come from fixed offsets around the full-width comma and the last
            // day character. For 已领 5 天，还剩 3 天 the comma is at 6, so the first span covers 3 to 4,
            // the claimed count. The second starts at 6+4=10 and ends one before the last 天 at 12,
            // covering the remaining count. With 12 claimed days the comma moves to 7 and the
            // first span covers 3 to 5.
            int indexOf = planDay.indexOf("，");
            int lastIndexOf = planDay.lastIndexOf("天");
            SpannableStringBuilder span = new SpannableStringBuilder(planDay);
            span.setSpan(new ForegroundColorSpan(color), 3, indexOf - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(new ForegroundColorSpan(color), indexOf + 4, lastIndexOf - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvDayLast.setText(span);
        }

    }

    /**
     * True only when the Android flag equals 1 and the coin amount is nonzero; null input gives
     * false.
     */
    private boolean isPlanShow(CheckInData checkInData) {
        boolean isShow = false;
        if (checkInData == null) {
            return false;
        }
        if (checkInData.getAndroid_show() == 1 && checkInData.getCheck_in_gold() != 0) {
            isShow = true;
        } else {
            isShow = false;
        }
        return isShow;
    }

    public void setFlipListener(FlipListener flipListener) {
        // Null is ignored, so a listener that has been registered cannot be cleared through this
        // method.
        if (flipListener == null) {
            return;
        }
        mFlipListener = flipListener;
    }

    public TextView getTvLook() {
        return mTvLook;
    }
}
