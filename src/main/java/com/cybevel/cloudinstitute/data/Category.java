/*
 * Serializable type with no fields; an instance holds no data.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class Category implements Serializable {
}
