/*
 * Fills message list rows in one of two layouts of content, chosen by the type fixed at
 * construction. Type 0 (answer messages) shows the asked content, "我的回答:" plus the reply, and
 * msgCreateTime. Any other type (discussion messages) shows a question-type label with the title,
 * "我的讨论:" plus the discussion, and create_time. The second line is coloured in two parts by
 * highlightTitle.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.adapter.CommonListAdapter;
import com.cybevel.cloudinstitute.base.adapter.ViewHolder;
import com.cybevel.cloudinstitute.data.MsgPageBean;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;

import java.util.List;

public class MessageAdapter extends CommonListAdapter<MsgPageBean.MsgData> {
    /**
     * 0 回答消息
     * 其他 讨论消息
     */
    private int type;

    public MessageAdapter(Context context, List<MsgPageBean.MsgData> mData, int mItemLayoutId, int type) {
        super(context, mData, mItemLayoutId);
        this.type = type;
    }

    /**
     * Text before the first ":" gets one colour, and the colon onwards gets another. Example:
     * "我的回答:好" has splitIndex 4, so [0,4) takes the first colour and [4,6) the second. convert
     * always prefixes a label ending in an ASCII colon, so the index is found.
     */
    private SpannableString highlightTitle(String title) {
        int splitIndex = title.indexOf(":");
        SpannableString ss = new SpannableString(title);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtil.getColor(R.color.tab_top_text_1));
        ss.setSpan(colorSpan, 0, splitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ColorUtil.getColor(R.color.tab_main_text1));
        ss.setSpan(colorSpan2, splitIndex, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * An unknown type gives an empty label, so the title shows alone.
     */
    private String getQuestionTypeLabel(int questionType) {
        switch (questionType) {
            case 1:
                return "[单选题]";
            case 2:
                return "[多选题]";
            case 3:
                return "[判断题]";
            case 4:
                return "[填空题]";
            default:
                return "";
        }
    }

    @Override
    public void convert(ViewHolder holder, MsgPageBean.MsgData item) {
        TextView menu1 = (TextView) holder.findView(R.id.tv_menu1);
        TextView menu3 = (TextView) holder.findView(R.id.tv_menu3);
        TextView menu2 = (TextView) holder.findView(R.id.tv_menu2);

        String menu1Value = "";
        String menu2Value = "";
        String menu3Value = "";
        if (type == 0) {  // 回答消息
            // The label is added after toHalfWidth, so only the message content is converted.
            menu2Value = "我的回答:" + StringUtil.toHalfWidth(item.getMsgContent());
            menu1Value = StringUtil.toHalfWidth(item.getAskContent());
            menu3Value = item.getMsgCreateTime();
        } else { // 讨论消息
            menu2Value = "我的讨论:" + StringUtil.toHalfWidth(item.getContent());
            String questionTypeLabel = getQuestionTypeLabel(item.getQuestion_type());
            menu1Value = StringUtil.toHalfWidth(questionTypeLabel + item.getQuestion_title());
            menu3Value = item.getCreate_time();
        }
        menu1.setText(menu1Value);
        // The time string is passed through StringUtil.getFirstWord before it is shown.
        menu3.setText(StringUtil.getFirstWord(menu3Value));
        menu2.setText(highlightTitle(menu2Value));
    }
}
