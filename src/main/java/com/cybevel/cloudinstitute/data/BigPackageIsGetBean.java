/*
 * Adds nothing to BaseCodeMsg, so only code and msg are read.
 */
package com.cybevel.cloudinstitute.data;

public class BigPackageIsGetBean extends BaseCodeMsg {
}
