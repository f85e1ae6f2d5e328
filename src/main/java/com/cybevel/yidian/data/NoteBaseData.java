/*
 * Wraps one NoteListData page under data, on top of the fields BaseCodeMsg provides.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

public class NoteBaseData extends BaseCodeMsg {
    private NoteListData data;

    public NoteListData getData() {
        return data;
    }

    public void setData(NoteListData data) {
        this.data = data;
    }
}
