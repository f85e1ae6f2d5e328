/*
 * Shows toasts from anywhere through the application context. Plain text goes to the hjq toast
 * library, while the sign, reward, error, blue and login toasts inflate their own layouts into a
 * new short, centered Toast on each call. Reward data flows from a Base response through
 * showRewardToast, which formats the experience text and hands gold, experience and points strings
 * to showSignToast. The success and failure toasts reuse that same layout with no reward lines.
 * The Context parameters are ignored, and every method uses BaseApplication.getContext() instead.
 */
package com.cybevel.cloudinstitute.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.GradeResources;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.Base;

public class ToastUtils {

    public static Toast toast;
    /**
     * Written fresh by each showRewardToast call before that call reads it, so no earlier value
     * carries over.
     */
    private static String experienceText;
    private static long lastClickTime;
    private static long lastRewardTime;

    public static void showToastByResId(Context context, int resId) {
        // The text is resolved on the application context, not on the one passed in.
        String msg = BaseApplication.getContext().getText(resId).toString();
        showToast(BaseApplication.getContext(), msg);
    }

    public static void showToast(Context context, String msg) {

        // Hands the message to the toast library. The same class receives the application and a
        // layout in initToastLibrary.
        com.hjq.toast.ToastUtils.show(msg);
    }


    public static void showRewardToast(Context context, String msg, Base base) {
        if (base == null) {
            return;
        }
        int gold = base.getAddGoldValue();
        int experience = base.getAddExperienceValue();
        int integration = base.getAddIntegralValue();
        int level = base.getCurrentLevel();
        float integerRate = base.getAddExperienceAdditionalValue();
        // With experience 20 and an additional value of 1.5, int plus float gives 21.5 and the
        // text is "21.5"; with an additional value of 0 it stays "20".
        if (integerRate != 0) {
            experienceText = String.valueOf(experience + integerRate);
        } else {
            experienceText = String.valueOf(experience);
        }
        // A nonzero level appends the grade name looked up directly by level in
        // GradeResources.gradeNames, so the level must be a valid index; for example, level 2
        // gives "21.5(" + gradeNames[2] + "特权加成)".
        if (level != 0) {
            experienceText += "(" + GradeResources.gradeNames[level] + "特权加成)";
        }

        // When base experience is 0, the experience line is hidden by passing null, even if the
        // additional value is nonzero.
        if (experience == 0) {
            showSignToast(BaseApplication.getContext(), true, msg, String.valueOf(gold), null, String.valueOf(integration));
        } else {
            showSignToast(BaseApplication.getContext(), true, msg, String.valueOf(gold), String.valueOf(experienceText), String.valueOf(integration));
        }

    }

    /**
     * Fills the toast_sign layout with a success or fail icon, the message and up to three reward
     * lines for gold, experience and points. Each line shows only when its string is non-empty and
     * not exactly "0".
     */
    public static void showSignToast(Context context, boolean succeed, String msg, String gold, String experience, String integration) {
        LinearLayout toastView = (LinearLayout) LinearLayout.inflate(BaseApplication.getContext(), R.layout.toast_sign, null);
        {
            ImageView icon = (ImageView) toastView.findViewById(R.id.iv_toast);
            Drawable iconSrc = succeed ? ColorUtil.getDrawable(R.drawable.tip_icon_success) : ColorUtil.getDrawable(R.drawable.tip_icon_fail);
            icon.setBackground(iconSrc);
            TextView tip = (TextView) toastView.findViewById(R.id.tv_toast);
            tip.setText(msg);

            TextView tvCoins = (TextView) toastView.findViewById(R.id.tv_coins);
            if (StringUtil.isEmpty(gold) || gold.equals("0")) {
                tvCoins.setVisibility(View.GONE);
            } else {
                tvCoins.setVisibility(View.VISIBLE);
                // The value is trimmed and then framed, so a gold of " 5" becomes "+5学金币".
                tvCoins.setText("+" + gold.trim() + "学金币");
            }

            TextView tvExperience = (TextView) toastView.findViewById(R.id.tv_experience);
            if (StringUtil.isEmpty(experience) || experience.equals("0")) {
                tvExperience.setVisibility(View.GONE);
            } else {
                tvExperience.setVisibility(View.VISIBLE);
                tvExperience.setText("+" + experience.trim() + "经验值");
            }

            //积分的显示项
            TextView tvIntegration = (TextView) toastView.findViewById(R.id.tv_integration);
            if (StringUtil.isEmpty(integration) || integration.equals("0")) {
                tvIntegration.setVisibility(View.GONE);
            } else {
                tvIntegration.setVisibility(View.VISIBLE);
                tvIntegration.setText("+" + integration.trim() + "积分");
            }
        }

        // A new Toast is built on each call; this local hides the static toast field, which stays
        // unchanged.
        Toast toast = new Toast(BaseApplication.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }


    /**
     * Call once with the application before any showToast or showToastByResId call. It hands the
     * library the application and makes toast_new_common_newnewnew the layout for all library
     * toasts.
     */
    public static void initToastLibrary(BaseApplication mBaseApplication) {
        com.hjq.toast.ToastUtils.init(mBaseApplication);
        com.hjq.toast.ToastUtils.setView(R.layout.toast_new_common_newnewnew);
    }

    public static void showBlueToast(String content) {

        // toast_blue gets only its text set here; no icon is applied.
        LinearLayout toastView = (LinearLayout) LinearLayout.inflate(BaseApplication.getContext(), R.layout.toast_blue, null);
        {
            TextView tip = (TextView) toastView.findViewById(R.id.tv_toast);
            tip.setText(content);
        }


        Toast toast = new Toast(BaseApplication.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    public static void showErrorToast(String content, String errorText) {

        // Reuses the sign layout with the fail icon, hides all three reward lines and shows
        // errorText in the network-error line.
        LinearLayout toastView = (LinearLayout) LinearLayout.inflate(BaseApplication.getContext(), R.layout.toast_sign, null);
        {
            ImageView icon = (ImageView) toastView.findViewById(R.id.iv_toast);
            Drawable iconSrc = ColorUtil.getDrawable(R.drawable.tip_icon_fail);
            icon.setBackground(iconSrc);
            TextView tip = (TextView) toastView.findViewById(R.id.tv_toast);
            tip.setText(content);


            TextView tvCoins = (TextView) toastView.findViewById(R.id.tv_coins);

            tvCoins.setVisibility(View.GONE);


            TextView tvExperience = (TextView) toastView.findViewById(R.id.tv_experience);

            tvExperience.setVisibility(View.GONE);


            //积分的显示项
            TextView tvIntegration = (TextView) toastView.findViewById(R.id.tv_integration);

            tvIntegration.setVisibility(View.GONE);


            TextView tvNetWork = (TextView) toastView.findViewById(R.id.tv_network_error);
            tvNetWork.setVisibility(View.VISIBLE);
            tvNetWork.setText(errorText);
        }


        Toast toast = new Toast(BaseApplication.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }


    public static void showLoginToast(boolean flag, String msg) {
        // The root of toast_login must be a RelativeLayout for this cast to hold. inflate is a
        // static View method, so calling it through LinearLayout changes nothing.
        RelativeLayout toastView = (RelativeLayout) LinearLayout.inflate(BaseApplication.getContext(), R.layout.toast_login, null);
        RelativeLayout bgToast = (RelativeLayout) toastView.findViewById(R.id.bg_toast);
        ImageView imageMark = (ImageView) toastView.findViewById(R.id.iv_mark);
        TextView tip = (TextView) toastView.findViewById(R.id.tv_toast);
        // flag chooses between the success mark and the defeated mark.
        if (flag) {
            imageMark.setImageDrawable(ColorUtil.getDrawable(R.drawable.icon_login_success));
        } else {
            imageMark.setImageDrawable(ColorUtil.getDrawable(R.drawable.icon_login_defeated));
        }
        tip.setText(msg);

        Toast toast = new Toast(BaseApplication.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * Short 显示
     */
    public static void showShortToast(Context context, String str) {
        // Uses the platform Toast directly, so this toast does not get the library's custom
        // layout.
        Toast.makeText(BaseApplication.getContext(), str, Toast.LENGTH_SHORT).show();
    }

    public static void showFailToast(Context context, String content) {
        // With all three reward strings null, only the fail icon and the message show.
        showSignToast(BaseApplication.getContext(), false, content, null, null, null);
    }

    public static void showSuccessToast(Context context, String content) {
        // Same layout with the success icon and no reward lines.
        showSignToast(BaseApplication.getContext(), true, content, null, null, null);
    }
}
