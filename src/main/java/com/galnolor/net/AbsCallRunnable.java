package com.galnolor.net;

/**
 * A call run on the dispatcher's pool; the worker thread carries the call's name while it runs.
 */
abstract class AbsCallRunnable implements Runnable {
    private final String name;

    AbsCallRunnable(String name) {
        this.name = name;
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            executeCall();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    protected abstract void executeCall();
}
