/*
 * Empty Serializable class with no fields.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class IntakeShopData implements Serializable {
}
