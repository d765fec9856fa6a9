/*
 * Converts a time value into an apparent equatorial position for that moment. The constructor
 * turns the input into centuries through TimeConversion. It then asks SolarTerms for the apparent
 * ecliptic longitude, the mean and corrected obliquity, the nutation terms and the mean sidereal
 * time. From these it derives all three fields once, so each instance never changes after it is
 * built.
 */
package com.android.mltcode.paycertificationapi;

public final class GeoPosition {
    public final double latitude;
    public final double longitude;
    public final double timeAngle;

    public GeoPosition(double d) {
        double centuries = TimeConversion.INSTANCE.toCenturies(d);
        SolarTerms solarTerms = SolarTerms.INSTANCE;
        double meanLongitude = solarTerms.meanLongitude(centuries);
        double moonLongitude = solarTerms.moonMeanLongitude(centuries);
        double node = solarTerms.ascendingNode(centuries);
        // Converted to radians because the Math trigonometric calls below take radians; obliquity
        // is converted the same way.
        double apparentLongitude = Angles.toRadians(solarTerms.apparentLongitude(centuries, meanLongitude));
        double siderealTime = solarTerms.meanSiderealTime(centuries);
        double nutationLongitude = solarTerms.nutationInLongitude(centuries, meanLongitude, moonLongitude, node);
        double nutationObliquity = solarTerms.nutationInObliquity(centuries, meanLongitude, moonLongitude, node);
        double meanObliquity = solarTerms.meanObliquity(centuries);
        double obliquity = Angles.toRadians(solarTerms.correctedObliquity(centuries, meanObliquity));
        // Standard ecliptic-to-equatorial step for a point on the ecliptic: sin(declination) =
        // sin(obliquity)·sin(longitude), so latitude holds the declination in degrees.
        this.latitude = Angles.toDegrees(Math.asin(Math.sin(obliquity) * Math.sin(apparentLongitude)));
        // atan2 takes the quadrant from the signs of both arguments and returns -180..180 degrees
        // before wrapDegrees360 is applied. The nutation term below is scaled by the cosine of the
        // true obliquity, which is the mean obliquity plus its nutation.
        this.longitude = AngleUtils.INSTANCE.wrapDegrees360(Angles.toDegrees(Math.atan2(Math.cos(obliquity) * Math.sin(apparentLongitude), Math.cos(apparentLongitude))));
        // Sidereal time corrected by the nutation term (given in arc seconds)
        this.timeAngle = siderealTime + nutationLongitude * 3600.0 * Math.cos(Angles.toRadians(meanObliquity + nutationObliquity)) / 3600.0;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final double getTimeAngle() {
        return this.timeAngle;
    }
}
