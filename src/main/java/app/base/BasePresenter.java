/*
 * attachView stores the view through an unchecked cast to T, and getView returns null once
 * detachView has run. Subclasses register their requests through addSubscribe.
 */
package app.base;

import f.l.a.mvp.MvpView;
import f.l.a.mvp.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the screens' presenters: holds the attached view and the requests started for it, which
 * detachView disposes.
 */
public abstract class BasePresenter<T extends MvpView> implements Presenter<T> {

    private T view;
    private CompositeDisposable compositeDisposable;

    @Override
    @SuppressWarnings("unchecked")
    public void attachView(MvpView view) {
        this.view = (T) view;
    }

    @Override
    public void detachView() {
        this.view = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // Nulling the container after dispose lets a later addSubscribe build a fresh one. A
            // disposed CompositeDisposable would dispose anything added to it at once.
            compositeDisposable = null;
        }
    }

    public T getView() {
        return view;
    }

    protected void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
}
