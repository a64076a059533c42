/*
 * Dagger factory for ConferenceCreatePresenter. get() builds a new presenter on every call and
 * runs ConferencePresenterInitializer on it, so each presenter starts with fresh empty member and
 * booking state.
 */
package app.meeting.presenter;

import dagger.internal.Factory;

public final class ConferencePresenterProvider implements Factory<ConferenceCreatePresenter> {
    public static final ConferencePresenterProvider INSTANCE = new ConferencePresenterProvider();

    /**
     * Returns a presenter whose members and bookConferenceInfo are still null, since resetState is
     * not called.
     */
    public static ConferenceCreatePresenter newPresenter() {
        return new ConferenceCreatePresenter();
    }

    public static ConferenceCreatePresenter newInitializedPresenter() {
        ConferenceCreatePresenter presenter = new ConferenceCreatePresenter();
        ConferencePresenterInitializer.initPresenter(presenter);
        return presenter;
    }

    @Override
    public ConferenceCreatePresenter get() {
        return newInitializedPresenter();
    }
}
