/*
 * Turns failures from network calls into ErrorInfo values that carry a negative category code, a
 * localized message, and the original exception text and exception. fromThrowable picks the
 * category by exception type. setOffline switches which message a connection failure gets.
 */
package app.api;

import com.alibaba.fastjson.JSONException;
import com.sellano.acfw.R;
import com.sellano.cfw.app.AppApplication;
import com.sellano.cfw.bean.RespData;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

public class ApiErrors {

    /**
     * All messages are read from resources once, when the class loads, so the application context
     * must be available the first time this class is used.
     */
    private static final String serverErrorMsg = AppApplication.getAppContext().getString(R.string.msg_http_error_server);
    private static final String timeoutMsg = AppApplication.getAppContext().getString(R.string.msg_http_error_timeout);
    private static final String parseErrorMsg = AppApplication.getAppContext().getString(R.string.msg_http_error_parse);
    private static final String connectErrorMsg = AppApplication.getAppContext().getString(R.string.msg_http_error_connect);
    private static final String otherErrorMsg = AppApplication.getAppContext().getString(R.string.msg_http_error_other);
    public static final String processErrorMsg = AppApplication.getAppContext().getString(R.string.msg_http_error_process);
    private static final String networkErrorMsg = AppApplication.getAppContext().getString(R.string.msg_http_error_network_unavailable);

    /**
     * Mutable result holder whose setters return this so calls can be chained; each setter
     * overwrites only the fields it names.
     */
    public static class ErrorInfo {

        public int code;

        public String message;

        public String extra;

        public String detail;

        public Throwable cause;

        /**
         * Takes only the message from the server reply and marks the error with code -1, leaving
         * detail, extra and cause as they were.
         */
        public ErrorInfo fromRespData(RespData respData) {
            this.message = respData.getMessage();
            this.code = -1;
            return this;
        }

        public ErrorInfo withDetailAndCause(String detail, Throwable cause) {
            this.detail = detail;
            this.cause = cause;
            return this;
        }

        public ErrorInfo setCodeMessageExtra(int code, String message, String extra) {
            this.code = code;
            this.message = message;
            this.extra = extra;
            return this;
        }

        public ErrorInfo setCodeMessage(int code, String message) {
            this.code = code;
            this.message = message;
            return this;
        }

        public ErrorInfo setCodeMessageCause(int code, String message, Throwable cause) {
            this.code = code;
            this.message = message;
            this.cause = cause;
            return this;
        }

    }

    /**
     * Detail and cause are filled first from the exception, then exactly one branch sets code and
     * message: -4 for HTTP status errors, -2 for timeouts and connection failures, -3 for JSON or
     * parse errors, and -11 for anything else.
     */
    public static ErrorInfo fromThrowable(Throwable e) {
        ErrorInfo error = new ErrorInfo().withDetailAndCause(e.getMessage(), e);
        if (e instanceof HttpException) {
            HttpException ex = (HttpException) e;
            // The extra field holds the value of ex.code() as text.
            error.setCodeMessageExtra(-4, serverErrorMsg, String.valueOf(ex.code()));
        } else if (e instanceof SocketTimeoutException) {
            error.setCodeMessage(-2, timeoutMsg);
        } else if (e instanceof JSONException || e instanceof ParseException) {
            error.setCodeMessage(-3, parseErrorMsg);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // Refused connections and unresolved hosts share code -2; the offline flag set through
            // setOffline decides whether the network-unavailable or the connect-failed text is
            // used.
            error.setCodeMessage(-2, offline ? networkErrorMsg : connectErrorMsg);
        } else {
            error.setCodeMessage(-11, otherErrorMsg);
        }
        return error;
    }

    private static boolean offline;

    public static void setOffline(boolean offline) {
        ApiErrors.offline = offline;
    }
}
