/*
 * OkHttp interceptor that stamps each request with session headers and a signature, then inspects
 * the reply. The signature is an HMAC keyed by the login sign. It runs over the sorted,
 * URL-encoded join of four session values and the request's parameter values. After the call, when
 * session time is unsynced, it syncs it from the reply's Date header. For logged-in users it
 * clears login state when the reply carries code 1120 or 1240. computeSignature and
 * defaultSignature are static so Urls can sign web links the same way.
 */
package app.api;

import android.os.SystemClock;
import android.text.TextUtils;

import app.common.JsonUtils;
import app.common.UserSession;
import app.ui.dialog.CommonUtils;
import app.ui.dialog.HmacUtil;

import com.sellano.cfw.app.AppApplication;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.app.TextFormatter;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class SignInterceptor implements Interceptor {

    private final String methodGet = "get";

    private final String methodPost = "post";

    private String appVersionCache;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The signature is computed from the original request inside addHeaders; adding headers
        // does not change the query or body it reads.
        Request newRequest = addHeaders(request);
        Response response = chain.proceed(newRequest);
        // Runs after proceed because it needs the response's Date header and final URL.
        if (UserSession.isServerTimeUnsynced()) {
            UserSession.syncServerTime(response.header("Date"), response.request().url().toString());
        }
        handleLoginExpiry(UserSession.isLoggedIn(), response);
        return response;
    }

    private Request addHeaders(Request request) {
        Request.Builder builder = request.newBuilder();
        builder.addHeader("TOKEN", UserSession.getUserToken());
        builder.addHeader("TIMESTAMP", String.valueOf(UserSession.getServerTime()));
        builder.addHeader("SOURCE", "android");
        builder.addHeader("DEVICE-ID", UserSession.getDeviceId());
        builder.addHeader("SIGN-RESULT", requestSignature(request));
        builder.addHeader("VERSION", getAppVersion());
        return builder.build();
    }

    /**
     * Only parameter values go into the signature, never names: query values for GET, and
     * URL-decoded form values or top-level JSON values for POST. Multipart and absent POST bodies
     * add nothing, and any other method gets an empty signature. A decode failure keeps the form
     * values read so far.
     */
    private String requestSignature(Request request) {
        List<String> params = new ArrayList<>();
        if (methodGet.equalsIgnoreCase(request.method())) {
            for (int i = 0; i < request.url().querySize(); i++) {
                params.add(request.url().queryParameterValue(i));
            }
        } else if (methodPost.equalsIgnoreCase(request.method())) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                try {
                    for (int i = 0; i < ((FormBody) body).size(); i++) {
                        params.add(URLDecoder.decode(((FormBody) body).encodedValue(i), "UTF-8"));
                    }
                } catch (Exception e) {
                }
            } else if (body instanceof MultipartBody) {
                // multipart bodies add no parameters
            } else if (body != null) {
                Buffer buffer = new Buffer();
                try {
                    body.writeTo(buffer);
                    String bodyInfo = buffer.readUtf8();
                    if (!TextUtils.isEmpty(bodyInfo)) {
                        // Nested JSON objects or arrays contribute their toString text; null
                        // values are skipped.
                        HashMap<String, Object> valuesMap = JsonUtils.parseObject(bodyInfo, HashMap.class);
                        for (Object p : valuesMap.values()) {
                            if (p != null) {
                                params.add(p.toString());
                            }
                        }
                    }
                } catch (IOException e) {
                }
            }
        } else {
            return "";
        }

        return computeSignature(params);
    }

    /**
     * Signs only the four session values, with no request parameters.
     */
    public static String defaultSignature() {
        return computeSignature((Collection<String>) null);
    }

    public static String computeSignature(Collection<String> items) {
        // If encoding or sorting throws, the key stays empty and is still passed to the HMAC.
        String signatureKey = "";
        List<String> signParams = new ArrayList<>();
        signParams.add(UserSession.getUserId());
        signParams.add("android");
        signParams.add(UserSession.getDeviceId());
        signParams.add(UserSession.getLoginSign());
        try {
            if (items != null && items.size() > 0) {
                try {
                    // Nulls are removed from the caller's own collection; a collection that
                    // rejects removal is left as it is.
                    items.removeAll(Collections.singleton(null));
                } catch (Exception e) {
                }
                signParams.addAll(items);
            }
            // Sorting makes the result independent of the order in which parameters arrive.
            Collections.sort(signParams);
            String tmp = joinWith(signParams, '&');
            String url = URLEncoder.encode(tmp, "UTF-8");
            // URLEncoder writes spaces as '+' and leaves '*' alone; these replacements turn them
            // into %20 and %2A. For example, values "a c" and "b" join to "a c&b", encode to
            // "a+c%26b", and end as "a%20c%26b".
            signatureKey = url.replaceAll("\\+", "%20").replaceAll("\\*", "%2A");
        } catch (Exception e) {
        }
        return HmacUtil.signWithKey(UserSession.getLoginSign(), signatureKey);
    }

    private String getAppVersion() {
        // An empty cached value counts as unset, so a version name that resolves to null or empty
        // is looked up again on every request.
        if (TextUtils.isEmpty(appVersionCache)) {
            try {
                appVersionCache = CommonUtils.getVersionName(AppApplication.getAppContext());
                if (appVersionCache == null) {
                    appVersionCache = "";
                }
            } catch (Exception e) {
            }
        }
        return appVersionCache;
    }

    private static String joinWith(List<String> list, char c) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            sb.append(c);
        }
        // Drops the trailing separator; computeSignature always passes at least the four session
        // entries, so the list here is never empty.
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    private void handleLoginExpiry(boolean loggedIn, Response response) {
        if (loggedIn) {
            try {
                ResponseBody body = response.body();
                if (body != null && body.contentLength() != 0) {
                    BufferedSource source = body.source();
                    // Buffers the whole body and parses a clone of it, so the body stays unread
                    // for whoever consumes the response later.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    RespData respData = JsonUtils.parseObject(buffer.clone().readString(Charset.forName("UTF-8")), RespData.class);
                    if (respData != null && (respData.getCode() == 1120 || respData.getCode() == 1240)) {
                        UserSession.clearLoginState(TextFormatter.getAppContext(), respData.getCode(), respData.getMessage());
                        SystemClock.sleep(3000);
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
