/*
 * Renders one day of a daily check-in strip. The constructor inflates view_item_integral into this
 * FrameLayout, reads a day number and a signed-in flag from XML attributes, prepares the
 * background drawables and binds the child views, and only then calls init. init picks the day
 * label and reward text from the day number. It then applies the signed-in or normal look through
 * setSignInBackground, which callers can invoke again later to change the look.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.data.CheckInData;

/*
 * 描  述：每日签到的单日条目
 */

public class SignInItemView extends FrameLayout {
    private Context mContext;
    // 格式为 1天   2天
    private String[] dayArrays = new String[]{"1天", "2天", "3天", "4天", "5-9天", "10+天"};
    // 格式为  积分+X    经验+X
    private int[] integralArrays = new int[]{2, 4, 5, 6, 7, 8};
    private TextView mTvItemIntegral;
    private TextView mTvItemExperience;
    private CheckInData mCheckInData;
    private TextView mTvItemDays;
    private ImageView mImgDay;
    /**
     * Day number from XML, which init maps onto one of the six reward tiers.
     */
    private int taInteger;
    private Drawable mCheckBottomDrawable;
    private Drawable mNormalBottomDrawable;
    private Drawable mCheckTopDrawable;
    private Drawable mNormalTopDrawable;
    // 是否签到
    private boolean isSignIn;

    public SignInItemView(@NonNull Context context) {
        this(context, null);
    }

    public SignInItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInItemView(@NonNull Context context, @Nullable AttributeSet attrs,
                          @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(context, R.layout.view_item_integral, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                .SignInItemView);
        // Attributes are read by position in the SignInItemView styleable array: index 1 is the
        // day number, defaulting to 1, and index 0 is the signed-in flag, defaulting to false.
        taInteger = typedArray.getInteger(1, 1);
        isSignIn = typedArray.getBoolean(0, false);

        Resources resources = getResources();
        Bitmap checkBottomBm = BitmapFactory.decodeResource(resources,
                R.drawable.icon_daily1_sing_in);

        Bitmap checkTopBm = BitmapFactory.decodeResource(resources,
                R.drawable.icon_daily2_sing_in);

        Bitmap normalBottomBm = BitmapFactory.decodeResource(resources,
                R.drawable.icon_daily3_sing_in);

        Bitmap normalTopBm = BitmapFactory.decodeResource(resources,
                R.drawable.icon_daily4_sing_in);

        // 签到了
        mCheckBottomDrawable = new BitmapDrawable(checkTopBm);
        // The Bottom drawables wrap the daily2 and daily4 bitmaps, the Top ones daily1 and daily3;
        // setSignInBackground uses the Bottom pair as the day label background.
        mCheckTopDrawable = new BitmapDrawable(checkBottomBm);
        // 未签到
        mNormalBottomDrawable = new BitmapDrawable(normalTopBm);
        mNormalTopDrawable = new BitmapDrawable(normalBottomBm);
        mTvItemIntegral = (TextView) findViewById(R.id.tv_item_integral);
        mTvItemExperience = (TextView) findViewById(R.id.tv_item_experience);
        mTvItemDays = (TextView) findViewById(R.id.tv_item_days);
        mImgDay = ((ImageView) findViewById(R.id.img_item_day));

        // Runs last because init writes to the child views found just above.
        init();
    }

    private void init() {
        setSignInBackground(isSignIn);
        // Day numbers map to array slots: 1 or less to slot 0, 2 to 1, 3 to 2, 4 to 3, 5 through 9
        // to 4, and 10 and up to 5. Points and experience use the same value, so day 7 gives 5-9天,
        // 积分+7 and 经验+7.
        if (taInteger > 1) {
            if (taInteger == 2) {
                mTvItemDays.setText(dayArrays[1]);
                mTvItemIntegral.setText("积分+" + integralArrays[1]);
                mTvItemExperience.setText("经验+" + integralArrays[1]);
            } else if (taInteger == 3) {
                mTvItemDays.setText(dayArrays[2]);
                mTvItemIntegral.setText("积分+" + integralArrays[2]);
                mTvItemExperience.setText("经验+" + integralArrays[2]);
            } else if (taInteger == 4) {
                mTvItemDays.setText(dayArrays[3]);
                mTvItemIntegral.setText("积分+" + integralArrays[3]);
                mTvItemExperience.setText("经验+" + integralArrays[3]);
            } else if (taInteger < 10 && taInteger >= 5) {
                mTvItemDays.setText(dayArrays[4]);
                mTvItemIntegral.setText("积分+" + integralArrays[4]);
                mTvItemExperience.setText("经验+" + integralArrays[4]);
            } else if (taInteger >= 10) {
                mTvItemDays.setText(dayArrays[5]);
                mTvItemIntegral.setText("积分+" + integralArrays[5]);
                mTvItemExperience.setText("经验+" + integralArrays[5]);
            } else {
                return;
            }
        } else {
            mTvItemDays.setText(dayArrays[0]);
            mTvItemIntegral.setText("积分+" + integralArrays[0]);
            mTvItemExperience.setText("经验+" + integralArrays[0]);
        }
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    /**
     * Only stores the flag; the look changes through setSignInBackground.
     */
    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    // 设置背景
    public void setSignInBackground(boolean isSignIn) {
        // Uses its argument rather than the stored field, and leaves the field unchanged. Signed
        // in shows the daily2 image behind the day label and daily1 in the icon; otherwise it
        // shows daily4 and daily3.
        if (isSignIn) {
            mTvItemDays.setBackground(mCheckBottomDrawable);
            mImgDay.setImageResource(R.drawable.icon_daily1_sing_in);
        } else {
            mTvItemDays.setBackground(mNormalBottomDrawable);
            mImgDay.setImageResource(R.drawable.icon_daily3_sing_in);
        }

    }
}
