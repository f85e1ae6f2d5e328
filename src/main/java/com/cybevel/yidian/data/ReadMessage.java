/*
 * Response type that carries only BaseCodeMsg's code and message, with no data.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

public class ReadMessage extends BaseCodeMsg {
}
