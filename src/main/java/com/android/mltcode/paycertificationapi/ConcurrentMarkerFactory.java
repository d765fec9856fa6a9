/*
 * Keeps named SLF4J markers in a concurrent map so that every getMarker call for a name returns
 * one shared instance until that name is detached. Detached markers are built fresh on each call
 * and never stored.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.IMarkerFactory;
import org.slf4j.Marker;
import org.slf4j.helpers.BasicMarkerFactory;

public class ConcurrentMarkerFactory implements IMarkerFactory {

    public final ConcurrentMap<String, Marker> markers = new ConcurrentHashMap<>();

    @Override
    public Marker getDetachedMarker(String name) {
        return new BasicMarkerFactory().getDetachedMarker(name);
    }

    @Override
    public boolean detachMarker(String name) {
        if (name == null) {
            return false;
        } else {
            // Removing drops only the map entry, so a later getMarker for the same name builds a
            // new, different instance.
            return markers.remove(name) != null;
        }
    }

    @Override
    public Marker getMarker(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Marker name cannot be null");
        }

        Marker marker = markers.get(name);
        if (marker == null) {
            Marker stored;
            marker = new BasicMarkerFactory().getDetachedMarker(name);
            // putIfAbsent settles races: if another thread stored a marker between the get and
            // here, its instance wins and the one just built is dropped.
            stored = markers.putIfAbsent(name, marker);
            if (stored != null) {
                marker = stored;
            }
        }

        return marker;
    }

    @Override
    public boolean exists(String name) {
        if (name == null) {
            return false;
        } else {
            return markers.containsKey(name);
        }
    }

}
