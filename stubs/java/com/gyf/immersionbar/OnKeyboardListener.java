// Stand-in for ImmersionBar's OnKeyboardListener (com.gyf.immersionbar; the served 3.x needs AndroidX): told when the soft keyboard shows or hides.
package com.gyf.immersionbar;

public interface OnKeyboardListener {
    void onKeyboardChange(boolean isShow, int keyboardHeight);
}
