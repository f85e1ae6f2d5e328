/*
 * Carries the id of the deleted item, set once at construction.
 */
package com.cybevel.cloudinstitute.event;

public class DeleteDynamicSuccessEvent {
    private int dynamicId;

    public DeleteDynamicSuccessEvent(int dynamicId) {
        this.dynamicId = dynamicId;
    }
}
