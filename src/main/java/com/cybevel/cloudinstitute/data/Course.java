/*
 * Empty Serializable class with no members of its own.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class Course implements Serializable {
}
