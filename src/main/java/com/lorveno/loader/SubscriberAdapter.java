/*
 * Turns an item stream into a completion-only signal: each subscription wraps the downstream
 * VoidObserver in an ObservingSubscriber, which drops every item and forwards only the error or
 * completion. The wrapper is handed downstream as its own Releasable, so releasing it releases the
 * upstream subscription.
 */
package com.lorveno.loader;

public final class SubscriberAdapter extends VoidSource {

    public final ItemSource upstream;

    public SubscriberAdapter(ItemSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(VoidObserver observer) {
        upstream.subscribe(new ObservingSubscriber<>(observer));
    }

    public static final class ObservingSubscriber<T> implements ItemObserver<T>, Releasable {
        public final VoidObserver downstream;
        public Releasable subscription;

        public ObservingSubscriber(final VoidObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(final Releasable subscription) {
            // Stored before notifying downstream so a release made inside onSubscribe reaches
            // upstream.
            this.subscription = subscription;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(final T value) {
            // 只转发完成与错误，忽略元素
        }

        @Override
        public void onError(final Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public boolean isReleased() {
            return subscription.isReleased();
        }

        @Override
        public void release() {
            subscription.release();
        }
    }
}
