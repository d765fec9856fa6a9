/*
 * Tracks GPS state and fans events out to weakly held GpsStatusListener objects. startTracking
 * registers a GnssStatus callback that forwards start, stop and first-fix events into
 * gpsStatusListener as codes 1, 2 and 3, and that reports satellite counts directly.
 * onLocationChanged and updateListeners report fix acquired, fix lost or stopped. Listeners are
 * held through WeakReference, so registration does not keep them alive, and cleared references are
 * skipped or pruned. getInstance creates one shared tracker lazily and keeps its Context for
 * permission checks and service lookups.
 */
package com.android.mltcode.paycertificationapi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class LocationTracker {
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    public static volatile LocationTracker instance;
    /**
     * null until the first code-4 status event, which rebuilds the list and sorts it by
     * SatelliteInfo's own ordering.
     */
    public List<SatelliteInfo> satellites;
    public Context context;
    public LocationManager locationManager;
    /**
     * null until the first addListener, and every method that reads it checks for that.
     */
    public List<WeakReference<GpsStatusListener>> listeners;
    @SuppressLint({"NewApi"})
    public GnssStatus.Callback gnssCallback;
    /**
     * true only when the latest location came from the gps provider.
     */
    public boolean gpsFixed = false;
    /**
     * Turns numeric status codes into listener calls: 1 start, 2 stop, 3 fix acquired, 4 satellite
     * refresh. Any other code is ignored.
     */
    public GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        @Override // android.location.GpsStatus.Listener
        public void onGpsStatusChanged(int event) {
            if (LocationTracker.this.listeners == null) {
                return;
            }
            if (LocationTracker.this.listeners.size() ==  0) {
                return;
            }
            switch (event) {
                case  1:
                    for (WeakReference<GpsStatusListener> l : LocationTracker.this.listeners) {
                        if (l.get() != null) {
                            l.get().onStart();
                        }
                    }
                    return;
                case  2:
                    for (WeakReference<GpsStatusListener> l2 : LocationTracker.this.listeners) {
                        if (l2.get() != null) {
                            l2.get().onStop();
                        }
                    }
                    return;
                case  3:
                    for (WeakReference<GpsStatusListener> l3 : LocationTracker.this.listeners) {
                        if (l3.get() != null) {
                            l3.get().onFixAcquired();
                        }
                    }
                    return;
                case  4:
                    // Code 4 reports only with fine location permission granted (0 is
                    // PERMISSION_GRANTED) and a non-null locationManager.
                    if (ContextCompat.checkSelfPermission(LocationTracker.this.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        GpsStatus status;
                        synchronized (this) {
                            status = LocationTracker.this.locationManager != null ? LocationTracker.this.locationManager.getGpsStatus(null) : null;
                        }
                        if (status != null) {
                            int maxSatellites = status.getMaxSatellites();
                            Iterator<GpsSatellite> it = status.getSatellites().iterator();
                            LocationTracker.this.satellites = new ArrayList();
                            int count = 0;
                            int inFix = 0;
                            // Reading stops when the satellites run out or count passes
                            // maxSatellites. Example: with maxSatellites 2, at most three
                            // satellites are read.
                            while (it.hasNext() && count <= maxSatellites) {
                                GpsSatellite satellite = it.next();
                                count++;
                                if (satellite.usedInFix()) {
                                    inFix++;
                                }
                                // Only satellites with a positive signal-to-noise ratio go into
                                // the list, but every satellite read adds to count and, if used,
                                // to inFix.
                                if (satellite.getSnr() > 0.0f) {
                                    LocationTracker.this.satellites.add(new SatelliteInfo(satellite));
                                }
                            }
                            Collections.sort(LocationTracker.this.satellites);
                            for (WeakReference<GpsStatusListener> l4 : LocationTracker.this.listeners) {
                                if (l4.get() != null) {
                                    l4.get().onSatelliteStatus(inFix, count);
                                }
                            }
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    };

    public final boolean isGpsEnabled(Context context) {
        return ((LocationManager) context.getSystemService("location")).isProviderEnabled("gps");
    }

    /**
     * Registers a listener at most once, returning early if the same object is already present.
     * While walking the list it also drops references whose target was collected.
     */
    public void addListener(GpsStatusListener gpsListener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList();
        } else {
            Iterator<WeakReference<GpsStatusListener>> it = this.listeners.iterator();
            while (it.hasNext()) {
                WeakReference<GpsStatusListener> listener = it.next();
                if (listener.get() == null) {
                    it.remove();
                } else if (listener.get() == gpsListener) {
                    return;
                }
            }
        }
        this.listeners.add(new WeakReference<>(gpsListener));
    }

    public List<SatelliteInfo> getSatelliteList() {
        return this.satellites;
    }

    public void onLocationChanged(Location location) {
        // A location from any other provider clears gpsFixed before listeners are told.
        this.gpsFixed = location.getProvider().equals("gps");
        updateListeners();
    }

    /**
     * Stopping first prevents a second registration of the callback. Without fine location
     * permission, tracking stays off.
     */
    public void startTracking() {
        stopTracking();
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            return;
        }
        this.locationManager = (LocationManager) this.context.getSystemService("location");
        this.gnssCallback = createGnssCallback(this.gpsStatusListener);
        this.locationManager.registerGnssStatusCallback(this.gnssCallback);
    }

    /**
     * Does nothing when not tracking. Clearing locationManager also makes later code-4 events
     * report nothing.
     */
    public synchronized void stopTracking() {
        if (this.locationManager == null) {
            return;
        }
        this.locationManager.unregisterGnssStatusCallback(this.gnssCallback);
        this.locationManager = null;
    }

    /**
     * Removes the given listener and any cleared references in one pass. A listener that was never
     * added is simply not found.
     */
    public void removeListener(GpsStatusListener gpsListener) {
        if (this.listeners == null) {
            return;
        }
        Iterator<WeakReference<GpsStatusListener>> it = this.listeners.iterator();
        while (it.hasNext()) {
            WeakReference<GpsStatusListener> listener = it.next();
            if (listener.get() == null || listener.get() == gpsListener) {
                it.remove();
            }
        }
    }

    /**
     * Sends one event to all live listeners: fix acquired if gpsFixed is set, otherwise fix lost
     * while the gps provider is enabled, otherwise stopped.
     */
    public void updateListeners() {
        if (this.listeners == null) {
            return;
        }
        if (this.gpsFixed) {
            for (WeakReference<GpsStatusListener> l : this.listeners) {
                if (l.get() != null) {
                    l.get().onFixAcquired();
                }
            }
        } else if (isGpsEnabled(this.context)) {
            for (WeakReference<GpsStatusListener> l2 : this.listeners) {
                if (l2.get() != null) {
                    l2.get().onFixLost();
                }
            }
        } else {
            for (WeakReference<GpsStatusListener> l3 : this.listeners) {
                if (l3.get() != null) {
                    l3.get().onStop();
                }
            }
        }
    }

    public LocationTracker(Context context) {
        this.context = context;
    }

    /**
     * Adapts GnssStatus events to the GpsStatus.Listener codes so that one switch handles both
     * paths. The argument must be a GpsStatus.Listener, or the cast fails when the callback is
     * created.
     */
    @RequiresApi(api = 24)
    public GnssStatus.Callback createGnssCallback(final Object gpsListener) {
        return new GnssStatus.Callback() {
            public final GpsStatus.Listener listener;

            {
                this.listener = (GpsStatus.Listener) gpsListener;
            }

            @Override
            public void onFirstFix(int ttffMillis) {
                this.listener.onGpsStatusChanged(3);
            }

            @Override
            public void onSatelliteStatusChanged(GnssStatus status) {
                // Reports the used and total counts straight to listeners, bypassing code 4 and
                // the satellites list. Example: 12 visible satellites with 7 used in the fix give
                // onSatelliteStatus(7, 12).
                int count = status.getSatelliteCount();
                int inFix = 0;
                for (int i = 0; i < count; i++) {
                    if (status.usedInFix(i)) {
                        inFix++;
                    }
                }
                if (LocationTracker.this.listeners == null) {
                    return;
                }
                for (WeakReference<GpsStatusListener> l : LocationTracker.this.listeners) {
                    if (l.get() != null) {
                        l.get().onSatelliteStatus(inFix, count);
                    }
                }
            }

            @Override
            public void onStarted() {
                this.listener.onGpsStatusChanged(1);
            }

            @Override
            public void onStopped() {
                this.listener.onGpsStatusChanged(2);
            }
        };
    }

    /**
     * Double-checked locking keeps only the first caller's Context, and later Context arguments
     * are ignored.
     */
    public static LocationTracker getInstance(Context con) {
        if (instance == null) {
            synchronized (LocationTracker.class) {
                if (instance == null) {
                    instance = new LocationTracker(con);
                }
            }
        }
        return instance;
    }
}
