/*
 * Adds no fields or methods; all of its state comes from Base.
 */
package com.cybevel.cloudinstitute.data;

public class RewardData extends Base {
}
