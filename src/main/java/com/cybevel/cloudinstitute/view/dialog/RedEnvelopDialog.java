/*
 * Shows a non-cancelable red-envelope prompt whose text, button action and close icon depend on a
 * state string and a registration flag, both set before setup builds the view. In claimable states
 * the button calls getRedEnvelop, which requests the envelope through RedEnvelopModel. On success
 * it plays the GIF once, then dismisses, shows RedEnvelopGettingDialog and broadcasts a widget
 * update. Server codes 10004 and 10006 replace this dialog with a new instance in a finished or
 * nonAuth state. In unauthorized states the button runs getAuth instead, which dismisses and
 * starts authorization, posting events on the EventBus when an auth code comes back.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.alipay.sdk.pay.demo.AuthUtils;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.callback.AuthCodeCallback;
import com.cybevel.cloudinstitute.databinding.RulesDialogBindingBase;
import com.cybevel.cloudinstitute.data.RedPackageIsGettingBean;
import com.cybevel.cloudinstitute.data.TotalCountBean;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.event.DoExerciseEvent;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.model.RedEnvelopModel;
import com.cybevel.cloudinstitute.ui.activity.SigInActivity;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

import de.greenrobot.event.EventBus;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class RedEnvelopDialog extends Dialog {
    /**
     * Host activity, used for starting activities, toasts and broadcasts, and in the liveness
     * checks before dismissing.
     */
    private Activity mContext;
    /**
     * Taken from the layout's image in setup and held paused at one loop; it plays only after a
     * successful claim resets it.
     */
    private GifDrawable mGifDrawable;
    /**
     * When true, setup ignores the state for the button and the close icon: the button opens
     * SigInActivity and the close icon is always shown.
     */
    private boolean mFlagRegist = false;
    private WaitDialog mWaitDialog;
    /**
     * State read by setup and the button handler. Recognised values are authorized, unauthorized,
     * haveFinished, nonAuth, nonSupport and the answer_ forms of the first three. Any other value
     * keeps the layout's text and gives the button no action.
     */
    private String isAauthority = "authorized";
    private RulesDialogBindingBase mBinding;
    /**
     * Passed to RedEnvelopModel with the claim request; defaults to 1.
     */
    private int mType = 1;
    /**
     * Set on the first claim tap and never cleared, so one dialog instance sends at most one claim
     * request.
     */
    private boolean isClick;

    public RedEnvelopDialog(@NonNull Activity context) {
        this(context, R.style.MyDialogStyle);
    }

    /**
     * Setup reads mContext, so it must be assigned before setup runs.
     */
    public RedEnvelopDialog(@NonNull Activity context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        setup();
    }

    public RedEnvelopDialog(@NonNull Activity context, Boolean flagRegist) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mFlagRegist = flagRegist;
        setup();
    }

    /**
     * The delegated constructor has already run setup with the default authorized state; running
     * it again after assigning the state rebuilds text and listeners for the requested one.
     */
    public RedEnvelopDialog(Activity context, String isAauthority) {
        this(context, R.style.MyDialogStyle);
        this.isAauthority = isAauthority;
        setup();
    }

    /**
     * Same as above, and also sets the type sent with the claim before setup runs again.
     */
    public RedEnvelopDialog(Activity context, String isAauthority, int type) {
        this(context, R.style.MyDialogStyle);
        this.isAauthority = isAauthority;
        this.mType = type;
        setup();
    }


    protected RedEnvelopDialog(@NonNull Activity context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Dismisses first, then starts authorization; an auth code posts LoginSuccessEvent and
     * DoExerciseEvent(true, true), while failure is ignored.
     */
    public void getAuth() {
        dismiss();
        new AuthUtils(mContext, true).authV2(new AuthCodeCallback() {
            @Override
            public void onShowAuthCode(String authCode) {
                EventBus.getDefault().post(new LoginSuccessEvent());
                EventBus.getDefault().post(new DoExerciseEvent(true, true));
            }

            @Override
            public void onFailed() {

            }
        });
    }

    public void getRedEnvelop(final User user) {
        // Clears the button label and shows the image while the request is in flight.
        mBinding.receiveButton.setText("");
        mBinding.adImage.setVisibility(View.VISIBLE);
        new RedEnvelopModel(mContext, mType, true).getting(new HttpUtil.ResponseCallback<RedPackageIsGettingBean>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request clears the stored on_the_same_day value, then toasts and closes
                // if the activity is still alive.
                SharedPrefsHelper.putString2(mContext, "on_the_same_day", "");
                ToastUtils.showToast(mContext,"领取失败！");
                if (ActivityStateUtil.isActivityAlive(mContext)) {
                    dismiss();
                }
            }

            @Override
            public void onResponse(final RedPackageIsGettingBean bean) {
                // Code 1 is a successful claim: the paused one-loop GIF restarts from the
                // beginning, and 100 ms after its single loop ends the dialog hands off to the
                // result dialog.
                if (bean != null && bean.getCode() == 1) {
                    mGifDrawable.reset();
                    mGifDrawable.addAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationCompleted(int loopNumber) {
                            mBinding.adImage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (ActivityStateUtil.isActivityAlive(mContext)) {
                                        dismiss();
                                    }
                                    // Frees the GIF after dismissing, then opens the result dialog
                                    // with the server bean.
                                    mGifDrawable.recycle();
                                    RedEnvelopGettingDialog.show(mContext, bean);

                                    Intent intentCount = new Intent();
                                    intentCount.setAction("APPWIDGET_UPDATE");
                                    // This new TotalCountBean shadows the response bean from here
                                    // on and carries a system message count of 1 in the broadcast.
                                    TotalCountBean bean = new TotalCountBean();
                                    bean.setSysMsgCount(1);
                                    intentCount.putExtra("APPWIDGET_UPDATE", bean);
                                    mContext.sendBroadcast(intentCount);
                                }
                            }, 100);
                        }
                    });
                    // Stored under the user id as soon as the response arrives, before the
                    // animation finishes.
                    SharedPrefsHelper.putBoolean(mContext, "BIG_IS_GET" + user.getId(), true);
                } else if(bean != null){
                    // For any other non-null response, this dialog closes first and then the code
                    // decides what to show next.
                    mBinding.adImage.post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                            // 10004 opens a new dialog in the matching finished state: authorized
                            // becomes haveFinished and answer_authorized becomes
                            // answer_haveFinished; other states show nothing.
                            if (bean != null && bean.getCode() == 10004) {
                                if (!ActivityStateUtil.isActivityAlive(mContext)) {
                                    return;
                                }
                                RedEnvelopDialog dialog;
                                if (isAauthority.equals("authorized")) {
                                    dialog = new RedEnvelopDialog(mContext, "haveFinished");
                                    dialog.show();
                                } else if (isAauthority.equals("answer_authorized")) {
                                    dialog = new RedEnvelopDialog(mContext, "answer_haveFinished");
                                    dialog.show();
                                }
                            } else if (bean != null && bean.getCode() == 10006) {
                                // 10006 opens a new dialog in the nonAuth state, but only if the
                                // activity is still alive.
                                if (!ActivityStateUtil.isActivityAlive(mContext)) {
                                    return;
                                }
                                RedEnvelopDialog dialog = new RedEnvelopDialog(mContext, "nonAuth");
                                dialog.show();
                            } else {
                                ToastUtils.showToast(mContext,"领取失败！");
                            }
                        }
                    });
                } else {
                    // A null response is treated like a failure.
                    if (ActivityStateUtil.isActivityAlive(mContext)) {
                        dismiss();
                    }
                    ToastUtils.showToast(mContext,"领取失败！");
                }
            }
        });
    }

    /**
     * Because it can run twice on one instance, setup sets the button listener and close icon
     * visibility on every path instead of relying on earlier values.
     */
    public void setup() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_red_envelop, null, false);
        setContentView(mBinding.getRoot());
        // Back presses and outside touches are blocked, so only the button, the close icon or the
        // claim outcome can dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        // Relies on the layout's image holding a GifDrawable; with one paused loop, nothing plays
        // until a successful claim resets it.
        mGifDrawable = (GifDrawable) mBinding.adImage.getDrawable();
        mGifDrawable.setLoopCount(1);
        mGifDrawable.pause();
        // haveFinished and answer_haveFinished share the title and grey button and differ only in
        // the second line; authorized and unauthorized keep the layout's text.
        if (isAauthority.equals("haveFinished")) {
            mBinding.titleText.setText("今天的红包抢完了");
            mBinding.rulesText.setText("明天请早哦");
            mBinding.receiveButton.setTextColor(ColorUtil.getColor(R.color.white));
            mBinding.receiveButton.setBackground(ColorUtil.getDrawable(R.drawable.shape_small_grey));
        } else if (!isAauthority.equals("answer_haveFinished")) {
            if (isAauthority.equals("nonSupport")) {
                mBinding.titleText.setText("系统提示");
                mBinding.rulesText.setText("不支持同一个支付宝绑定多个职场有料账号");
                mBinding.receiveButton.setText("我知道了");
            } else if (!isAauthority.equals("nonAuth")) {
                // Only the answer_ forms of authorized and unauthorized replace the title and rule
                // text here.
                if (isAauthority.equals("answer_authorized") || isAauthority.equals("answer_unauthorized")) {
                    mBinding.titleText.setText("恭 喜 您");
                    mBinding.rulesText.setText("获得1个随机现金红包");
                }
            } else {
                mBinding.titleText.setText("系统提示");
                mBinding.rulesText.setText("请授权不同的支付宝账号");
                mBinding.receiveButton.setText("我知道了");
            }
        } else {
            mBinding.titleText.setText("今天的红包抢完了");
            mBinding.rulesText.setText("手太慢了");
            mBinding.receiveButton.setTextColor(ColorUtil.getColor(R.color.white));
            mBinding.receiveButton.setBackground(ColorUtil.getDrawable(R.drawable.shape_small_grey));
        }

        if (mFlagRegist) {
            mBinding.receiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SigInActivity.class);
                    mContext.startActivity(intent);
                    dismiss();
                }
            });
            mBinding.closeIcon.setVisibility(View.VISIBLE);
            mBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            // Read once per setup run and reused for the claim; its id keys the BIG_IS_GET flag.
            final User user = BaseApplication.getInstance().getCurrentUser();
            mBinding.receiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isAauthority.equals("authorized") || isAauthority.equals("answer_authorized")) {
                        if (!isClick) {
                            isClick = true;
                            getRedEnvelop(user);
                        }
                    } else if (isAauthority.equals("unauthorized") || isAauthority.equals("answer_unauthorized")) {
                        // Unauthorized states start authorization instead of claiming.
                        getAuth();
                    } else if (isAauthority.equals("haveFinished") || isAauthority.equals("answer_haveFinished") || isAauthority.equals("nonAuth") || isAauthority.equals("nonSupport")) {
                        // Finished and error states just close on tap.
                        dismiss();
                    }
                }
            });
            // answer_haveFinished is not listed here, so its close icon stays hidden and its
            // button, which dismisses, is the only way out.
            if (isAauthority.equals("haveFinished") || isAauthority.equals("nonAuth") || isAauthority.equals("nonSupport")) {
                mBinding.closeIcon.setVisibility(View.VISIBLE);
                mBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            } else {
                mBinding.closeIcon.setVisibility(View.GONE);
                mBinding.closeIcon.setOnClickListener(null);
            }
        }
    }
}
