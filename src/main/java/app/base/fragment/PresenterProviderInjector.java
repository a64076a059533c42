/*
 * Same field assignment as PresenterMembersInjector but for MvpFragment: each injectMembers call
 * takes one presenter from the provider and stores it through the static injectPresenter.
 */
package app.base.fragment;

import f.l.a.mvp.Presenter;

public final class PresenterProviderInjector<T extends Presenter<?>> implements dagger.MembersInjector<MvpFragment<T>> {
    private final javax.inject.Provider<T> presenterProvider;

    public PresenterProviderInjector(javax.inject.Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MvpFragment<T> instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static <T extends Presenter<?>> void injectPresenter(MvpFragment<T> fragment, T presenter) {
        fragment.presenter = presenter;
    }
}
