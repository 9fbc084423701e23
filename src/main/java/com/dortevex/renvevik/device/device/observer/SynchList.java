/*
 * Base for the observers: a thread-safe listener list with duplicate-free add, plus remove, clear,
 * size and wholesale replacement. Subclasses read the protected listeners list and lock on it
 * while iterating or copying.
 */
package com.dortevex.renvevik.device.device.observer;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SynchList<T> { // 同步的 listeners
    /**
     * Always the SynchList name, not the subclass name, so every subclass logs under one tag.
     */
    protected final String tag = SynchList.class.getSimpleName();
    protected final List<T> listeners = Collections.synchronizedList(new ArrayList<T>());

    public void add(T t) {
        if (t == null) {
            LogUtil.log(tag, "teh t  is null.");
            return;
        }

        // contains and add run under one lock, so two threads adding the same listener can't both
        // pass the check.
        synchronized (listeners) {
            if (listeners.contains(t)) {
                LogUtil.log(tag, "Observer " + t + " is already registered.");
                return;
            }

            listeners.add(t);
        }
    }

    public void remove(T t) {
        // A null is only logged; the remove still runs and changes nothing unless the list holds a
        // null.
        if (t == null) {
            LogUtil.log(tag, "The observer is null.");
        }

        listeners.remove(t);
    }

    public void clear() {
        listeners.clear();
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }

    public int size() {
        return listeners.size();
    }

    /**
     * clear and addAll run under one lock, so readers never see the empty middle state; duplicates
     * and nulls in data are kept as given, unlike add.
     */
    public void replaceAll(List<T> data) {
        synchronized (listeners) {
            listeners.clear();
            if (!ListUtils.isEmpty(data)) {
                listeners.addAll(data);
            }
        }
    }
}
