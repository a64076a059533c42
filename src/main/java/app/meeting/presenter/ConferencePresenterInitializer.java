/*
 * Dagger members injector that initialises a ConferenceCreatePresenter by calling resetState,
 * giving it an empty member list and a new BookConferenceInfo.
 */
package app.meeting.presenter;

import dagger.MembersInjector;

public final class ConferencePresenterInitializer implements MembersInjector<ConferenceCreatePresenter> {
    public static void initPresenter(ConferenceCreatePresenter presenter) {
        presenter.resetState();
    }

    @Override
    public void injectMembers(ConferenceCreatePresenter instance) {
        initPresenter(instance);
    }
}
