package com.cybevel.cloudinstitute.event;

/**
 * Posted when a payment made from a web page has succeeded.
 */
public class PlancePaySuccessEvent {
}
