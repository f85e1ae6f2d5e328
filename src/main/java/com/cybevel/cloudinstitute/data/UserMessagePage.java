/*
 * Serializable type with no fields or methods, so instances carry no data.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class UserMessagePage implements Serializable {
}
