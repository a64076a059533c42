/*
 * Subscriber that sorts each ScheduleMeetingDetailResult into either a success callback or an
 * integer-coded error callback. onNext sends returnCode "0" to onSuccees and parses any other code
 * as an int for onCodeError, together with returnDesc. Any exception on that path, including a
 * null code, a null description or one thrown by onSuccees, becomes code -197 with the stack trace
 * as the message. onError maps transport and parse failures to negative codes, then calls
 * onComplete itself. Subclasses override onSuccees and onCodeError, whose bodies here only check
 * for null.
 */
package com.torvatix.m.video;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.torvatix.sjoem.LogUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import retrofit2.HttpException;

public class ScheduleMettingDetailObserver<T extends ScheduleMeetingDetailResult> extends DisposableSubscriber<ScheduleMeetingDetailResult> {
    public void onCodeError(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
    }

    @Override
    public void onComplete() {
        LogUtils.w("onComplete");
    }

    @Override
    public void onNext(ScheduleMeetingDetailResult scheduleMeetingDetailResult) {
        Intrinsics.checkParameterIsNotNull(scheduleMeetingDetailResult, "t");
        LogUtils.w("onNext");
        try {
            CharSequence returnCode = scheduleMeetingDetailResult.getReturnCode();
            if (returnCode != null) {
                // An empty code fails the length test and falls to the else branch, where
                // parseInt("") throws and the catch reports -197.
                if (returnCode.length() > 0 && Intrinsics.areEqual("0", scheduleMeetingDetailResult.getReturnCode())) {
                    onSuccees((T) scheduleMeetingDetailResult);
                } else {
                    String returnCodeText = scheduleMeetingDetailResult.getReturnCode();
                    if (returnCodeText != null) {
                        // For example, "1001" yields onCodeError(1001, returnDesc), while a
                        // non-numeric code throws NumberFormatException into the catch.
                        int parseInt = Integer.parseInt(returnCodeText);
                        String returnDesc = scheduleMeetingDetailResult.getReturnDesc();
                        if (returnDesc != null) {
                            onCodeError(parseInt, returnDesc);
                            return;
                        }
                        // throwNpe throws, so the throw null after it is never reached; a null
                        // returnDesc therefore also lands in the catch as -197.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            LogUtils.w("onNext(Throwable e)=" + Log.getStackTraceString(e));
            String stackTraceString = Log.getStackTraceString(e);
            Intrinsics.checkExpressionValueIsNotNull((Object) stackTraceString, "Log.getStackTraceString(e)");
            onCodeError(-197, stackTraceString);
        }
    }

    public void onSuccees(T t) throws Exception {
        Intrinsics.checkParameterIsNotNull(t, "t");
    }

    @Override
    public void onError( Throwable e) {
        int code;
        String msg;
        Intrinsics.checkParameterIsNotNull(e, "e");
        LogUtils.w("onError(Throwable e)=" + Log.getStackTraceString(e));
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // HTTP 408 is reported like a socket timeout, with -198; any other HTTP status is
            // logged and reported as -201.
            if (httpException.code() != 408) {
                LogUtils.w("code=" + httpException.code());
                code = -201;
                msg = "\u7f51\u7edc\u5f02\u5e38";
            } else {
                code = -198;
                msg = "\u8fde\u63a5\u8d85\u65f6";
            }
        } else if (e instanceof SocketTimeoutException) {
            code = -198;
            msg = "\u8fde\u63a5\u8d85\u65f6";
        } else if ((e instanceof JsonParseException) || (e instanceof JSONException) || (e instanceof ParseException)) {
            code = -196;
            msg = "\u6570\u636e\u89e3\u6790\u5931\u8d25";
        } else if (e instanceof ConnectException) {
            code = -200;
            msg = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25";
        } else {
            code = -197;
            msg = "\u672a\u77e5\u9519\u8bef";
        }
        onCodeError(code, msg);
        // Under Reactive Streams an upstream error ends the stream without onComplete, so this
        // call is what runs onComplete after a failure.
        onComplete();
    }
}
