/*
 * Stand-in for Fast Android Networking's request (see AndroidNetworking): a GET sent on the app's
 * OkHttp client, its answer parsed and handed to the listener on the main thread. An answer
 * outside 2xx, or a call that gets no answer (code 0), or a body that isn't the JSON asked for,
 * goes to onError.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ANRequest {
    private final Request request;

    private ANRequest(Request request) {
        this.request = request;
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        send(body -> {
            JSONArray array = new JSONArray(body);
            return () -> listener.onResponse(array);
        }, listener::onError);
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        send(body -> {
            JSONObject object = new JSONObject(body);
            return () -> listener.onResponse(object);
        }, listener::onError);
    }

    private interface Parser {
        Runnable parse(String body) throws JSONException;
    }

    private interface ErrorListener {
        void onError(ANError error);
    }

    private void send(Parser parser, ErrorListener errorListener) {
        Handler main = new Handler(Looper.getMainLooper());
        AndroidNetworking.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> errorListener.onError(new ANError(0, e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Runnable delivery;
                try (Response r = response) {
                    String body = r.body() != null ? r.body().string() : "";
                    if (!r.isSuccessful()) {
                        // The error carries no response body, unlike the library's ANError, which
                        // hands it back through getErrorBody.
                        delivery = () -> errorListener.onError(new ANError(r.code(), null));
                    } else {
                        delivery = parser.parse(body);
                    }
                } catch (IOException | JSONException e) {
                    delivery = () -> errorListener.onError(new ANError(response.code(), e));
                }
                main.post(delivery);
            }
        });
    }

    /**
     * This builder takes only query parameters and a tag, unlike the library's, which also offers
     * headers, path parameters and priority.
     */
    public static class GetRequestBuilder {
        private final HttpUrl.Builder url;
        private Object tag;

        public GetRequestBuilder(String url) {
            this.url = HttpUrl.get(url).newBuilder();
        }

        public GetRequestBuilder addQueryParameter(String name, String value) {
            url.addQueryParameter(name, value);
            return this;
        }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(new Request.Builder().url(url.build()).tag(tag).build());
        }
    }
}
