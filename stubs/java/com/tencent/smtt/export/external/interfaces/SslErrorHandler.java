// Stand-in for X5's SslErrorHandler: cancel() stops loading the page whose certificate failed.
package com.tencent.smtt.export.external.interfaces;

/**
 * Only cancel() is offered; X5's handler can also proceed().
 */
public interface SslErrorHandler {
    void cancel();
}
