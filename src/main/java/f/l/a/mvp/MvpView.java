/*
 * Callbacks a view gets around each request and on error codes.
 */
package f.l.a.mvp;

public interface MvpView {
    void onRequestStart();

    void onRequestEnd();

    void onCodeError(int errorCode, String msg);
}
