/*
 * The fastjson TypeReference subclass keeps the full HashMap<String, String> type, so parsing can
 * target it despite erasure.
 */
package com.sellano.cfw.ui.base;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class StringMapTypeRef extends TypeReference<HashMap<String, String>> {
  final H5Fragment.JsBridge bridge;

  StringMapTypeRef(H5Fragment.JsBridge bridge) {
    this.bridge = bridge;
  }
}
