/*
 * Empty Serializable class with no members.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class OrderDetailList implements Serializable {
}
