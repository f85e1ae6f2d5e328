/*
 * Serializable holder of a PageGold list, read-only through getList.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class PageGoldActivity implements Serializable {
    private List<PageGold> list;

    public List<PageGold> getList() {
        return list;
    }
}
