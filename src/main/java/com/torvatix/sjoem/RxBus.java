package com.torvatix.sjoem;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: send posts an event to every consumer registered for its class.
 */
public final class RxBus {

    public static final RxBus instance = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    /**
     * Delivers the events of eventType (and its subclasses) to consumer on scheduler, until the
     * returned Disposable is disposed.
     */
    public <T> Disposable register(Class<T> eventType, Scheduler scheduler, Consumer<T> consumer) {
        return bus.ofType(eventType).observeOn(scheduler).subscribe(consumer);
    }
}
