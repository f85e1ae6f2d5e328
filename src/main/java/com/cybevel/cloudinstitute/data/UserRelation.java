/*
 * Holds a reply envelope: an int code, a UserRelationBean page and a lastPage flag stored apart
 * from the bean's own lastPage, so the two can disagree; accessors store and return references
 * without checks or copies.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class UserRelation implements Serializable {

    private int code;
    private UserRelationBean data;
    private boolean lastPage;

    public int getCode() {
        return code;
    }

    public UserRelationBean getData() {
        return data;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(UserRelationBean data) {
        this.data = data;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
