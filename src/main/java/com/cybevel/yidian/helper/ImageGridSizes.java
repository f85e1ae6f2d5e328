/*
 * Computes the pixel size of one image in a three-across grid, returned as {width, height}.
 */
package com.cybevel.yidian.helper;

import com.cybevel.cloudinstitute.util.DisplayUtils;

public class ImageGridSizes {

    public static int[] getGridImageSize() {
        // At 1080 px with dpToPx giving 45 and 18: (1080 - 90 - 36) / 3 = 318 wide, and 318 * 2 /
        // 3 = 212 high.
        int itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(15) * 2
                - DisplayUtils.dpToPx(6) * 2) / 3;
        int itemHeight = itemWidth * 2 / 3;
        return new int[]{itemWidth, itemHeight};
    }
}
