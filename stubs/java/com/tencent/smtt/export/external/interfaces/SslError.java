// Stand-in for X5's SslError: the certificate error of a page (the app reads nothing of it).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
