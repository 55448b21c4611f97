/*
 * A singleton factory that builds Retrofit service proxies over OkHttp, using Gson conversion and
 * RxJava2 call adapters, all against Constant.HOST. Both public getters funnel into one private
 * getService. Because alwasyCreate is true, that method builds a fresh client and proxy on each
 * call and records the latest proxy by class name. Download proxies add an interceptor that wraps
 * successful response bodies in DownloadResponseBody, so progress reaches the given
 * DownloadListener.
 */
package cn.lorleria.dcmes.net;

import cn.lorleria.dcmes.utils.Constant;
import cn.lorleria.dcmes.utils.LogHttpCat;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.internal.EverythingIsNonNull;

public class ApiClient {
    private static ApiClient mApiClient;
    //if set alwasyCreate as true that it will not cache .otherwise it will only create once
    private boolean alwasyCreate = true;
    private LogHttpCat httpLogInterceptor = new LogHttpCat();
    private final Interceptor defaultParameterInterceptor = (Interceptor.Chain chain) -> {
        return chain.proceed(chain.request());
    };

    /**
     * Maps a service interface's fully qualified name to its most recently built proxy. It is
     * written on each build and read only when caching is allowed.
     */
    private HashMap<String, Object> mServiceMap = new HashMap<>();

    private ApiClient() {
    }

    /**
     * Creates the single instance lazily; the method is synchronized so that two threads cannot
     * each create one.
     */
    public static synchronized ApiClient getInstance() {
        if (mApiClient == null) {
            mApiClient = new ApiClient();
        }
        return mApiClient;
    }

    public <S> S getService(Class<S> serviceClass) {
        return this.getService(serviceClass, false, null);
    }

    public <S> S getDownloadService(Class<S> serviceClass, DownloadListener listener) {
        return this.getService(serviceClass, true, listener);
    }

    @SuppressWarnings("unchecked")
    private <S> S getService(Class<S> serviceClass, boolean isDownload, DownloadListener listener) {
        // A cached proxy is returned only for non-download requests with alwasyCreate false. With
        // alwasyCreate true, this check always fails, so every call rebuilds.
        if (mServiceMap.containsKey(serviceClass.getName()) && !isDownload && !alwasyCreate) {
            return (S) mServiceMap.get(serviceClass.getName());
        }
        S service = this.createService(serviceClass, isDownload, listener);
        // A download proxy overwrites the cached entry for the same class, because both kinds
        // share one key.
        mServiceMap.put(serviceClass.getName(), service);
        return service;
    }

    private <S> S createService(Class<S> serviceClass, boolean isDownload, DownloadListener listener) {
        OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
        // The logging interceptor goes on every client, ahead of the download interceptor when one
        // is added.
        newBuilder.addInterceptor(httpLogInterceptor);

        if (isDownload) {
            Interceptor downloadProgressInterceptor = new Interceptor() {
                @Override
                @EverythingIsNonNull
                public Response intercept(Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    if (!originalResponse.isSuccessful()) {
                        return originalResponse; // an error page is no download progress
                    }
                    // The rest of the response is copied by newBuilder, and only the body is
                    // replaced with a DownloadResponseBody that holds the listener.
                    return originalResponse.newBuilder()
                            .body(new DownloadResponseBody(originalResponse.body(), listener))
                            .build();
                }
            };
            newBuilder.addInterceptor(downloadProgressInterceptor);
        }
        // OkHttp retries connection failures, and connecting is capped at 30 seconds. Read and
        // write timeouts keep OkHttp's defaults.
        newBuilder = newBuilder.retryOnConnectionFailure(true).connectTimeout(30, TimeUnit.SECONDS);
        return this.createService(serviceClass, newBuilder.build());
    }

    private <S> S createService(Class<S> serviceClass, OkHttpClient client) {
        Retrofit retrofit;
        try {
            // If the build fails, for example on an invalid base URL, a short toast is shown and
            // the same build is attempted again with identical settings.
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        } catch (Exception e) {
            ToastUtils.showShort("域名解析错误");
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        // The returned proxy implements serviceClass and turns each annotated method into an HTTP
        // call on the given client.
        return retrofit.create(serviceClass);
    }
}
