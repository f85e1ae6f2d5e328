/*
 * Event pairing an integer id with a Base result object. The constructor takes both, and the
 * getters and setters expose them to receivers.
 */
package com.cybevel.cloudinstitute.event;

import com.cybevel.cloudinstitute.data.Base;

public class AddQuestionMsgUpgradeEvent {

    private int id;
    private Base base;

    /**
     * The result argument is stored in the base field.
     */
    public AddQuestionMsgUpgradeEvent(int id, Base result) {
        this.id = id;
        this.base = result;
    }

    public Base getBase() {
        return base;
    }

    public int getId() {
        return id;
    }

    public void setBase(Base base) {
        this.base = base;
    }

    public void setId(int id) {
        this.id = id;
    }

}
