// Stand-in for X5's com.tencent.smtt.sdk.ValueCallback: an android.webkit.ValueCallback, handed to it as is.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
