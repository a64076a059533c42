package app.base.fragment;

import f.l.a.mvp.Presenter;

public final class PresenterMembersInjector<T extends Presenter<?>> implements dagger.MembersInjector<BaseMvpFragment<T>> {

    /**
     * This is a plain assignment with no null check, so null is stored as given.
     */
    public static <T extends Presenter<?>> void injectPresenter(BaseMvpFragment<T> fragment, T presenter) {
        fragment.presenter = presenter;
    }
}
