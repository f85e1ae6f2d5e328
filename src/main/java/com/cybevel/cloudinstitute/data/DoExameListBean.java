/*
 * Holds one response for an exam question list: a numeric code, a DataBean with one page of
 * DoExameBean entries and its paging counters, and a TestPaperBean describing the paper and its
 * QuestionTypeBean sections. Each class here only stores what its setters receive and returns it
 * unchanged. None checks, computes or cross-checks a value, so paging flags and counts are only as
 * consistent as the data that filled them. The three nested classes are static and Serializable,
 * so each can be built and serialized on its own, without an enclosing DoExameListBean.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class DoExameListBean implements Serializable {

    /**
     * Status code kept as an int; nothing in this class interprets it, so callers decide which
     * values mean success.
     */
    private int code;

    /**
     * Null until setData is called, so code reading getData().getList() has to check both levels
     * for null.
     */
    private DataBean data;

    private TestPaperBean testpaper;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public TestPaperBean getTestpaper() {
        return testpaper;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setTestpaper(TestPaperBean testpaper) {
        this.testpaper = testpaper;
    }

    /**
     * One page of results. firstPage, lastPage and totalPage are stored independently, not derived
     * from pageNumber, pageSize and totalRow; for example, totalRow 45 with pageSize 20 shows
     * three pages only if totalPage was also set to 3.
     */
    public static class DataBean implements Serializable {
        private boolean firstPage;
        private boolean lastPage;
        /**
         * Stored as given; nothing here fixes whether the first page is numbered 0 or 1, so
         * firstPage is the field to test for the first page.
         */
        private int pageNumber;
        private int pageSize;
        private int totalPage;
        private int totalRow;

        /**
         * Holds the reference passed to setList, not a copy, so later changes made to that list
         * through another reference show up here.
         */
        private List<DoExameBean> list;

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRow() {
            return totalRow;
        }

        public List<DoExameBean> getList() {
            return list;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        public void setList(List<DoExameBean> list) {
            this.list = list;
        }

    }

    /**
     * Describes one test paper. The per-kind counts radio_num, checkbox_num, estimate_num,
     * input_num and reading_num are separate from total_num, and nothing here keeps total_num
     * equal to their sum.
     */
    public static class TestPaperBean implements Serializable {
        private int answer_time;
        private int checkbox_num;
        private int estimate_num;
        private int id;
        private int input_num;
        /**
         * year and month are separate ints with no range check, so a month outside 1 to 12 is
         * stored unchanged.
         */
        private int month;
        private String name;
        private int radio_num;
        private int reading_num;
        private int shelves_status;
        private int total_num;
        private int type;
        private int year;

        /**
         * Null until setQuestionTypeList runs; each element's testpaper_id is not checked against
         * this paper's id.
         */
        private List<QuestionTypeBean> questionTypeList;

        public int getAnswer_time() {
            return answer_time;
        }

        public int getCheckbox_num() {
            return checkbox_num;
        }

        public int getEstimate_num() {
            return estimate_num;
        }

        public int getId() {
            return id;
        }

        public int getInput_num() {
            return input_num;
        }

        public int getMonth() {
            return month;
        }

        public String getName() {
            return name;
        }

        public int getRadio_num() {
            return radio_num;
        }

        public int getReading_num() {
            return reading_num;
        }

        public int getShelves_status() {
            return shelves_status;
        }

        public int getTotal_num() {
            return total_num;
        }

        public int getType() {
            return type;
        }

        public int getYear() {
            return year;
        }

        public List<QuestionTypeBean> getQuestionTypeList() {
            return questionTypeList;
        }

        public void setAnswer_time(int answer_time) {
            this.answer_time = answer_time;
        }

        public void setCheckbox_num(int checkbox_num) {
            this.checkbox_num = checkbox_num;
        }

        public void setEstimate_num(int estimate_num) {
            this.estimate_num = estimate_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInput_num(int input_num) {
            this.input_num = input_num;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRadio_num(int radio_num) {
            this.radio_num = radio_num;
        }

        public void setReading_num(int reading_num) {
            this.reading_num = reading_num;
        }

        public void setShelves_status(int shelves_status) {
            this.shelves_status = shelves_status;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setQuestionTypeList(List<QuestionTypeBean> questionTypeList) {
            this.questionTypeList = questionTypeList;
        }

    }

    /**
     * One section of a test paper. score is a float, unlike the int fields around it, so
     * fractional marks are kept; num and time are plain ints with no unit or range enforced here.
     */
    public static class QuestionTypeBean implements Serializable{
        private String alias;
        private String create_time;
        private String explain;
        private int id;
        private int materials_id;
        private int num;
        private float score;
        private int sort;
        private int status;
        private int testpaper_id;
        private int time;
        private int type;

        public String getAlias() {
            return alias;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExplain() {
            return explain;
        }

        public int getId() {
            return id;
        }

        public int getMaterials_id() {
            return materials_id;
        }

        public int getNum() {
            return num;
        }

        public float getScore() {
            return score;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public int getTestpaper_id() {
            return testpaper_id;
        }

        public int getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMaterials_id(int materials_id) {
            this.materials_id = materials_id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTestpaper_id(int testpaper_id) {
            this.testpaper_id = testpaper_id;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
