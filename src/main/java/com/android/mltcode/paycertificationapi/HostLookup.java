package com.android.mltcode.paycertificationapi;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * {@link StringLookup} providing access to elements of the local
 * host.
 *
 */
public final class HostLookup extends StringLookup {
    /**
     * Defines the singleton for this class.
     */
    public static final HostLookup INSTANCE = new HostLookup();

    /**
     * {@inheritDoc}
     */
    @Override
    public String lookup(final String key) {
        // A null key returns null without resolving the local host.
        if (key == null) {
            return null;
        }

        // Each call resolves the local host again; nothing is cached.
        try {
            switch (key) {
                case "name":
                    return InetAddress.getLocalHost().getHostName();
                case "canonical-name":
                    return InetAddress.getLocalHost().getCanonicalHostName();
                case "address":
                    return InetAddress.getLocalHost().getHostAddress();
            }
            // Unknown keys throw. Only a failed host resolution turns into null.
            throw new IllegalArgumentException(key);
        } catch (final UnknownHostException e) {
            // local host could not be resolved
        }
        return null;
    }
}
