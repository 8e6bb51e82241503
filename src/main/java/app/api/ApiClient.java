/*
 * Builds, once per process, the shared HTTP client and two Retrofit service proxies, one typed as
 * WealthApi and one as AccountApi. Both use the same base URL, FastJson conversion and RxJava2
 * call adapters. Both send every call through the one OkHttpClient, so each request gets the
 * headers added by SignInterceptor.
 */
package app.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class ApiClient {

    private static WealthApi service;

    public static AccountApi getPlainService() {
        return plainService;
    }

    private static AccountApi plainService;

    /**
     * Declared before the static block because static initializers run in source order, so the
     * client is already built when the block hands it to both Retrofit builders.
     */
    public static final OkHttpClient client = createClient();

    public static WealthApi getService() {
        return service;
    }

    private static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20,TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.addInterceptor(new SignInterceptor());
        return builder.build();
    }

    static {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL is read once here, so later changes to Urls.apiBaseUrl do not reach
        // services already created.
        retrofitBuilder.baseUrl(Urls.apiBaseUrl);
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(FastJsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        service = retrofitBuilder.build().create(WealthApi.class);
        Retrofit.Builder plainRefrofitBuilder = new Retrofit.Builder();
        plainRefrofitBuilder.baseUrl(Urls.apiBaseUrl);
        plainRefrofitBuilder.client(client);
        plainRefrofitBuilder.addConverterFactory(FastJsonConverterFactory.create());
        plainRefrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        plainService = plainRefrofitBuilder.build().create(AccountApi.class);
    }
}
