/*
 * Extends the JPush common service unchanged, adding no fields or methods.
 */
package com.sellano.cfw.receiver;

import cn.jpush.android.service.JCommonService;

public class PushMsgCommonReceiver extends JCommonService {
}
