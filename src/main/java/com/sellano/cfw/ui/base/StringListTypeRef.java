/*
 * Subclassing fastjson's TypeReference keeps the full ArrayList<String> type, so parsing can
 * target it despite erasure.
 */
package com.sellano.cfw.ui.base;

import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;

class StringListTypeRef extends TypeReference<ArrayList<String>> {
  final H5Fragment.JsBridge bridge;

  StringListTypeRef(H5Fragment.JsBridge bridge) {
    this.bridge = bridge;
  }
}
