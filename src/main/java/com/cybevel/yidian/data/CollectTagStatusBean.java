/*
 * Reply with its own int code and one CollectTagStatus holding four int counters;
 * CollectTagRequest accepts it only when the code is 1.
 */
package com.cybevel.yidian.data;

public class CollectTagStatusBean {
    private int code;

    public int getCode() {
        return code;
    }

    public CollectTagStatus getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(CollectTagStatus data) {
        this.data = data;
    }

    /**
     * Declared after its accessors and null until set; CollectTagPresenter passes a null value on
     * to the view.
     */
    private CollectTagStatus data;

    /**
     * Static nested class whose four counters each read 0 when never set.
     */
    public static class CollectTagStatus {
        private int testitems;
        private int substances;
        private int asks;
        private int questions;

        public int getAsks() {
            return asks;
        }

        public int getQuestions() {
            return questions;
        }

        public int getSubstances() {
            return substances;
        }

        public int getTestitems() {
            return testitems;
        }

        public void setAsks(int asks) {
            this.asks = asks;
        }

        public void setQuestions(int questions) {
            this.questions = questions;
        }

        public void setSubstances(int substances) {
            this.substances = substances;
        }

        public void setTestitems(int testitems) {
            this.testitems = testitems;
        }
    }
}
