/*
 * Checks the Handler and Message adapters over the platform event runner. The tests cover delivery
 * to handleMessage on the main looper, every obtain form, order and delays of posts on a dedicated
 * runner, removal of pending work, and Message.copyFrom sharing its event. Recorder queues each
 * handled message, so tests block on next with a timeout instead of sleeping.
 */
package com.baidu.map.adapter.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import ohos.eventhandler.EventRunner;

public class HandlerTest {

    /**
     * Keeps each message handleMessage gets.
     */
    private static class Recorder extends Handler {
        /**
         * This queue hands messages from the handler's thread to the test thread.
         */
        final BlockingQueue<Message> mMessages = new LinkedBlockingQueue<>();
        /**
         * volatile lets the test thread see the thread written on the handler's thread.
         */
        volatile Thread mThread;

        Recorder(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            mThread = Thread.currentThread();
            mMessages.add(msg);
        }

        Message next() throws InterruptedException {
            // poll gives null after 5 seconds, and the assert turns that into a failure.
            Message message = mMessages.poll(5, TimeUnit.SECONDS);
            assertNotNull("no message arrived", message);
            return message;
        }
    }

    private static void await(CountDownLatch latch) throws InterruptedException {
        assertTrue("timed out", latch.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void sendMessageReachesHandleMessageOnTheMainLooper() throws InterruptedException {
        Recorder handler = new Recorder(Looper.getMainLooper());
        Bundle data = new Bundle();
        data.putString("tile", "12/3370/1552");
        Message message = handler.obtainMessage(3, "payload");
        message.arg1 = 1;
        message.arg2 = 2;
        message.setData(data);
        handler.sendMessage(message);

        Message got = handler.next();
        assertEquals(3, got.what);
        assertEquals(1, got.arg1);
        assertEquals(2, got.arg2);
        assertEquals("payload", got.obj);
        assertEquals("12/3370/1552", got.getData().getString("tile"));
        // handleMessage must have run on the thread named "main".
        assertEquals("main", handler.mThread.getName());
    }

    @Test
    public void everyObtainFormSendsToTarget() throws InterruptedException {
        Recorder handler = new Recorder(Looper.getMainLooper());
        Message plain = handler.obtainMessage();
        plain.what = 4;
        plain.sendToTarget();
        handler.obtainMessage(5).sendToTarget();
        handler.obtainMessage(6, "six").sendToTarget();
        handler.obtainMessage(7, 5, 7).sendToTarget();
        // Message.obtain with a handler sets the target, so sendToTarget reaches this handler.
        Message.obtain(handler, 8, 1, 2, "eight").sendToTarget();

        // All five were sent without delay to one handler and are expected back in sending order.
        assertEquals(4, handler.next().what);
        assertEquals(5, handler.next().what);
        assertEquals("six", handler.next().obj);
        Message withArgs = handler.next();
        assertEquals(Arrays.asList(7, 5, 7), Arrays.asList(withArgs.what, withArgs.arg1, withArgs.arg2));
        Message full = handler.next();
        assertEquals(Arrays.asList(8, 1, 2, "eight"), Arrays.asList(full.what, full.arg1, full.arg2, full.obj));
    }

    @Test
    public void postsAndEmptyMessagesRunOnTheRunnersThread() throws InterruptedException {
        // A dedicated runner for this test, stopped once its checks are done.
        EventRunner runner = EventRunner.create(true);
        Recorder handler = new Recorder(new Looper(runner));
        assertSame(runner, handler.getLooper().getOsEventRunner());
        CountDownLatch blocked = new CountDownLatch(1);
        CountDownLatch ran = new CountDownLatch(3);
        // Only the runner thread writes order. It is read after await(ran).
        List<String> order = new ArrayList<>();
        // This first task blocks the runner until blocked.countDown. All three tasks below are
        // therefore queued before any runs, which fixes their order.
        handler.post(() -> {
            try {
                blocked.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        handler.post(() -> {
            order.add("post");
            ran.countDown();
        });
        // Posting at the front jumps ahead of the earlier post, so "front" comes before "post".
        handler.postAtFrontOfQueue(() -> {
            order.add("front");
            ran.countDown();
        });
        long start = SystemClock.uptimeMillis();
        handler.postDelayed(() -> {
            // Records whether at least 40 ms passed since posting. The order expects "delayed
            // true" last.
            order.add("delayed " + (SystemClock.uptimeMillis() - start >= 40));
            ran.countDown();
        }, 40);
        blocked.countDown();
        await(ran);
        assertEquals(Arrays.asList("front", "post", "delayed true"), order);

        handler.sendEmptyMessage(9);
        assertEquals(9, handler.next().what);
        long sent = SystemClock.uptimeMillis();
        handler.sendEmptyMessageDelayed(10, 30);
        assertEquals(10, handler.next().what);
        // The 30 ms delay must have elapsed before message 10 arrives.
        assertTrue(SystemClock.uptimeMillis() - sent >= 30);
        assertTrue(handler.sendEmptyMessageAtTime(11, SystemClock.uptimeMillis() + 30));
        assertEquals(11, handler.next().what);
        // Message 11 is due 30 ms after a moment that is already at least 30 ms past sent. So at
        // least 60 ms have passed.
        assertTrue(SystemClock.uptimeMillis() - sent >= 60);
        runner.stop();

        CountDownLatch ownRunner = new CountDownLatch(1);
        // A Handler built without a looper must still run posted tasks.
        new Handler().post(ownRunner::countDown);
        await(ownRunner);
    }

    @Test
    public void removesPendingMessagesAndCallbacks() throws InterruptedException {
        Recorder handler = new Recorder(Looper.getMainLooper());
        // 60-second delays keep both messages pending for the whole test.
        handler.sendEmptyMessageDelayed(12, 60000);
        handler.sendEmptyMessageDelayed(13, 60000);
        assertTrue(handler.hasMessages(12));
        handler.removeMessages(12);
        assertFalse(handler.hasMessages(12));
        assertTrue(handler.hasMessages(13));
        // Nothing was sent with the token "token", so message 13 survives.
        handler.removeCallbacksAndMessages("token");
        assertTrue(handler.hasMessages(13));

        CountDownLatch kept = new CountDownLatch(1);
        CountDownLatch removed = new CountDownLatch(1);
        Runnable removedTask = removed::countDown;
        handler.postDelayed(kept::countDown, 30);
        handler.postDelayed(removedTask, 30);
        // Only the matching Runnable instance is removed; kept and message 13 stay pending.
        handler.removeCallbacks(removedTask);
        assertTrue(handler.hasMessages(13));
        await(kept);
        // Waiting 100 ms shows the removed task never ran.
        assertFalse(removed.await(100, TimeUnit.MILLISECONDS));

        CountDownLatch ran = new CountDownLatch(1);
        handler.postDelayed(ran::countDown, 50);
        // A null token removes every pending callback and message of this handler.
        handler.removeCallbacksAndMessages(null);
        assertFalse(handler.hasMessages(13));
        assertFalse(ran.await(150, TimeUnit.MILLISECONDS));
    }

    @Test
    public void copyFromAndDataShareTheEvent() {
        Handler handler = new Handler(Looper.getMainLooper());
        Message source = Message.obtain(handler, 1, 2, 3, "x");
        Bundle data = new Bundle();
        data.putInt("zoom", 15);
        source.setData(data);
        Message copy = new Message();
        copy.copyFrom(source);
        assertEquals(Arrays.asList(1, 2, 3, "x"), Arrays.asList(copy.what, copy.arg1, copy.arg2, copy.obj));
        assertEquals(15, copy.getData().getInt("zoom"));
        // copyFrom shares the platform inner event, so the copy is backed by the same event object
        // as the source.
        assertSame(source.getInnerEvent(), copy.getInnerEvent());
    }
}
