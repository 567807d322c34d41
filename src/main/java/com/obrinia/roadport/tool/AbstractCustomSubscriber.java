/*
 * Forwards RxJava's three Subscriber callbacks to abstract onCustom* methods for subclasses. Under
 * the Rx contract, onCustomNext may run many times, followed by at most one of onCustomError and
 * onCustomCompleted.
 */
package com.obrinia.roadport.tool;

import rx.Subscriber;

/**
 * A subscriber that hands each event on to its onCustom* callback.
 */
public abstract class AbstractCustomSubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        onCustomNext(t);
    }

    @Override
    public void onError(Throwable e) {
        onCustomError(e);
    }

    @Override
    public void onCompleted() {
        onCustomCompleted();
    }

    public abstract void onCustomNext(T t);

    public abstract void onCustomError(Throwable e);

    public abstract void onCustomCompleted();
}
