package app.meeting.presenter;

import g.a_2;

public final class ConferencePresenterInitializer implements a_2<ConferenceCreatePresenter> {
    /**
     * Initialization is only resetState, which replaces any existing members and booking info.
     */
    public static void initPresenter(ConferenceCreatePresenter presenter) {
        presenter.resetState();
    }
}
