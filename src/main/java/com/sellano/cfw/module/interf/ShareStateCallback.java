package com.sellano.cfw.module.interf;

/**
 * Implemented by activities hosting a web page whose script sends its share settings.
 */
public interface ShareStateCallback {

    /**
     * restricted and ignored come from the page script as separate flags; shareType is a plain
     * int.
     */
    void updateShareState(String url, boolean restricted, boolean ignored, int shareType);
}
