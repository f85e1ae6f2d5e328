/*
 * Immutable event holding one AddAnswerBean.AddAnswer, fixed at construction and exposed through
 * its getter.
 */
package com.cybevel.yidian.event;

import com.cybevel.yidian.data.AddAnswerBean;

/**
 * Description: 添加一个回答
 */

public class AddAnswerEvent {

    private AddAnswerBean.AddAnswer answer;

    public AddAnswerEvent(AddAnswerBean.AddAnswer answer) {
        this.answer = answer;
    }

    public AddAnswerBean.AddAnswer getAnswer() {
        return answer;
    }
}
