// Stand-in for the Health Connect client (not served here): the units of the records.
package androidx.health.connect.client.units

class Mass private constructor(val inKilograms: Double) {
    companion object {
        @JvmStatic fun kilograms(value: Double) = Mass(value)
    }
}

class Length private constructor(val inMeters: Double) {
    companion object {
        @JvmStatic fun meters(value: Double) = Length(value)
    }
}

class Energy private constructor(val inKilocalories: Double) {
    companion object {
        @JvmStatic fun kilocalories(value: Double) = Energy(value)
    }
}

class Velocity private constructor(val inMetersPerSecond: Double) {
    companion object {
        @JvmStatic fun metersPerSecond(value: Double) = Velocity(value)
    }
}
