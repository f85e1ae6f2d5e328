/*
 * Category list response in which each entry has an id, a name and a selected flag. The flag
 * starts false unless the response sets it, and setSelected changes it in place, so the list also
 * records what the user has chosen.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class SelectArticleCategoryData extends BaseCodeMsg {
    private List<SelectItemData> data;

    public List<SelectItemData> getData() {
        return data;
    }

    public static class SelectItemData {
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
