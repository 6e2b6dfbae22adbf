/*
 * Forwards each source item downstream only while downstream demand remains. Items that arrive
 * with no demand go to the consumer, which here is the operator's own empty accept, so they are
 * dropped. The inner subscriber asks the source for unbounded items and keeps the downstream
 * demand in its own AtomicLong value.
 */
package com.lorveno.loader;

import java.util.concurrent.atomic.AtomicLong;

public final class PassThroughOperator<T> extends AbstractSourceOperator<T, T> implements Consumer<T> {

    public final Consumer<? super T> self;

    public PassThroughOperator(Flowable<T> source) {
        super(source);
        this.self = this;
    }

    @Override
    public void accept(T t) {}

    @Override
    public void subscribeActual(EventCallback<? super T> s) {
        // Each subscription gets its own InnerSubscriber, so demand and the done flag are kept per
        // subscriber.
        source.subscribe(new InnerSubscriber<T>(s, self));
    }

    public static final class InnerSubscriber<T> extends AtomicLong implements AdResultCallback<T>, FlowSubscription {

        public static final long serialVersionUID = -6246093802440953054L;

        public final EventCallback<? super T> actual;

        public final Consumer<? super T> consumer;

        public FlowSubscription upstream;

        public boolean done;

        public InnerSubscriber(EventCallback<? super T> actual, Consumer<? super T> consumer) {
            this.actual = actual;
            this.consumer = consumer;
        }

        @Override
        public void onSubscribe(FlowSubscription s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                actual.onSubscribe(this);

                // Upstream is asked for everything, so excess items are dropped here rather than
                // held back upstream.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // A nonzero counter means demand remains; after request(2), two items pass and a third
            // goes to the consumer.
            if (get() != 0) {
                actual.onNext(t);
                SaturatingLongMath.getAndSubtractFloored(this, 1);
            } else {
                // No downstream demand: hand the item to the consumer instead.
                try {
                    consumer.accept(t);
                } catch (Throwable ex) {
                    FatalErrorHandler.handle(ex);
                    // Upstream is cancelled before the error is sent, so no further items follow
                    // it.
                    cancel();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // Errors after termination go to ErrorReporter instead of downstream, so downstream
            // sees at most one.
            if (done) {
                ErrorReporter.report(t);
                return;
            }
            done = true;
            actual.onError(t);
        }

        @Override
        public void onStart() {
            // onStart also sets done, so after it runs onNext ignores items and onError only
            // reports.
            if (done) {
                return;
            }
            done = true;
            actual.onStart();
        }

        @Override
        public void request(long n) {
            if (DisposableHelper.validate(n)) {
                SaturatingLongMath.getAndAddSaturated(this, n);
            }
        }

        @Override
        public void cancel() {
            // upstream is set only in onSubscribe, so cancel needs that call to have happened
            // first.
            upstream.cancel();
        }
    }
}
