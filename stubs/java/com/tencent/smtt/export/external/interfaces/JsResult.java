// Stand-in for X5's JsResult: confirm() answers a page's alert/confirm dialog with OK.
package com.tencent.smtt.export.external.interfaces;

/**
 * Only confirm() is offered; X5's JsResult also has cancel().
 */
public interface JsResult {
    void confirm();
}
