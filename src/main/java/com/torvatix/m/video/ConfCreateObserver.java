/*
 * Subscriber for a conference-creation request that turns every outcome into a call to one of two
 * hooks: onSuccees for a result whose returnCode is "0", and onCodeError for anything else. Both
 * hooks are empty here, so a subclass has to override them to act on the outcome.
 */
package com.torvatix.m.video;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.torvatix.sjoem.LogUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ConfCreateObserver<T extends ConfCreateResult> extends DisposableSubscriber<ConfCreateResult> {


    @Override
    public void onComplete() {
        LogUtils.w("onComplete");
    }

    /**
     * Maps the failure type to a fixed code and message: HTTP 408 or a socket timeout gives -198
     * "connection timed out", other HTTP statuses -201 "network error", JSON or parse failures
     * -196 "data parsing failed", ConnectException -200 "network connection failed", and anything
     * else -197 "unknown error".
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.w("onError(Throwable e)="+ Log.getStackTraceString(e));
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if(httpException.code()==408){
                onCodeError(-198,"连接超时");
            }else{
                LogUtils.w("code="+httpException.code());
                onCodeError(-201,"网络异常");
            }
        } else if (e instanceof SocketTimeoutException) {//连接超时
            onCodeError(-198,"连接超时");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onCodeError(-196,"数据解析失败");
        }  else if (e instanceof ConnectException) {
            onCodeError(-200,"网络连接失败");
        } else {
            onCodeError(-197,"未知错误");
        }
        // Called directly, so the completion log line also follows an error.
        onComplete();
    }

    @Override
    public void onNext(ConfCreateResult t) {
        LogUtils.w("onNext");
        try {
            // Example: "0" calls onSuccees; "1001" with description "busy" gives onCodeError(1001,
            // "busy"); a null, empty or non-numeric code makes parseInt throw.
            if(t.getReturnCode()!= null && t.getReturnCode().length()>0 && "0".equals(t.getReturnCode())){
                onSuccees((T) t);
            }else{
                String returnCode = t.getReturnCode();
                int code = Integer.parseInt(returnCode);
                String returnDesc = t.getReturnDesc();
                // a missing description is reported through the catch below
                if (returnDesc == null) {
                    throw new NullPointerException();
                }
                onCodeError(code,returnDesc);
            }
        }catch (Exception e){
            // Every exception in the try, including one thrown by onSuccees, ends here as code
            // -197 with the stack trace text as the message.
            LogUtils.w("onNext(Throwable e)="+Log.getStackTraceString(e));
            onCodeError(-197,Log.getStackTraceString(e));
        }
    }

    //请求成功后执行的操作
    public void onSuccees(T t) throws Exception {

    }

    public void onCodeError(int errCode,String msg){
    }
}
