// Stand-in for Y_DividerItemDecoration's Y_Divider (not served): the side lines of one item.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {
    /** Per side (0 left, 1 right, 2 bottom): shown, colour, width, start padding, end padding (dp). */
    final boolean[] shown = new boolean[3];
    final int[] color = new int[3];
    final float[][] size = new float[3][3];
}
