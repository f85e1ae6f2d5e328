/*
 * Serializable holder of one product name, read through getProductName.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class OrderBean implements Serializable {
    private String productName;

    public String getProductName() {
        return productName;
    }
}
