/*
 * Chooses the main coroutine dispatcher once, during class initialization, and keeps it in the
 * static dispatcher field. loadMainDispatcher finds CoroutineFactory implementations through
 * ServiceLoader and picks the one with the highest load priority. It then asks DispatcherFactory
 * to build a dispatcher from that factory, passing the full factory list as well. If there is no
 * factory, creation returns null, or loading throws, the result of createMissingDispatcher is
 * returned instead, so initialization does not fail.
 */
package com.android.mltcode.paycertificationapi;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.jvm.JvmField;
import kotlin.sequences.SequencesKt__SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt;

/**
 * Loads the main dispatcher from the factory with the highest priority.
 */
public final class MainDispatcherLoader {

    public static final boolean FAST_SERVICE_LOADER_ENABLED = false;

    @NonNull2
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();

    @NonNull2
    @JvmField
    public static final MainDispatcher dispatcher;

    static {
        SystemProperties.getBoolean("kotlinx.coroutines.fast.service.loader", true);
        dispatcher = INSTANCE.loadMainDispatcher();
    }

    public final MainDispatcher loadMainDispatcher() {
        try {
            List<CoroutineFactory> factories = SequencesKt___SequencesKt.ooooooLX8(SequencesKt__SequencesKt.asSequence(
                    ServiceLoader.load(CoroutineFactory.class,
                                    CoroutineFactory.class.getClassLoader()
                            ).iterator()
            ));

            // The first factory with the highest priority wins
            CoroutineFactory mainFactory = null;
            int maxPriority = 0;
            for (CoroutineFactory f : factories){
                int priority = f.getLoadPriority();
                // The null check makes the first factory win even if its priority is zero or
                // negative. Only a strictly greater priority replaces it, so with priorities 1, 3,
                // 3 the second factory is chosen.
                if (mainFactory == null || priority > maxPriority) {
                    mainFactory = f;
                    maxPriority = priority;
                }
            }
            if (mainFactory != null) {
                MainDispatcher mainDispatcher = DispatcherFactory.tryCreateDispatcher(mainFactory, factories);
                if (mainDispatcher != null) {
                    return mainDispatcher;
                }
            }
            return DispatcherFactory.createMissingDispatcher(null, null, 3, null);
        } catch (Throwable t) {
            // Service loader can throw an exception as well
            return DispatcherFactory.createMissingDispatcher(t, null, 2, null);
        }
    }

}
