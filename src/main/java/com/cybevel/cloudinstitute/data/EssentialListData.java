/*
 * Nesting only: EssentialListData, DataBean and ListBean are all empty Serializable classes.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class EssentialListData implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
        }
    }
}
