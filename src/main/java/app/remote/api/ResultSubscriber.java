/*
 * Turns Reactive Streams callbacks for a BaseVO response into two hooks that subclasses override:
 * onSuccees for resultCode "200" and onCodeError for everything else, transport failures included.
 * Server codes pass through as numbers, while local failures get negative codes.
 */
package app.remote.api;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.torvatix.m.BaseVO;
import com.torvatix.m.RxLogoutItem;
import com.torvatix.sjoem.LogUtils;
import com.torvatix.sjoem.RxBus;
import com.torvatix.v.activity.MainActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResultSubscriber<T extends BaseVO> extends io.reactivex.subscribers.DisposableSubscriber<BaseVO> {

    public void onSuccees(T t) throws Exception {
    }

    public void onCodeError(int code, String msg) {
    }

    @Override
    public void onNext(BaseVO t) {
        LogUtils.w("onNext");

        // Example: resultCode "500" with message "x" gives onCodeError(500, "x"); a null or
        // non-numeric code, a null message, or an exception thrown by onSuccees is caught and
        // reported as -197 with the stack trace as msg.
        try {
            if (t.getResultCode() != null && t.getResultCode().length() > 0 && "200".equals(t.getResultCode())) {
                this.onSuccees((T) t);
            } else if (t.getResultCode() != null && t.getResultCode().length() > 0 && "401".equals(t.getResultCode())) {
                // With the main screen open it handles the logout; otherwise report the error
                if (MainActivity.Companion.getForeground() != null) {
                    RxBus.instance.send(new RxLogoutItem());
                } else {
                    this.onCodeError(Integer.parseInt(t.getResultCode()), Objects.requireNonNull(t.getResultMessage()));
                }
            } else {
                this.onCodeError(Integer.parseInt(t.getResultCode()), Objects.requireNonNull(t.getResultMessage()));
            }
        } catch (Exception e) {
            LogUtils.w("onNext(Throwable e)=" + Log.getStackTraceString(e));
            String msg = Log.getStackTraceString(e);
            this.onCodeError(-197, msg);
        }

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.w("onError(Throwable e)=" + Log.getStackTraceString(e));
        // Checks run in order: HTTP 408 and socket timeouts give -198, other HTTP codes -201,
        // Gson, org.json or android.net parse errors -196, ConnectException -200, and anything
        // else -197.
        if (e instanceof HttpException) {
            if (((HttpException) e).code() == 408) {
                this.onCodeError(-198, "连接超时");
            } else {
                LogUtils.w("code=" + ((HttpException) e).code());
                this.onCodeError(-201, "网络异常");
            }
        } else if (e instanceof SocketTimeoutException) {
            this.onCodeError(-198, "连接超时");
        } else if (!(e instanceof JsonParseException) && !(e instanceof JSONException) && !(e instanceof ParseException)) {
            if (e instanceof ConnectException) {
                this.onCodeError(-200, "网络连接失败");
            } else {
                this.onCodeError(-197, "未知错误");
            }
        } else {
            this.onCodeError(-196, "数据解析失败");
        }

        // Called here so onComplete also runs after an error; an override of onComplete sees both
        // endings.
        this.onComplete();
    }

    @Override
    public void onComplete() {
        LogUtils.w("onComplete");
    }
}
