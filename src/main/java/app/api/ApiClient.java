package app.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    private static ApiService service;

    public static PlainApiService getPlainService() {
        return plainService;
    }

    private static PlainApiService plainService;

    /**
     * A single client is built at class init and shared by both services, so every call from
     * either one passes through SignInterceptor.
     */
    public static final OkHttpClient client = createClient();

    public static ApiService getService() {
        return service;
    }

    private static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(20,TimeUnit.SECONDS);
        builder.b(20, TimeUnit.SECONDS);
        builder.c(20, TimeUnit.SECONDS);
        builder.a(true);
        builder.a(new SignInterceptor());
        return builder.a();
    }

    static {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(Urls.apiBaseUrl);
        retrofitBuilder.client(client);
        retrofitBuilder.a(retrofit2.a.a.a_2.a());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.a());
        service = retrofitBuilder.a().create(ApiService.class);
        // This builder is configured the same way as the first one. Only the service interface it
        // creates differs.
        Retrofit.Builder plainRefrofitBuilder = new Retrofit.Builder();
        plainRefrofitBuilder.baseUrl(Urls.apiBaseUrl);
        plainRefrofitBuilder.client(client);
        plainRefrofitBuilder.a(retrofit2.a.a.a_2.a());
        plainRefrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.a());
        plainService = plainRefrofitBuilder.a().create(PlainApiService.class);
    }
}
