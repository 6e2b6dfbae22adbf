package com.lorveno.loader;

public class EventPoster implements Runnable {

    public final EventDispatcher2 dispatcher;
    public final EventQueue queue;

    public EventPoster(EventDispatcher2 dispatcher) {
        this.dispatcher = dispatcher;
        this.queue = new EventQueue();
    }

    public void post(EventType type, Object data) {
        EventWrapper wrapper = EventWrapper.wrap(type, data);
        queue.offer(wrapper);
        dispatcher.getExecutor().execute(this);
    }

    @Override
    public void run() {
        // each post() schedules one run, which takes one queued event
        EventWrapper wrapper = queue.poll();
        if (wrapper != null) {
            dispatcher.dispatch(wrapper);
            return; // quit immediately
        }

        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }
}
