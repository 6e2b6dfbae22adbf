/*
 * Shared, stateless helper objects for Rx-style callbacks: no-op runnable, action and consumer, an
 * identity function, two error consumers that forward to ErrorReporter, a null-returning callable,
 * a natural-order comparator and a consumer that requests without limit. The static block creates
 * them once. Four of them are kept in public fields, and castConsumer hands out the shared no-op
 * consumer typed for any element type.
 */
package com.lorveno.loader;

import java.util.Comparator;
import java.util.concurrent.Callable;

/** Useful Rx-related utility methods. */
public final class RxFunctions {

    public static final Runnable EMPTY_RUNNABLE;
    public static final Action EMPTY_ACTION;
    public static final Consumer<Object> EMPTY_CONSUMER;
    public static final Consumer<Throwable> ERROR_CONSUMER;

    static {
        new IdentityFunction();
        EMPTY_RUNNABLE = new NoOpRunnable();
        EMPTY_ACTION = new NoOpAction();
        EMPTY_CONSUMER = new NoOpConsumer();
        new ErrorLogConsumer();
        // ERROR_CONSUMER holds the wrapping variant, not ErrorLogConsumer.
        ERROR_CONSUMER = new ErrorWrapConsumer();
        new EmptyHolder();
        new EmptyMarker();
        new EmptyStub();
        new NullCallable();
        new ObjectComparator();
        new RequestAllConsumer();
    }

    /**
     * The cast is unchecked, but the consumer ignores its argument, so it works for any T.
     */
    @SuppressWarnings("unchecked")
    public static <T> Consumer<T> castConsumer() {
        return (Consumer<T>) EMPTY_CONSUMER;
    }

    public static final class RequestAllConsumer implements Consumer<AdRequest2> {
        @Override public void accept(AdRequest2 v) throws Exception {
            // Long.MAX_VALUE is the usual way to request an unbounded number of items.
            v.request(Long.MAX_VALUE);
        }
    }

    public static final class ObjectComparator implements Comparator<Object> {
        @SuppressWarnings("unchecked")
        @Override public int compare(Object o1, Object o2) {
            // Both objects must be mutually comparable; otherwise the cast or compareTo throws
            // ClassCastException.
            return ((Comparable)o1).compareTo(o2);
        }
    }

    public static final class NullCallable implements Callable<Object> {
        @Override public Object call() {
            return null;
        }
    }

    public static final class EmptyStub {
    }

    public static final class EmptyMarker {
    }

    public static final class EmptyHolder {
    }

    public static final class ErrorWrapConsumer implements Consumer<Throwable> {
        @Override public void accept(final Throwable t) {
            // Wraps the throwable so the report carries it as the cause of a NestedCauseException.
            ErrorReporter.report(new NestedCauseException(t));
        }
    }

    public static final class ErrorLogConsumer implements Consumer<Throwable> {
        @Override public void accept(final Throwable t) {
            // Reports the throwable as it is, unlike ErrorWrapConsumer.
            ErrorReporter.report(t);
        }
    }

    public static final class NoOpConsumer implements Consumer<Object> {
        @Override public String toString() {
            return StringDecryptor.decrypt("");
        }

        @Override public void accept(Object t) {
        }
    }

    public static final class NoOpAction implements Action {
        @Override public String toString() {
            return StringDecryptor.decrypt("");
        }

        @Override public void run() {
        }
    }

    public static final class NoOpRunnable implements Runnable {
        @Override public String toString() {
            return StringDecryptor.decrypt("");
        }

        @Override public void run() {
        }
    }

    public static final class IdentityFunction implements RxFunction<Object, Object> {
        @Override public String toString() {
            return StringDecryptor.decrypt("");
        }

        @Override public Object apply(Object t) {
            return t;
        }
    }
}
