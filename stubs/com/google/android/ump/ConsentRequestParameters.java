// Stand-in for Google UMP consent (com.google.android.ump): the parameters of a consent request.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final ConsentDebugSettings debugSettings;

    private ConsentRequestParameters(ConsentDebugSettings debugSettings) { this.debugSettings = debugSettings; }

    public ConsentDebugSettings getConsentDebugSettings() { return debugSettings; }

    public static class Builder {
        private ConsentDebugSettings debugSettings;
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { debugSettings = settings; return this; }
        public Builder setTagForUnderAgeOfConsent(boolean tag) { return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(debugSettings); }
    }
}
