/*
 * Result callback for evaluateJavascript calls on systemWebView; it ignores the value the script
 * returns.
 */
package com.sellano.cfw.ui.base;

import com.tencent.smtt.sdk.ValueCallback;

class JsEvaluateCallback implements ValueCallback<String> {
  final JsCallRunnable owner;

  JsEvaluateCallback(JsCallRunnable owner) {
    this.owner = owner;
  }

  @Override public void onReceiveValue(String value) {
  }
}
