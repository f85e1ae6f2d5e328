/*
 * Marker event with no fields; posting an instance is the whole signal.
 */
package com.cybevel.cloudinstitute.event;

public class UpdateNoticeBeanEvent {

}
