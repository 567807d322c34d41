/*
 * Gives each presenter one CompositeSubscription to add its request subscriptions to. Screens
 * release them all at teardown through releaseAll, which finds presenters by reflection over
 * fields rather than through any registration.
 */
package cn.com.zenvifen.generalui.presenter;

import java.lang.reflect.Field;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the subscriptions of a presenter's requests, so they are released with the screen.
 */
public class BasePresenter {
    protected CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void unSubscribe() {
        // clear() unsubscribes everything held but leaves the composite open, so the same
        // presenter can take new requests afterwards.
        mSubscriptions.clear();
    }

    /**
     * Releases every presenter held in a field of the screen, so no answer reaches a closed screen.
     */
    public static void releaseAll(Object screen) {
        // Walks from the runtime class up to just below Object, so presenters declared in base
        // screen classes are found too.
        for (Class<?> type = screen.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Matches fields whose declared type is BasePresenter or a subclass; a presenter
                // stored in a field typed as Object or an interface is skipped.
                if (BasePresenter.class.isAssignableFrom(field.getType())) {
                    try {
                        // Fields are usually private, so access is opened before reading; an
                        // IllegalAccessException only skips that one field.
                        field.setAccessible(true);
                        BasePresenter presenter = (BasePresenter) field.get(screen);
                        if (presenter != null) {
                            presenter.unSubscribe();
                        }
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }
        }
    }
}
