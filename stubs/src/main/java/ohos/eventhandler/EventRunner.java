/*
 * Stand-in for the HarmonyOS SDK (working replacement): a queue of events and tasks, each due at a
 * time on Time.getRealActiveTime() and run by priority on the runner's own thread.
 */
package ohos.eventhandler;

import java.util.ArrayList;
import java.util.List;

import ohos.miscservices.timeutility.Time;

public final class EventRunner {
    private static EventRunner sMainRunner;

    private final List<Entry> mQueue = new ArrayList<>();
    private long mSequence;
    private boolean mStopped;

    private EventRunner(boolean inNewThread, String name) {
        if (inNewThread) {
            Thread thread = new Thread(this::loop, name);
            thread.setDaemon(true);
            thread.start();
        }
    }

    /**
     * A runner made with false has no thread, so its events wait in the queue.
     */
    public static EventRunner create(boolean inNewThread) {
        return new EventRunner(inNewThread, "EventRunner");
    }

    public static synchronized EventRunner getMainEventRunner() {
        if (sMainRunner == null) {
            // The main runner here is a daemon thread of its own. On HarmonyOS it is the
            // application's main thread, so here the JVM can exit while tasks still wait in the
            // queue.
            sMainRunner = new EventRunner(true, "main");
        }
        return sMainRunner;
    }

    public void stop() {
        synchronized (mQueue) {
            mStopped = true;
            mQueue.notifyAll();
        }
    }

    void add(EventHandler handler, InnerEvent event, long when, EventHandler.Priority priority) {
        synchronized (mQueue) {
            mQueue.add(new Entry(handler, event, when, priority, mSequence++));
            mQueue.notifyAll();
        }
    }

    /**
     * Removes the handler's events with the id, or all its events and tasks for a null id.
     */
    void remove(EventHandler handler, Integer eventId) {
        synchronized (mQueue) {
            mQueue.removeIf(entry -> entry.matches(handler, eventId));
        }
    }

    void removeTask(EventHandler handler, Runnable task) {
        synchronized (mQueue) {
            mQueue.removeIf(entry -> entry.mHandler == handler && entry.mEvent.mTask == task);
        }
    }

    boolean has(EventHandler handler, int eventId) {
        synchronized (mQueue) {
            return mQueue.stream().anyMatch(entry -> entry.matches(handler, eventId));
        }
    }

    private void loop() {
        while (true) {
            Entry next = null;
            synchronized (mQueue) {
                if (mStopped) {
                    return;
                }
                long now = Time.getRealActiveTime();
                long earliest = Long.MAX_VALUE;
                for (Entry entry : mQueue) {
                    if (entry.mWhen > now) {
                        earliest = Math.min(earliest, entry.mWhen);
                    } else if (next == null || entry.before(next)) {
                        next = entry;
                    }
                }
                if (next == null) {
                    try {
                        mQueue.wait(earliest == Long.MAX_VALUE ? 0 : earliest - now);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                mQueue.remove(next);
            }
            try {
                next.mHandler.distributeEvent(next.mEvent);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private static final class Entry {
        final EventHandler mHandler;
        final InnerEvent mEvent;
        final long mWhen;
        final EventHandler.Priority mPriority;
        final long mSequence;

        Entry(EventHandler handler, InnerEvent event, long when, EventHandler.Priority priority, long sequence) {
            mHandler = handler;
            mEvent = event;
            mWhen = when;
            mPriority = priority;
            mSequence = sequence;
        }

        boolean before(Entry other) {
            if (mPriority != other.mPriority) {
                return mPriority.ordinal() < other.mPriority.ordinal();
            }
            return mWhen != other.mWhen ? mWhen < other.mWhen : mSequence < other.mSequence;
        }

        boolean matches(EventHandler handler, Integer eventId) {
            return mHandler == handler
                    && (eventId == null || (mEvent.mTask == null && mEvent.eventId == eventId));
        }
    }
}
