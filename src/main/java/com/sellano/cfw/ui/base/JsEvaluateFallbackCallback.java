/*
 * Result callback for evaluateJavascript calls on commonWebView; it ignores the value the script
 * returns.
 */
package com.sellano.cfw.ui.base;

import com.tencent.smtt.sdk.ValueCallback;

class JsEvaluateFallbackCallback implements ValueCallback<String> {
  final JsCallRunnable owner;

  JsEvaluateFallbackCallback(JsCallRunnable owner) {
    this.owner = owner;
  }

  @Override public void onReceiveValue(String value) {

  }
}
