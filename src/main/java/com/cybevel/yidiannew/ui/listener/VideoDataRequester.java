/*
 * Has a single method, so a lambda can implement it.
 */
package com.cybevel.yidiannew.ui.listener;

/**
 * Asks the list owner to load the next page.
 */
public interface VideoDataRequester {
    void requestData();
}
