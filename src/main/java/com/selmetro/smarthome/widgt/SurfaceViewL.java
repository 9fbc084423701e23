/*
 * Runs a drawing loop on a background thread that, about every 16 ms, locks the surface's canvas,
 * lets the OnSurfaceDrawListener paint it and posts it. The thread starts only when drawing (set
 * by startDraw) and surfaceReady (set by surfaceCreated) both hold, so startDraw may come before
 * the surface exists and the loop begins once it does. Clearing either flag, or replacing
 * drawThread, ends the running loop at its next check. pauseDrawing keeps the thread alive but
 * skips frames, and surfaceLock keeps a frame and surfaceDestroyed from overlapping.
 */
package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A SurfaceView redrawn from a thread of its own: while drawing, each frame is handed to the
 * OnSurfaceDrawListener (the bulb panels paint the light's colour).
 */
public class SurfaceViewL extends SurfaceView implements SurfaceHolder.Callback {

    public interface OnSurfaceDrawListener {
        void onDrawing(Canvas canvas);
    }

    /**
     * Sleep between frames; with drawing time added, this gives at most about 62 frames per second
     * (1000 / 16 = 62.5).
     */
    private static final long FRAME_MS = 16;

    private OnSurfaceDrawListener listener;
    private volatile boolean surfaceReady;
    private volatile boolean drawing;
    private volatile boolean paused;
    private Thread drawThread;
    /**
     * Held for a whole frame and by surfaceDestroyed, so the surface is not released while its
     * canvas is locked.
     */
    private final Object surfaceLock = new Object();

    public SurfaceViewL(Context context) {
        this(context, null);
    }

    public SurfaceViewL(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnSurfaceDrawListener(OnSurfaceDrawListener listener) {
        this.listener = listener;
    }

    public void startDraw() {
        drawing = true;
        paused = false;
        startThread();
    }

    public void stopDraw() {
        // The loop runs only while it is drawThread, so dropping the reference ends it at the next
        // check and lets a later startDraw create a new thread.
        drawing = false;
        drawThread = null;
    }

    public void pauseDrawing() {
        // The loop keeps sleeping but draws nothing, so the last posted frame stays on screen.
        paused = true;
    }

    public void restartDrawing() {
        paused = false;
    }

    private synchronized void startThread() {
        // Stops a second thread, and stops a start before startDraw or before the surface exists;
        // synchronized so the surface callback and startDraw can't both pass.
        if (drawThread != null || !surfaceReady || !drawing) {
            return;
        }
        drawThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (drawing && surfaceReady && drawThread == Thread.currentThread()) {
                    if (!paused && listener != null) {
                        synchronized (surfaceLock) {
                            // Checked again under the lock because surfaceDestroyed may have run
                            // between the loop test and taking the lock.
                            if (!surfaceReady) {
                                return;
                            }
                            Canvas canvas = null;
                            try {
                                canvas = getHolder().lockCanvas();
                                if (canvas != null) {
                                    listener.onDrawing(canvas);
                                }
                            } finally {
                                if (canvas != null) {
                                    // Posted in finally so an exception from the listener still
                                    // unlocks the canvas.
                                    getHolder().unlockCanvasAndPost(canvas);
                                }
                            }
                        }
                    }
                    try {
                        Thread.sleep(FRAME_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "SurfaceViewL");
        drawThread.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startThread();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // Waits for any frame in progress to be posted before the surface goes away.
        synchronized (surfaceLock) {
            drawThread = null;
        }
    }
}
