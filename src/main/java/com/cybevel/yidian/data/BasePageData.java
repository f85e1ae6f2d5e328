package com.cybevel.yidian.data;

import java.io.Serializable;

/**
 * Base of the paged payloads ({items:[...]}); each subclass declares its own items list.
 */
public class BasePageData implements Serializable {
}
