// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk): the pending result of a service call.
// The stand-in's services settle it at once; the callback is delivered on the main looper, as the
// SDK delivers it, whether it is set before or after the result is known.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public class InvocationFuture<T> {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_EXCEPTION = 1000;

    private boolean done;
    private int code;
    private T result;
    private Throwable exception;
    private RequestCallback<T> callback;

    public static <T> InvocationFuture<T> success(T result) {
        InvocationFuture<T> future = new InvocationFuture<>();
        future.complete(CODE_SUCCESS, result, null);
        return future;
    }

    public static <T> InvocationFuture<T> failure(int code) {
        InvocationFuture<T> future = new InvocationFuture<>();
        future.complete(code, null, null);
        return future;
    }

    public void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliver();
    }

    private void complete(int code, T result, Throwable exception) {
        this.code = code;
        this.result = result;
        this.exception = exception;
        done = true;
        deliver();
    }

    private void deliver() {
        final RequestCallback<T> target = callback;
        if (!done || target == null) {
            return;
        }
        callback = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    target.onException(exception);
                } else if (code == CODE_SUCCESS) {
                    target.onSuccess(result);
                } else {
                    target.onFailed(code);
                }
            }
        });
    }
}
