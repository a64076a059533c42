package app.meeting.presenter;

import g.a.a_2;

/**
 * Each get call builds a fresh presenter with resetState applied. INSTANCE itself holds no
 * presenter.
 */
public final class ConferencePresenterProvider implements a_2<ConferenceCreatePresenter> {
    public static final ConferencePresenterProvider INSTANCE = new ConferencePresenterProvider();

    /**
     * Leaves members and bookConferenceInfo null because resetState is not called.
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
