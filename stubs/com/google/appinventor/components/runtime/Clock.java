// Stand-in for the App Inventor component runtime (com.google.appinventor.components.runtime), which no
// registry serves: only the members that this app calls, doing their plain work.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** Fires the Timer event every TimerInterval milliseconds while TimerEnabled (on from the start). */
public class Clock extends AndroidNonvisibleComponent {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Runnable timer = this::fire;
    private int interval = 1000;
    private boolean enabled = true;

    public Clock(ComponentContainer container) {
        super(container.$form());
        schedule();
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
        schedule();
    }

    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        schedule();
    }

    private void fire() {
        EventDispatcher.dispatchEvent(this, "Timer");
        schedule();
    }

    /** The next Timer comes a whole interval from now, if the timer is on. */
    private void schedule() {
        mainThread.removeCallbacks(timer);
        if (enabled) {
            mainThread.postDelayed(timer, interval);
        }
    }
}
