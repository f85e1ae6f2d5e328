/*
 * A subclass of Base that adds no fields or methods of its own.
 */
package com.cybevel.cloudinstitute.data;

public class DynamicData extends Base{
}
