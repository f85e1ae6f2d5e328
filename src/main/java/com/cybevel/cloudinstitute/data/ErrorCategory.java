/*
 * Empty Serializable class; instances carry no data.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class ErrorCategory implements Serializable {
}
