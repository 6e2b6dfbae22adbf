/*
 * Holds a group of Toggleable resources that are disposed together. The disposed flag is volatile,
 * so the fast paths can read it without locking, and every change to the list rechecks it inside
 * synchronized(this). Once dispose runs, the list is detached, later adds dispose their argument
 * at once, and removals fail.
 */
package com.lorveno.loader;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableGroup implements Toggleable, Deletable {
    public volatile boolean disposed;

    /**
     * Created lazily on the first add and set to null on dispose; it is a LinkedList, so
     * duplicates are kept and one removal drops a single occurrence.
     */
    public List<Toggleable> disposables;

    @Override
    public boolean remove(Toggleable disposable) {
        // Disposes the item only if it was actually taken out of the list, so an item not in the
        // group is left untouched.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Toggleable toggleable) {
        Preconditions.checkNotNull(toggleable, StringDecryptor.decrypt(""));
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Toggleable> set = disposables;
            if (set == null || !set.remove(toggleable)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Toggleable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            // The list is taken out under the lock but disposed outside it, so the items' dispose
            // calls do not run while this group's monitor is held.
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    /**
     * Adds the given disposable to the list, disposing it right away if this
     * group has already been disposed.
     *
     * @param s the disposable to add, not null
     * @return {@code true} if successful, {@code false} if this group has been disposed
     */
    @Override
    public boolean add(Toggleable s) {
        Preconditions.checkNotNull(s, StringDecryptor.decrypt(""));
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Toggleable> set = disposables;
                    if (set == null) {
                        set = new LinkedList<>();
                        disposables = set;
                    }
                    set.add(s);
                    return true;
                }
            }
        }
        s.dispose();
        return false;
    }

    public void disposeAll(List<Toggleable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> es = null;
        // Every item is disposed even if earlier ones throw; one failure is rethrown via
        // ExceptionWrapper.wrap, while several are bundled into a CompositeException.
        for (Toggleable s : set) {
            try {
                s.dispose();
            } catch (Throwable e) {
                FatalErrorHandler.report(e);
                if (es == null) {
                    es = new ArrayList<>();
                }
                es.add(e);
            }
        }
        if (es != null) {
            if (es.size() == 1) {
                throw ExceptionWrapper.wrap(es.get(0));
            }
            throw new CompositeException(es);
        }
    }
}
