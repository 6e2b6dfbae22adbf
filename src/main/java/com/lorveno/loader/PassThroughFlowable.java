/*
 * Relays every item, error and completion from a source flowable to a subscriber while counting
 * the subscriber's outstanding requests. Each subscription wraps the child in a
 * PassThroughSubscriber. That subscriber requests an unbounded amount upstream and extends
 * AtomicLong to hold the downstream demand. An item that arrives with no demand cancels the
 * upstream and ends the stream with an error.
 */
package com.lorveno.loader;

import java.util.concurrent.atomic.AtomicLong;

public final class PassThroughFlowable<T> extends AbstractSourceOperator<T, T> {

    public PassThroughFlowable(Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(EventCallback<? super T> child) {
        source.subscribe(new PassThroughSubscriber<T>(child));
    }

    public static final class PassThroughSubscriber<T> extends AtomicLong implements AdResultCallback<T>, AdRequest2 {
        public static final long serialVersionUID = -3176480756392482682L;

        public final EventCallback<? super T> downstream;

        public boolean done;

        public AdRequest2 upstream;

        public PassThroughSubscriber(EventCallback<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(AdRequest2 s) {
            // On success the subscriber is handed downstream before upstream demand starts, so the
            // child can request before items arrive. Long.MAX_VALUE asks the upstream for
            // everything.
            if (DisposableHelper.setOnce(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Once a terminal event has been delivered, a later error is reported globally
                // instead, so downstream sees at most one terminal event.
                ErrorReporter.report(t);
                return;
            }

            done = true;
            downstream.onError(t);
        }

        @Override
        public void request(long n) {
            if (DisposableHelper.validate(n)) {
                // Valid requests add to the demand counter that this object itself holds.
                SaturatingLongMath.getAndAddSaturated(this, n);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // Demand is decremented after each delivery. For example, after request(2) two items
            // pass, and a third finds zero and takes the error path.
            if (get() != 0L) {
                downstream.onNext(t);
                SaturatingLongMath.getAndSubtractFloored(this, 1L);
            } else {
                cancel();
                onError(new ConfigException2(StringDecryptor.decrypt("")));
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            done = true;
            downstream.onComplete();
        }
    }
}
