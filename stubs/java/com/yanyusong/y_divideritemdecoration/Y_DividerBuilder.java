// Stand-in for Y_DividerItemDecoration's Y_DividerBuilder (not served).
package com.yanyusong.y_divideritemdecoration;

/**
 * Only left, right and bottom lines can be set in this stub; the library's builder also offers
 * setTopSideLine.
 */
public class Y_DividerBuilder {
    private final Y_Divider divider = new Y_Divider();

    private Y_DividerBuilder side(int side, boolean show, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.shown[side] = show;
        divider.color[side] = color;
        divider.size[side] = new float[]{widthDp, startPaddingDp, endPaddingDp};
        return this;
    }

    public Y_DividerBuilder setLeftSideLine(boolean show, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return side(0, show, color, widthDp, startPaddingDp, endPaddingDp);
    }

    public Y_DividerBuilder setRightSideLine(boolean show, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return side(1, show, color, widthDp, startPaddingDp, endPaddingDp);
    }

    public Y_DividerBuilder setBottomSideLine(boolean show, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return side(2, show, color, widthDp, startPaddingDp, endPaddingDp);
    }

    public Y_Divider create() {
        return divider;
    }
}
