/*
 * Queues events and drains them on the EventBus executor, posting each wrapped event in arrival
 * order; the running flag, set and cleared under this object's lock, keeps at most one drain task
 * scheduled.
 */
package com.lorveno.loader;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public final class EventDispatcher implements Runnable {

  public final EventBus eventBus;
  public final EventQueue queue;
  public volatile boolean running;

  public EventDispatcher(EventBus eventBus) {
    this.eventBus = eventBus;
    this.queue = new EventQueue();
  }

  public void enqueue(EventType type, Object param) {
    EventWrapper wrapper = EventWrapper.of(type, param);
    synchronized (this) {
      queue.push(wrapper);
      // Only the first enqueue after an idle period schedules run(); later ones just add to the
      // queue being drained.
      if (!running) {
        running = true;
        eventBus.getExecutor().execute(this);
      }
    }
  }

  @Override public void run() {
    final int timeout = 1000;
    try {
      while (true) {
        // After a one-second timeout, the second poll under the lock catches a push that raced the
        // timeout before running is cleared.
        EventWrapper wrapper = queue.poll(timeout);
        if (wrapper == null) {
          synchronized (this) {
            wrapper = queue.poll();
            if (wrapper == null) {
              // cleared under the lock so that enqueue() starts a new run
              running = false;
              return;
            }
          }
        }
        eventBus.post(wrapper);
      }
    } catch (InterruptedException e) {
      Log.w(StringDecryptor.decrypt(""),
          Thread.currentThread().getName() + StringDecryptor.decrypt(""), e);
    } finally {
      running = false;
    }
  }
}
