/*
 * Groups a numeric code with the question to resume at and the full set of question details, each
 * reached through its own getter and setter. The nested ContinueTestitems names one question by
 * package_id and testitem_id, plus a name.
 */
package com.cybevel.cloudinstitute.data;

public class PageTestItemBean {

    private int code;
    private ContinueTestitems continueTestitems; // 当前顺序做题
    private PageTestItems pageTestitems;    //所有的试题明细

    public int getCode() {
        return code;
    }

    public ContinueTestitems getContinueTestitems() {
        return continueTestitems;
    }

    public PageTestItems getPageTestitems() {
        return pageTestitems;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContinueTestitems(ContinueTestitems continueTestitems) {
        this.continueTestitems = continueTestitems;
    }

    public void setPageTestitems(PageTestItems pageTestitems) {
        this.pageTestitems = pageTestitems;
    }

    /**
     * An inner class, not a static one, so each instance keeps a reference to an enclosing
     * PageTestItemBean and must be created through one, as in outer.new ContinueTestitems().
     */
    public class ContinueTestitems {
        private String name;
        private int package_id;
        private int testitem_id;

        public String getName() {
            return name;
        }

        public int getPackage_id() {
            return package_id;
        }

        public int getTestitem_id() {
            return testitem_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

        public void setTestitem_id(int testitem_id) {
            this.testitem_id = testitem_id;
        }
    }
}
