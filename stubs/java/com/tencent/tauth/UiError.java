// Stand-in for the QQ open SDK's UiError (com.tencent.tauth, not served): the error a QQ request reports.
package com.tencent.tauth;

/**
 * Has no errorCode or errorMessage fields, unlike the SDK's UiError.
 */
public class UiError {
}
