/*
 * One page of comments. list holds the entries and totalRow a separate count; nothing in the class
 * ties totalRow to list.size().
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class CommentListData implements Serializable {
    private int totalRow;
    private List<CommentData> list;

    public int getTotalRow() {
        return totalRow;
    }

    public List<CommentData> getList() {
        return list;
    }
}
