// Stand-in for the Weibo 4.x SDK's WbConnectErrorMessage (com.sina.weibo.sdk.auth, not served): a failed sign-in.
package com.sina.weibo.sdk.auth;

public class WbConnectErrorMessage {
}
