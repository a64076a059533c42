/*
 * Subscriber for a meeting-list request, handled the same way as conference creation: a result
 * whose returnCode is "0" goes to onSuccees, and every other outcome goes to onCodeError. Both
 * hooks are empty, so a subclass has to override them to see any outcome. Because
 * MeetingListResult is final, T can only be MeetingListResult itself.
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

public class MeetingListObserver<T extends MeetingListResult> extends DisposableSubscriber<MeetingListResult> {


    @Override
    public void onComplete() {
        LogUtils.w("onComplete");
    }

    /**
     * Checks run in this order and the first match wins: HTTP 408 gives -198, any other HTTP
     * status -201, SocketTimeoutException -198, JSON or parse errors -196, ConnectException -200,
     * and anything else -197, so both timeout paths share one code.
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.w("onError(Throwable e)="+Log.getStackTraceString(e));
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
        // Called after the error hook, so the same completion log line closes both paths.
        onComplete();
    }

    @Override
    public void onNext(MeetingListResult t) {
        LogUtils.w("onNext");
        try {
            // A returnCode of exactly "0" is the only success case; for example "5" with
            // description "no data" gives onCodeError(5, "no data").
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
            // Null descriptions, unparseable codes such as "" or "E1", and exceptions from
            // onSuccees all land here as -197, with the stack trace text as the message.
            LogUtils.w("onNext(Throwable e)="+Log.getStackTraceString(e));
            onCodeError(-197,Log.getStackTraceString(e));
        }
    }

    //请求成功后执行的操作
    public void onSuccees(T t) throws Exception {

    }

    /**
     * Receives both server return codes and the local negative codes set in onError and in the
     * catch above.
     */
    public void onCodeError(int errCode,String msg){
    }
}
