/*
 * Serializable class with no fields of its own.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class PageTestItems implements Serializable {
}
