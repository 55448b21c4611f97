/*
 * An OkHttp interceptor that times each call from proceed until its response arrives, then logs
 * the method, URL, status and milliseconds at debug level.
 */
package cn.lorleria.dcmes.utils;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求日志：记录请求地址、返回码和耗时。Bodies are not read, so a download streams untouched.
 */
public class LogHttpCat implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Dividing the nanoseconds by 1000000 gives whole milliseconds, truncated. For example,
        // 2500000 ns logs as 2ms.
        long ms = (System.nanoTime() - start) / 1000000;
        LogUtils.d(request.method() + " " + request.url() + " -> " + response.code() + " (" + ms + "ms)");
        return response;
    }
}
