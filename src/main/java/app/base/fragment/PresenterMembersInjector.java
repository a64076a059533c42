/*
 * Dagger members injector that sets BaseMvpFragment's presenter field; injectMembers asks the
 * provider for a presenter on each call, and the static injectPresenter does the assignment so it
 * can also be called directly.
 */
package app.base.fragment;

import f.l.a.mvp.Presenter;

public final class PresenterMembersInjector<T extends Presenter<?>> implements dagger.MembersInjector<BaseMvpFragment<T>> {
    private final javax.inject.Provider<T> presenterProvider;

    public PresenterMembersInjector(javax.inject.Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BaseMvpFragment<T> instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static <T extends Presenter<?>> void injectPresenter(BaseMvpFragment<T> fragment, T presenter) {
        fragment.presenter = presenter;
    }
}
