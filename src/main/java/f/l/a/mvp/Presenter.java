/*
 * Contract binding a presenter to an MvpView and later releasing it.
 */
package f.l.a.mvp;

public interface Presenter<T extends MvpView> {

     /**
     * 绑定View.
     */
    void attachView(MvpView view);


    /**
     * 解绑View.
     */
    void detachView();
}
