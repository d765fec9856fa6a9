package com.android.mltcode.paycertificationapi;

import java.util.Hashtable;

/**
 * Per-thread Hashtable store behind a single shared instance.
 */
public class ThreadLocalStore {

    public static final ThreadLocalStore INSTANCE = new ThreadLocalStore();

    public static final int INITIAL_CAPACITY = 7;
    public Object threadStore;

    /**
     * True when thread-local storage is disabled; then no
     * <code>TableThreadLocal</code> is created and every access is a no-op.
     */
    public boolean disabled;


    public ThreadLocalStore() {
        // The disabled flag is read once, when INSTANCE is created. While it is set, threadStore
        // stays null, so every method below checks it before casting.
        if (!(disabled = RuntimeFlags.isThreadLocalDisabled())) {
            threadStore = new TableThreadLocal();
        }
    }

    /**
     * Returns a reference to the <code>Hashtable</code> held in thread local
     * storage.
     */
    public static Hashtable getTable() {
        return INSTANCE.currentTable();
    }

    /**
     * Removes a value from the <code>Hashtable</code> held in thread local
     * storage.
     */
    public static void remove(String key) {
        INSTANCE.removeValue(key);
    }

    /**
     * Saves a value in the <code>Hashtable</code> held in thread local storage.
     */
    public static void put(String key, Object value) {
        INSTANCE.putValue(key, value);
    }

    /**
     * Retrieves a value from the <code>Hashtable</code> held in thread local
     * storage.
     */
    public static Object get2(String key) {
        return INSTANCE.getValue(key);
    }

    /**
     * Returns null when disabled or when this thread has not yet put a value.
     */
    public final Hashtable currentTable() {
        if (disabled) {
            return null;
        }

        return (Hashtable) ((TableThreadLocal) threadStore).get();
    }

    /**
     * Does nothing when disabled. Otherwise the thread's table is created lazily on the first put,
     * with capacity 7. A null key or value makes Hashtable throw.
     */
    public final void putValue(String key, Object value) {
        if (disabled) {
            return;
        }

        @SuppressWarnings("unchecked")
        Hashtable<String, Object> table = (Hashtable) ((TableThreadLocal) threadStore).get();
        if (table == null) {
            table = new Hashtable(INITIAL_CAPACITY);
            ((TableThreadLocal) threadStore).set(table);
        }
        table.put(key, value);
    }

    /**
     * A null key returns null here instead of reaching Hashtable, which would throw.
     */
    public final Object getValue(String key) {
        if (disabled) {
            return null;
        }

        @SuppressWarnings("unchecked")
        Hashtable<String, Object> table = (Hashtable) ((TableThreadLocal) threadStore).get();
        if ((table != null) && (key != null)) {
            return table.get(key);
        }
        return null;
    }

    /**
     * Does nothing when disabled or when this thread has no table yet. A null key reaching the
     * table throws.
     */
    public final void removeValue(String key) {

        if (!disabled) {
            @SuppressWarnings("unchecked")
            Hashtable<String, Object> table = (Hashtable) ((TableThreadLocal) threadStore).get();
            if (table != null) {
                table.remove(key);
            }
        }
    }
}
