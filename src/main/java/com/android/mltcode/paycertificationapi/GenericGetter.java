/*
 * Getter that builds an object from a KClass and a list of KType arguments. DefaultImpls supplies
 * the caller-facing variant in which the type list may be left out and defaults to empty.
 */
package com.android.mltcode.paycertificationapi;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public interface GenericGetter<T> {

    @NonNull2
    Object get(@NonNull2 KClass<Object> klass, @NonNull2 List<? extends KType> types);

    final class DefaultImpls {
        /**
         * A non-null superCallMarker is rejected outright, so this helper only serves ordinary
         * calls on the given getter.
         */
        public static Object get$default(GenericGetter getter, KClass klass, List list, int mask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get-gIAlu-s");
            }
            // The bit with value 2 in mask marks the list argument as omitted, so an empty list
            // replaces whatever was passed in its place.
            if ((mask & 2) != 0) {
                list = CollectionsKt.emptyList();
            }
            return getter.get(klass, list);
        }
    }
}
