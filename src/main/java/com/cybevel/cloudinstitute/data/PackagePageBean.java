/*
 * Empty Serializable type that declares no state.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class PackagePageBean implements Serializable {
}
