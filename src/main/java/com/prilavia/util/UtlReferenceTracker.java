/*
 * Records a per-object history of initialization, acquisition and disposal events, each with the
 * thread name and a captured stack, and prints it to standard error when a count looks wrong.
 * Tracking switches are fixed at class load from nv.reftracking.enabled and the pipe-separated
 * nv.reftracking.types list, both read through UtlProps' environment-overlaid table. Each onInit
 * starts a fresh history and keeps a bounded number of earlier ones, and dump chains into an
 * associated tracker's history.
 */
package com.prilavia.util;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

public class UtlReferenceTracker {

    private static abstract class ReferenceRecord {
        /**
         * Created only to capture the stack when the record is made; it is never thrown.
         */
        private final Exception stackHolder;
        final String threadName;
        protected final int count;

        protected ReferenceRecord(int count) {
            this.count = count;
            this.stackHolder = new Exception();
            threadName = Thread.currentThread().getName();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("\n");
            sb.append(this.threadName).append(":").append("\n");
            StackTraceElement[] stack = stackHolder.getStackTrace();
            // Index 3 skips the two record constructors and the on* method that built the record,
            // so the printed trace starts at the tracker's caller.
            for (int i=3; i<stack.length; i++) {
                sb.append("  ").append(stack[i].toString()).append("\n");
            }
            return sb.toString();
        }
    }

    private final static class InitializationRecord extends ReferenceRecord {
        protected InitializationRecord(int count) {
            super(count);
        }
        @Override
        public final String toString() {
            return "\nINIT [" + this.count + "]" + super.toString();
        }
    }

    private final static class AcquisitionRecord extends ReferenceRecord {
        protected AcquisitionRecord(int count) {
            super(count);
        }
        @Override
        public final String toString() {
            // count is the value after the acquire, so onAcquire(3) prints ACQUIRE [2 -> 3].
            return "\nACQUIRE [" + (this.count-1) + " -> " + this.count + "]" + super.toString();
        }
    }

    private final static class DisposalRecord extends ReferenceRecord {
        protected DisposalRecord(int count) {
            super(count);
        }
        @Override
        public final String toString() {
            // count is the value after the disposal, so onDispose(0) prints DISPOSE [1 -> 0].
            return "\nDISPOSE [" + (this.count+1) + " -> " + this.count + "]" + super.toString();
        }
    }

    /**
     * Interface implemented by items that expose reference tracking
     */
    public interface HasReferenceTracker {
        UtlReferenceTracker referenceTracker();
    }

    public static final boolean ENABLED;
    public static final boolean TYPE_TRACKING_ENABLED;
    private static final HashSet<String> ENABLED_TYPES = new HashSet<String>();

    static {
        boolean enabled = UtlProps.getValue("nv.reftracking.enabled", false);
        String types = UtlProps.getValue("nv.reftracking.types", null);
        boolean allTypes = false;
        if (types != null) {
            // For "a.B|*|c.D", a.B is added, then "*" ends the loop, so c.D is never added;
            // ENABLED becomes true anyway.
            for (String type : types.split("\\|")) {
                if (type.trim().equals("*")) {
                    allTypes = true;
                    break;
                } else {
                    ENABLED_TYPES.add(type.trim());
                }
            }
        }
        ENABLED = enabled || allTypes;
        // True when tracking is on globally or for at least one named type.
        TYPE_TRACKING_ENABLED = ENABLED || !ENABLED_TYPES.isEmpty();
        if (ENABLED) {
            System.err.println("REFERENCE TRACKING IS ENABLED");
        } else if (!ENABLED_TYPES.isEmpty()){
            System.err.println("REFERENCE TRACKING IS ENABLED FOR: " + ENABLED_TYPES);
        }
    }

    private final Object item;
    private UtlReferenceTracker associatedTracker;
    
    // keep up to 5 previous histories
    private ConcurrentLinkedQueue<ConcurrentLinkedQueue<ReferenceRecord>> previousHistories = new ConcurrentLinkedQueue<ConcurrentLinkedQueue<ReferenceRecord>>();
    /**
     * onInit replaces this queue rather than clearing it, so earlier lifecycles stay intact in
     * previousHistories.
     */
    private ConcurrentLinkedQueue<ReferenceRecord> history = new ConcurrentLinkedQueue<ReferenceRecord>();

    public UtlReferenceTracker(Object item) {
        this.item = item;
    }

    final public void onInit(int initCount) {
        if (history != null) {
            previousHistories.add(history);
        }
        history = new ConcurrentLinkedQueue<ReferenceRecord>();
        // The sixth onInit leaves six queued histories, and this loop drops the oldest.
        while (previousHistories.size() > 5) {
            previousHistories.remove();
        }
        history.add(new InitializationRecord(initCount));
    }

    final public void onAcquire(int newCount) {
        history.add(new AcquisitionRecord(newCount));
        // A count of 1 or less after an acquire means the item was taken from zero or below, so
        // the history is printed; synchronizing serializes dumps of this tracker.
        if (newCount <=1) {
            synchronized (this) {
                dump();
            }
        }
    }

    final public void onDispose(int newCount) {
        history.add(new DisposalRecord(newCount));
        // A negative count means more disposals than references.
        if (newCount < 0) {
            synchronized (this) {
                dump();
            }
        }
    }

    final public void dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb);
        System.err.println(sb);
    }

    final public void dump(StringBuilder sb) {
        // Read once into a local, so a concurrent setAssociatedTracker cannot change the field
        // between the null check and the recursive call.
        UtlReferenceTracker associatedTracker = this.associatedTracker;
        sb.append("Reference History for ").append(item.getClass().getSimpleName()).append("@").append(item.hashCode()).append("\n");
        sb.append("   History:\n").append(history.toString());
        if (!previousHistories.isEmpty()) {
            sb.append("\nPrevious Histories:\n").append(previousHistories.toString());
        }
        if (associatedTracker != null) {
            sb.append("\n\nAssociacted Tracker History\n");
            associatedTracker.dump(sb);
        }
        sb.append("\n");
    }

    public void setAssociatedTracker(UtlReferenceTracker associatedTracker) {
        this.associatedTracker = associatedTracker;
    }
    public static boolean enabled(Class<?> type) {
        // Matches fully qualified class names as listed in nv.reftracking.types.
        return ENABLED || (!ENABLED_TYPES.isEmpty() && ENABLED_TYPES.contains(type.getName()));
    }

    /**
     * Same as {@link #enabled(Class)} for a type given by name (e.g. a pool's type).
     */
    public static boolean enabled(String type) {
        return ENABLED || (!ENABLED_TYPES.isEmpty() && ENABLED_TYPES.contains(type));
    }
}
