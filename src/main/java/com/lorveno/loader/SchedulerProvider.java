/*
 * Creates three Scheduler2 instances (main, io and computation) once, in the static initializer.
 * Each is built by an ErrorReporter wrap method from a Callable supplier. Each supplier returns
 * the instance from its own holder class, so that implementation is built when the holder is first
 * used. The getters pass the stored scheduler through the matching ErrorReporter hook on every
 * call, and callers receive whatever that hook returns.
 */
package com.lorveno.loader;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.Callable;

public final class SchedulerProvider {

    @NonNull
    public static final Scheduler2 mainScheduler;
    @NonNull
    public static final Scheduler2 ioScheduler;
    @NonNull
    public static final Scheduler2 computationScheduler;

    static {
        mainScheduler = ErrorReporter.wrapMain(new MainSupplier());
        ioScheduler = ErrorReporter.wrapIo(new IoSupplier());
        computationScheduler = ErrorReporter.wrapComputation(new ComputationSupplier());
        // Runs after the three fields are assigned, so anything it triggers can already read them.
        AppInitializer.init();
        // Only a supplier is registered for the single scheduler; no field or getter here exposes
        // it.
        ErrorReporter.setSingleInitializer(new SingleSupplier());
    }

    public static final class MainSupplier implements Callable<Scheduler2> {
        @Override
        public Scheduler2 call() throws Exception {
            return MainHolder.instance;
        }
    }

    public static final class IoSupplier implements Callable<Scheduler2> {
        @Override
        public Scheduler2 call() throws Exception {
            return IoHolder.instance;
        }
    }

    public static final class ComputationSupplier implements Callable<Scheduler2> {

        @Override
        public Scheduler2 call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    public static final class SingleSupplier implements Callable<Scheduler2> {

        @Override
        public Scheduler2 call() throws Exception {
            return SingleHolder.instance;
        }
    }

    /**
     * Java initializes each holder on its first access, which defers building that scheduler until
     * its supplier's call runs.
     */
    public static final class MainHolder {
        public static final Scheduler2 instance = new MainSchedulerImpl();
    }

    public static final class IoHolder {
        public static final Scheduler2 instance = new IoSchedulerImpl();
    }

    public static final class ComputationHolder {
        public static final Scheduler2 instance = new ComputationSchedulerImpl();
    }

    public static final class SingleHolder {
        public static final Scheduler2 instance = new SingleSchedulerImpl();
    }

    @NonNull
    public static Scheduler2 getMainScheduler() {
        return ErrorReporter.onMainScheduler(SchedulerProvider.mainScheduler);
    }

    @NonNull
    public static Scheduler2 getIoScheduler() {
        return ErrorReporter.onIoScheduler(SchedulerProvider.ioScheduler);
    }

    @NonNull
    public static Scheduler2 getComputationScheduler() {
        return ErrorReporter.onComputationScheduler(SchedulerProvider.computationScheduler);
    }
}
