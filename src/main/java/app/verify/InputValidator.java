package app.verify;

import android.content.Context;
import android.text.TextUtils;

import app.ui.dialog.CommonUtils;
import app.ui.dialog.ToastUtils;

import com.sellano.acfw.R;

/**
 * Form checks of the account screens: each returns true when the value passes and otherwise shows
 * the reason as a toast.
 */
public class InputValidator {

    /**
     * The toast shows only on failure and the verdict is returned, so checks chained with && stop
     * at the first toast.
     */
    private static boolean check(Context context, boolean passes, int msgRes) {
        if (!passes) {
            ToastUtils.showToastFromResource(context, msgRes);
        }
        return passes;
    }

    public static boolean checkPhone(Context context, String phone) {
        // The empty check runs first, so an empty phone gets the input prompt and not the format
        // one.
        return check(context, !TextUtils.isEmpty(phone), R.string.msg_input_phone)
                && check(context, CommonUtils.isPhoneNumber(phone), R.string.msg_input_right_phone);
    }

    public static boolean checkCaptcha(Context context, String captcha) {
        return check(context, !TextUtils.isEmpty(captcha), R.string.msg_input_captcha);
    }

    /** Login only needs a password; its length was checked when it was set. */
    public static boolean checkLoginPwd(Context context, String password) {
        return check(context, !TextUtils.isEmpty(password), R.string.msg_input_password);
    }

    /** A new password: 6 to 16 characters. */
    public static boolean checkPassword(Context context, String password) {
        // The empty check runs first, so length() is never read on null. Bounds are inclusive: 6
        // and 16 pass, 5 and 17 fail.
        return checkLoginPwd(context, password)
                && check(context, password.length() >= 6 && password.length() <= 16, R.string.msg_password_length);
    }

    public static boolean checkPasswordMatch(Context context, String password, String again) {
        return check(context, TextUtils.equals(password, again), R.string.msg_password_not_match);
    }
}
