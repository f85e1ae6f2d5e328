/*
 * Binds each answer row of a question editor to a single CheckBox whose look depends on the
 * question type: single choice, multiple choice, or true/false. bindItem picks a binder from the
 * item's subject type. Each binder draws the item's checked flag and installs a change listener.
 * Single-choice and true/false listeners rewrite the checked flag of every item in the adapter, so
 * only the tapped option stays checked. The multiple-choice listener toggles only its own item,
 * and every listener then redraws all rows with notifyDataSetChanged and tells the optional
 * OnAnswerChangeListener.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.AddSubjectAnswerData;

import java.util.List;

public class AddSubjectAnswerAdapter extends CommonRecyclerAdapter<AddSubjectAnswerData> {

    /**
     * Optional: each checkbox callback checks it for null before calling onAnswerChanged, so
     * without a listener the selection still changes but nobody is told.
     */
    private OnAnswerChangeListener listener;

    public AddSubjectAnswerAdapter(Context context, int layoutResId, @Nullable List<AddSubjectAnswerData> data) {
        super(context, layoutResId, data);
    }

    /**
     * Answer option 0 is drawn as the right button and option 1 as the wrong button, each pressed
     * or normal by the item's checked flag; any other option gets no background here.
     */
    private void bindJudgeOption(final AddSubjectAnswerData answer, final CheckBox checkBox) {
        boolean isChecked = answer.isChecked();
        int answerOption = answer.getAnswerOption();

        int resId;

        if (answerOption == 0) {
            //对
            resId = isChecked ? R.drawable.btn_judge_right_pre : R.drawable.btn_judge_right_nor;
            checkBox.setBackgroundResource(resId);
        } else if (answerOption == 1) {
            //错
            resId = isChecked ? R.drawable.btn_judge_wrong_pre : R.drawable.btn_judge_wrong_nor;
            checkBox.setBackgroundResource(resId);
        }

        //选项点击
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                int curOption = answer.getAnswerOption();
                // Marks as checked only the items that share the tapped option number and clears
                // the rest, e.g. tapping option 1 unchecks option 0, so true/false stays
                // single-select.
                for (AddSubjectAnswerData data : items) {
                    data.setChecked(curOption == data.getAnswerOption());
                }
                // Rebinding every row redraws each background from the updated flags.
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onAnswerChanged();
                }
            }
        });
    }

    //A,B,C,D
    private void bindChoiceSingle(final AddSubjectAnswerData answer, CheckBox checkBox, String content) {
        // Single choice: the letter label is set only when it is non-empty, and a tap makes this
        // option the only checked one.
        if (!StringUtil.isEmpty(content)) {
            checkBox.setText(content);
        }

        // The last setBackgroundResource call decides the look: btn_choice_round2_pre when
        // checked, otherwise the btn_choice3_nor value that resId has held since the start.
        int resId = R.drawable.btn_choice3_nor;
        checkBox.setBackgroundResource(resId);

        //正常
        checkBox.setBackgroundResource(R.drawable.btn_choice4_nor);

        boolean isChecked = answer.isChecked();
        if (isChecked) {
            checkBox.setTextColor(ColorUtil.getColor(R.color.white));
            resId = R.drawable.btn_choice_round2_pre;
        } else {
            checkBox.setTextColor(ColorUtil.getColor(R.color.black));
        }
        checkBox.setBackgroundResource(resId);


        //选项点击
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                int curOption = answer.getAnswerOption();
                // Same single-select rule as the true/false rows: only the tapped option stays
                // checked.
                for (AddSubjectAnswerData data : items) {
                    data.setChecked(curOption == data.getAnswerOption());
                }
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onAnswerChanged();
                }
            }
        });
    }

    //A,B,C,D
    private void bindChoiceSquare(final AddSubjectAnswerData answer, CheckBox checkBox, String content) {
        // Multiple choice: when checked, the text is white on the square pressed drawable;
        // otherwise it is black on btn_choice4_nor.
        if (!StringUtil.isEmpty(content)) {
            checkBox.setText(content);
        }

        boolean isChecked = answer.isChecked();
        int resId = R.drawable.btn_choice4_nor;
        if (isChecked) {
            checkBox.setTextColor(ColorUtil.getColor(R.color.white));
            resId = R.drawable.btn_choice_square2_pre;
        } else {
            checkBox.setTextColor(ColorUtil.getColor(R.color.black));
        }
        checkBox.setBackgroundResource(resId);
        // Detaching the previous listener first keeps setChecked from firing a callback during
        // binding, which would rerun notifyDataSetChanged and notify the listener for a row that
        // was only being redrawn.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isChecked);


        //选项点击
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only this item's flag follows the box, so several options can be checked at
                // once.
                answer.setChecked(b);
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onAnswerChanged();
                }
            }
        });
    }

    protected void bindItem(BaseViewHolder helper, final AddSubjectAnswerData item) {
        super.convert(helper, item);

        CheckBox answerOption = helper.getView(R.id.checkItemSubject);
        boolean isChecked = item.isChecked();
        int subjectType = item.getSubjectType();
        // Turns the zero-based option number into a letter label, e.g. option 0 gives "A" and
        // option 2 gives "C".
        String content = String.valueOf((char) ('A' + item.getAnswerOption()));

        // Subject types outside 1 to 3 bind nothing here, leaving the checkbox as its previous
        // bind left it.
        if (subjectType == 1) {      //单选
            bindChoiceSingle(item, answerOption, content);
        } else if (subjectType == 2) {   //多选
            bindChoiceSquare(item, answerOption, content);
        } else if (subjectType == 3) {        //判断
            bindJudgeOption(item, answerOption);
        }
    }

    public void setListener(OnAnswerChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddSubjectAnswerData item) {
        bindItem(helper, item);
    }

    /**
     * 选项的改变的时候的监听
     */
    public interface OnAnswerChangeListener {
        void onAnswerChanged();
    }
}
