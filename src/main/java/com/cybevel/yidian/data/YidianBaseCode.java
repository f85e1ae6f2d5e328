/*
 * Response type carrying only BaseCodeMsg's code and message, with no data field.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

public class YidianBaseCode extends BaseCodeMsg {
}
