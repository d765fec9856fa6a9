/*
 * Holds one workout record as mutable properties and turns a numeric activity mode into a workout
 * type name. Every property has a default, so a record can be built empty and filled in field by
 * field. The companion's private type-name constants can only be reached through the mode lookup.
 */
package com.telnevio.smartv3.biz.fitness_site.fitbit

/**
 * Because this is a data class, equals, hashCode, toString and copy cover all thirteen constructor
 * properties. Two records with the same values compare equal.
 */
data class FitbitWorkout (
    var mName:String = "",

    var mType: String = "",

    var mStartTime: String = "",

    var mElapsedTime: Long = 0,

    var mDescription: String = "",

    var mDistance: Int = 0,

    var mTrainer: Int = 0,

    var mCommute: Int = 0,

    var mStart: Long = 0,

    var mEnd: Long = 0,

    var mMode: Int = 0,

    var mDate: String = "",

    var mCalorie: Int = 0,
)
{
    /**
     * The constants are fixed text values. Only the lookup below gives them to callers, so the
     * returned names are limited to the ones it lists.
     */
    companion object{
        private const val ALPINE_SKI: String="AlpineSki"

        private const val BACKCOUNTRY_SKI: String="BackcountrySki"
        /**
         * This name is also the fallback for any activity mode the lookup does not recognise.
         */
        private const val WORKOUT: String="Workout"

        private const val VELOMOBILE: String="Velomobile"

        private const val RIDE: String="Ride"
        private const val HANDCYCLE: String="Handcycle"

        private const val RUN: String="Run"
        private const val VIRTUAL_RUN: String="VirtualRun"

        private const val HIKE: String="Hike"
        private const val WALK: String="Walk"

        private const val SWIM: String="Swim"

        private const val CROSSFIT: String="Crossfit"
        private const val WEIGHT_TRAINING: String="WeightTraining"

        private const val YOGA: String="Yoga"

        private const val VIRTUAL_RIDE: String="VirtualRide"

        private const val ROLLER_SKI: String="RollerSki"

        private const val NORDIC_SKI: String="NordicSki"

        private const val CANOEING: String="Canoeing"
        private const val ROWING: String="Rowing"

        private const val WHEELCHAIR: String="Wheelchair"

        private const val ELLIPTICAL: String="Elliptical"

        private const val ICE_SKATE: String="IceSkate"

        private const val GOLF: String="Golf"

        private const val INLINE_SKATE: String="InlineSkate"

        private const val KAYAKING: String="Kayaking"

        private const val KITESURF: String="Kitesurf"

        private const val ROCK_CLIMBING: String="RockClimbing"

        private const val SAIL: String="Sail"

        private const val SKATEBOARD: String="Skateboard"

        private const val SNOWBOARD: String="Snowboard"

        private const val SNOWSHOE: String="Snowshoe"

        private const val SOCCER: String="Soccer"

        private const val STAIR_STEPPER: String="StairStepper"

        private const val STAND_UP_PADDLING: String="StandUpPaddling"

        private const val SURFING: String="Surfing"

        private const val WINDSURF: String="Windsurf"

        /** Maps a device activity mode to its workout type name. */
        fun getTypeByActivityMode(activityMode: Int): String {
            // Each listed mode maps to exactly one name. For example, 7 gives "Run" and 14 gives
            // "Yoga". Any other value, including 0 or a negative number, falls through to
            // "Workout".
            return when (activityMode) {
                12 -> WALK
                7 -> RUN
                10 -> RIDE
                11 -> SWIM
                14 -> YOGA
                else -> WORKOUT
            }
        }

    }
}
