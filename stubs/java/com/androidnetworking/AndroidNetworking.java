/*
 * Stand-in for Fast Android Networking (com.androidnetworking), which no registry here serves: the
 * members the app calls, doing real requests on the OkHttp client that the app hands it.
 */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {
    private static OkHttpClient client = new OkHttpClient();

    private AndroidNetworking() {
    }

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
