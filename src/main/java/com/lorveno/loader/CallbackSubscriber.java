/*
 * Adapts item, error, completion and subscription callbacks into a subscriber that is also a
 * cancellable, disposable handle. The object is itself the AtomicReference holding the upstream
 * AdRequest2. Storing DisposableHelper.CANCELLED there marks it terminated, so later items are
 * dropped and a later error goes to ErrorReporter instead of the error consumer. A throwing item
 * or subscription callback cancels the upstream and is rerouted through onError.
 */
package com.lorveno.loader;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber<T> extends AtomicReference<AdRequest2> implements AdResultCallback<T>, AdRequest2, Toggleable {
    public static final long serialVersionUID = -7251123623727029452L;
    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Consumer<? super AdRequest2> onSubscribe;

    public CallbackSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action action, Consumer<? super AdRequest2> consumer) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = action;
        this.onSubscribe = consumer;
    }

    @Override
    public void onSubscribe(AdRequest2 adRequest2) {
        // The subscription consumer runs only when setOnce accepts this upstream, and it receives
        // this object rather than the upstream itself.
        if (DisposableHelper.setOnce((AtomicReference) this, adRequest2)) {
            try {
                this.onSubscribe.accept(this);
            } catch (Throwable th) {
                FatalErrorHandler.throwIfFatal(th);
                adRequest2.cancel();
                onError(th);
            }
        }
    }

    @Override
    public void cancel() {
        DisposableHelper.cancel(this);
    }

    @Override
    public void onError(Throwable th) {
        // Marking CANCELLED before calling the consumer makes the error terminal; if the consumer
        // throws, both throwables are reported together as a CompositeException.
        if (get() != DisposableHelper.CANCELLED) {
            lazySet(DisposableHelper.CANCELLED);
            try {
                this.onError.accept(th);
                return;
            } catch (Throwable th2) {
                FatalErrorHandler.throwIfFatal(th2);
                ErrorReporter.onError(new CompositeException(th, th2));
                return;
            }
        }
        ErrorReporter.onError(th);
    }

    @Override
    public void request(long n) {
        ((AdRequest2) get()).request(n);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.CANCELLED;
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                this.onNext.accept(t);
            } catch (Throwable th) {
                FatalErrorHandler.throwIfFatal(th);
                ((AdRequest2) get()).cancel();
                onError(th);
            }
        }
    }

    @Override
    public void onStart() {
        // Runs the completion action at most once, after marking the subscriber cancelled; a
        // throwing action goes to ErrorReporter, not to the error consumer.
        if (get() != DisposableHelper.CANCELLED) {
            lazySet(DisposableHelper.CANCELLED);
            try {
                this.onComplete.run();
            } catch (Throwable th) {
                FatalErrorHandler.throwIfFatal(th);
                ErrorReporter.onError(th);
            }
        }
    }
}
