/*
 * Lets tests drive the main looper while real background threads work: waitFor idles the looper
 * and polls a condition until it holds or a deadline passes, runStatsTrackers advances loopers
 * whose thread is named "sts", and find gathers views of a type from a view tree.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Waiting for background work, and finding views. */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper until the condition holds; background tasks run on real threads. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is checked only after a failed poll, so a condition that first holds right
        // at fifteen seconds still passes.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // Sleeping briefly gives background threads time to post their results before the
                // next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the stats trackers' threads run the given time ahead, so their batches are sent. */
    public static void runStatsTrackers(java.time.Duration ahead) {
        for (Looper looper : org.robolectric.shadows.ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("sts")) {
                shadowOf(looper).idleFor(ahead);
            }
        }
    }

    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // A matching group is added before its children, so results come in depth-first pre-order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }
}
