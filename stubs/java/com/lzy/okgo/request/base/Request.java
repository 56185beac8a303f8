/* Stand-in for OkGo 3.x (com.lzy.okgo): written for this project from its callers; only the members the app uses. */
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * One HTTP request: method, url, query parameters, headers, optional body and tag. execute runs it
 * on okhttp's thread pool and reports to the callback on the main thread.
 */
public class Request<T, R extends Request> {
    private final String method;
    private final String url;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private RequestBody body;
    private Object tag;

    public Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public Request<T, R> param(String key, String value) {
        query.put(key, value);
        return this;
    }

    public Request<T, R> header(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public Request<T, R> body(RequestBody body) {
        this.body = body;
        return this;
    }

    public Request<T, R> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * No cache mode or retry count applies here, unlike OkGo, whose requests can be cached or
     * retried.
     */
    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        Runnable start = new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                okhttp3.Request request;
                try {
                    request = build();
                } catch (IllegalArgumentException e) {
                    okGo.deliver(callback, new com.lzy.okgo.model.Response<T>(null, -1, e.getMessage(), e));
                    return;
                }
                okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (call.isCanceled()) return;
                        String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                        okGo.deliver(callback, new com.lzy.okgo.model.Response<T>(null, -1, msg, e));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        com.lzy.okgo.model.Response<T> result;
                        try {
                            if (!response.isSuccessful()) {
                                IOException e = new IOException("HTTP " + response.code() + " " + response.message());
                                result = new com.lzy.okgo.model.Response<T>(null, response.code(), response.message(), e);
                            } else {
                                T converted = callback.convertResponse(response);
                                result = new com.lzy.okgo.model.Response<T>(converted, response.code(), response.message(), null);
                            }
                        } catch (Throwable t) {
                            result = new com.lzy.okgo.model.Response<T>(null, response.code(), response.message(), t);
                        } finally {
                            response.close();
                        }
                        if (!call.isCanceled()) okGo.deliver(callback, result);
                    }
                });
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else okGo.getDelivery().post(start);
    }

    private okhttp3.Request build() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("unexpected url: " + url);
        HttpUrl.Builder ub = parsed.newBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) ub.addQueryParameter(e.getKey(), e.getValue());
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(ub.build()).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) b.header(e.getKey(), e.getValue());
        RequestBody rb = body;
        if (rb == null && ("POST".equals(method) || "PUT".equals(method))) rb = RequestBody.create(null, new byte[0]);
        return b.method(method, rb).build();
    }
}
