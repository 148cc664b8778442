package com.viterbi.common.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the maker's network client (mApiWrapper), over OkHttp. Each call answers the body parsed
 * as a JSON tree (maps, lists, numbers kept exact). When the system property vtb.api.base is set (e.g.
 * http://127.0.0.1:45678), every request goes to its scheme, host and port with path and query kept.
 */
public class ApiWrapper {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        String base = System.getProperty("vtb.api.base");
        if (base != null && !base.isEmpty()) {
            HttpUrl b = HttpUrl.get(base);
            HttpUrl url = request.url().newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }).build();

    public Observable<Object> commonRequest_get_object(String url) {
        return request(new Request.Builder().url(url));
    }

    /** POSTs body as JSON. */
    public Observable<Object> commonRequest_post_object(String url, Object body) {
        byte[] json = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        return request(new Request.Builder().url(url).post(RequestBody.create(json, MediaType.get("application/json"))));
    }

    private Observable<Object> request(Request.Builder builder) {
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.request().url());
                return GSON.fromJson(response.body().string(), Object.class);
            }
        });
    }
}
