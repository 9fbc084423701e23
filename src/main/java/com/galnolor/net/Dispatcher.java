/*
 * Runs asynchronous calls through one process-wide queue. enqueue adds a call to the ready deque,
 * and promoteCalls moves calls into the running deque while fewer than 64 run, then hands them to
 * a shared thread pool. finishAsyncCall removes a finished call and promotes again. Both deques
 * are guarded by the instance lock, but the hand-off to the executor happens after the lock is
 * released.
 */
package com.galnolor.net;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class Dispatcher {
    private final Deque<RealCall.AsyncCallRunnable> readyAsyncCalls = new ArrayDeque<>();
    private final Deque<RealCall.AsyncCallRunnable> runningAsyncCalls = new ArrayDeque<>();
    ExecutorService executorService;

    Dispatcher() {
    }

    /**
     * Throws AssertionError if the call is not in the deque, for example when it is finished
     * twice; otherwise it frees a slot and promotes waiting calls.
     */
    private <T> void finish(Deque<T> calls, T call) {
        synchronized (this) {
            if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
        }
        promoteCalls();
    }

    static Dispatcher getInstance() {
        return DispatcherHolder.INSTANCE;
    }

    private void promoteCalls() {
        List<Runnable> executableCalls = new ArrayList<>();
        synchronized (this) {
            Iterator<RealCall.AsyncCallRunnable> iterator = readyAsyncCalls.iterator();
            while (iterator.hasNext()) {
                RealCall.AsyncCallRunnable next = iterator.next();
                // Example: with 64 calls running nothing moves, and later calls wait until
                // finishAsyncCall frees a slot.
                if (runningAsyncCalls.size() >= 64) {
                    Log.e("promoteAndExecute: ", "Max capacity >= 64 ");
                    break;
                }
                iterator.remove();
                executableCalls.add(next);
                runningAsyncCalls.add(next);
            }
        }
        for (int i = 0, size = executableCalls.size(); i < size; i++) {
            RealCall.AsyncCallRunnable asyncCall = (RealCall.AsyncCallRunnable)executableCalls.get(i);
            asyncCall.dispatchTo(getExecutorService());
        }
    }

    void enqueue(RealCall.AsyncCallRunnable call) {
        synchronized (this) {
            readyAsyncCalls.add(call);
        }
        promoteCalls();
    }

    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            // The pool has no core threads, no upper bound and a SynchronousQueue, so each task
            // gets an idle or new thread, and idle threads end after 60 seconds.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), runnable -> {
                Thread result = new Thread(runnable, "Anker net");
                result.setDaemon(false);
                return result;
            });
        }
        return executorService;
    }

    void finishAsyncCall(RealCall.AsyncCallRunnable call) {
        finish(runningAsyncCalls, call);
    }

    private static class DispatcherHolder {
        /**
         * Created on the first getInstance call; class initialization guarantees there is a single
         * instance.
         */
        private static final Dispatcher INSTANCE = new Dispatcher();
    }
}
