/*
 * Empty Serializable type with no fields, so an instance carries no data.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class AskMsgPageData implements Serializable {
}
