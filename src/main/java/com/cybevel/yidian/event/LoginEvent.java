package com.cybevel.yidian.event;

/**
 * Marker event with no payload; only its type carries meaning.
 */
public class LoginEvent {
}
