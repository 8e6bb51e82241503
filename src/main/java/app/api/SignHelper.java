/*
 * Hashes a string by delegating to HmacUtil.sign and returning its result.
 */
package app.api;

import app.ui.dialog.HmacUtil;

public class SignHelper {

    public static String hash(String in) {
        return HmacUtil.sign(in);
    }
}
