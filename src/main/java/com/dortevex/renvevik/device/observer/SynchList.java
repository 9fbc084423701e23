/*
 * Base for the observers: a thread-safe, ordered listener list that rejects nulls and duplicates
 * on add. Subclasses read listeners directly and must lock on it while iterating, as
 * Collections.synchronizedList requires.
 */
package com.dortevex.renvevik.device.observer;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SynchList<T> {
    /**
     * Always "SynchList", even in subclasses, because it names SynchList.class rather than the
     * runtime class.
     */
    protected final String tag = SynchList.class.getSimpleName();
    protected final List<T> listeners = Collections.synchronizedList(new ArrayList<T>());

    public void addObserver(T listener) {
        if (null == listener) {
            LogUtil.d(tag, "teh t  is null.");
            return;
        }

        // The contains check and the add run under one lock, so two threads cannot both register
        // the same listener.
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                LogUtil.d(tag, "Observer " + listener + " is already registered.");
                return;
            }

            listeners.add(listener);
        }

    }

    public void clearObservers() {
        listeners.clear();
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }

    /**
     * A null is logged and still passed to remove. The list stays unchanged unless
     * replaceObservers inserted a null.
     */
    public void removeObserver(T listener) {
        if (null == listener) {
            LogUtil.d(tag, "The observer is null.");
        }

        listeners.remove(listener);
    }

    /**
     * Clearing and refilling under one lock means readers never see a half-replaced list. Null or
     * empty input leaves the list empty, and unlike addObserver, duplicates and nulls are not
     * filtered.
     */
    public void replaceObservers(List<T> observers) {
        synchronized (listeners) {
            listeners.clear();
            if (!ListUtils.isEmpty(observers)) {
                listeners.addAll(observers);
            }
        }
    }

    public int observerCount() {
        return listeners.size();
    }
}
