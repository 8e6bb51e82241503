// Stand-in for Y_DividerItemDecoration's Y_DividerBuilder (not served), under the shrunk names the code uses.
package b.h.a;

public class c_2 {
    private final b_2 divider = new b_2();

    private c_2 side(int side, boolean show, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.shown[side] = show;
        divider.color[side] = color;
        divider.size[side] = new float[]{widthDp, startPaddingDp, endPaddingDp};
        return this;
    }

    /** Left line. */
    public c_2 b(boolean show, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return side(0, show, color, widthDp, startPaddingDp, endPaddingDp);
    }

    /** Right line. */
    public c_2 c(boolean show, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return side(1, show, color, widthDp, startPaddingDp, endPaddingDp);
    }

    /** Bottom line. */
    public c_2 a(boolean show, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return side(2, show, color, widthDp, startPaddingDp, endPaddingDp);
    }

    /** Creates the divider. */
    public b_2 a() {
        return divider;
    }
}
