package com.sellano.cfw.module.interf;

/**
 * Result of a share or save chosen in a share sheet: where it went, which option, and whether it
 * worked.
 */
public interface ShareCallback {

    /**
     * shareApp and shareResult are plain ints; success is reported separately from both.
     */
    void onShareResult(int shareApp, int shareResult, boolean success);
}
