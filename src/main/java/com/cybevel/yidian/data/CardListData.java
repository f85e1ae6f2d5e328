/*
 * Reply holding a list of card entries on top of the code and message inherited from BaseCodeMsg.
 * Each DataBean carries ids, a title, author fields, content text, counters and a list of image
 * strings.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

import java.util.List;

public class CardListData extends BaseCodeMsg {

    /**
     * Null until set; a missing list is not replaced by an empty one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without a CardListData.
     */
    public static class DataBean {

        private int accountLevel;
        /**
         * Fields named aritcle* are read and written only through accessors with the same
         * spelling, such as getAritcleId.
         */
        private int aritcleId;
        private int aritcleIndex;
        private String aritcleTitle;
        private int authorId;
        private String authorNickname;
        private String content;
        /**
         * The counters are ints that read 0 when never set.
         */
        private int loreCount;
        private int collect;
        private int readCount;
        /**
         * Image strings kept in the order given; getImgs returns this list itself, or null.
         */
        private List<String> imgs;

        public int getAccountLevel() {
            return accountLevel;
        }

        public int getAritcleId() {
            return aritcleId;
        }

        public int getAritcleIndex() {
            return aritcleIndex;
        }

        public String getAritcleTitle() {
            return aritcleTitle;
        }

        public int getAuthorId() {
            return authorId;
        }

        public String getAuthorNickname() {
            return authorNickname;
        }

        public int getCollect() {
            return collect;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public int getLoreCount() {
            return loreCount;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setAccountLevel(int accountLevel) {
            this.accountLevel = accountLevel;
        }

        public void setAritcleId(int aritcleId) {
            this.aritcleId = aritcleId;
        }

        public void setAritcleIndex(int aritcleIndex) {
            this.aritcleIndex = aritcleIndex;
        }

        public void setAritcleTitle(String aritcleTitle) {
            this.aritcleTitle = aritcleTitle;
        }

        public void setAuthorId(int authorId) {
            this.authorId = authorId;
        }

        public void setAuthorNickname(String authorNickname) {
            this.authorNickname = authorNickname;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setLoreCount(int loreCount) {
            this.loreCount = loreCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }
    }
}
