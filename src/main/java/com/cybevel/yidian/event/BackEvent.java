/*
 * Event class with no fields, whose type alone carries the signal.
 */
package com.cybevel.yidian.event;

public class BackEvent {
}
