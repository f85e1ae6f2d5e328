/*
 * Declares no members; it only implements Serializable and holds no state.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class Usercollect implements Serializable {
}
