/*
 * Serializable holder for one answer option: its option number, whether it is checked, and a
 * subject type.
 */
package com.cybevel.yidian.data;

import java.io.Serializable;

public class AddSubjectAnswerData implements Serializable {

    private boolean isChecked;
    private int answerOption;
    private int subjectType;

    public AddSubjectAnswerData() {

    }

    /**
     * The id argument is stored as answerOption; subjectType stays 0 until set.
     */
    public AddSubjectAnswerData(boolean isChecked, int id) {
        this.isChecked = isChecked;
        this.answerOption = id;
    }

    public int getAnswerOption() {
        return answerOption;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAnswerOption(int answerOption) {
        this.answerOption = answerOption;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    /**
     * subjectType is left out, so two objects that differ only in type print the same.
     */
    @Override
    public String toString() {
        return "AddSubjectAnswerData{" +
                "isChecked=" + isChecked +
                ", answerOption=" + answerOption +
                '}';
    }
}
