/*
 * Runnable that calls a named JavaScript function with one string argument in the fragment's web
 * view. It uses systemWebView when present and otherwise falls back to commonWebView. It runs the
 * call through evaluateJavascript when the SDK level allows, and loads a javascript: URL
 * otherwise. quoteJs turns the argument into a double-quoted JavaScript string literal.
 */
package com.sellano.cfw.ui.base;

import android.os.Build;
import android.text.TextUtils;

class JsCallRunnable implements Runnable {
  final H5Fragment fragment;
  final String functionName;
  final String argument;

  JsCallRunnable(H5Fragment fragment, String functionName, String argument) {
    this.fragment = fragment;
    this.functionName = functionName;
    this.argument = argument;
  }

  @Override public void run() {
    // Nothing runs when the function name is empty or when neither web view is set.
    if (!TextUtils.isEmpty(functionName) && fragment.systemWebView != null) {
      // String.valueOf turns a null argument into the text "null", which is passed as a string.
      // For example, name cb with argument a"b gives javascript:cb("a\"b").
      String url = "javascript:" + functionName + "(" + quoteJs(String.valueOf(argument)) + ")";
      // evaluateJavascript needs KITKAT (API 19) or later; older devices load the same text as a
      // URL.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        fragment.systemWebView.evaluateJavascript(url, new JsEvaluateCallback(this));
      } else {
        fragment.systemWebView.loadUrl(url);
      }
    } else if (!TextUtils.isEmpty(functionName) && fragment.commonWebView != null) {
      String url = "javascript:" + functionName + "(" + quoteJs(String.valueOf(argument)) + ")";
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        fragment.commonWebView.evaluateJavascript(url, new JsEvaluateFallbackCallback(this));
      } else {
        fragment.commonWebView.loadUrl(url);
      }
    }
  }

  private static String quoteJs(String value) {
    // The initial capacity covers the value plus the two quotes; escapes grow the buffer as
    // needed.
    StringBuilder sb = new StringBuilder(value.length() + 2);
    sb.append('"');
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '"') {
        sb.append("\\\"");
      } else if (c == '\\') {
        sb.append("\\\\");
      } else if (c < 0x20 || c == '<' || c == '>' || c == '%' || c == '\'' || c == '\u2028'
          || c == '\u2029') {
        sb.append(String.format("\\u%04x", (int) c));
      } else {
        sb.append(c);
      }
    }
    sb.append('"');
    return sb.toString();
  }
}
