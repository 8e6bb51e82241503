/*
 * Groups three ints, a page mode, a comment height and a difference-height type, into one value
 * object; the empty constructor leaves all three at 0.
 */
package com.sellano.cfw.bean.local;

public class LookPlayPageMode {

    private int pageMode;

    private int commentHeight;

    private int differenceHeightType;

    public LookPlayPageMode() {

    }

    public int getCommentHeight() {
        return commentHeight;
    }

    public int getDifferenceHeightType() {
        return differenceHeightType;
    }

    public int getPageMode() {
        return pageMode;
    }

    public void setCommentHeight(int commentHeight) {
        this.commentHeight = commentHeight;
    }

    public void setDifferenceHeightType(int differenceHeightType) {
        this.differenceHeightType = differenceHeightType;
    }

    public void setPageMode(int pageMode) {
        this.pageMode = pageMode;
    }

    /**
     * Arguments follow field order; all three are int, so swapped arguments compile without error.
     */
    public LookPlayPageMode(int pageMode, int commentHeight, int differenceHeightType) {
        this.pageMode = pageMode;
        this.commentHeight = commentHeight;
        this.differenceHeightType = differenceHeightType;
    }
}
