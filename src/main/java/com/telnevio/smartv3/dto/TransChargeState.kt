/*
 * Models three charge states as sealed singletons, so a when over TransChargeState covering
 * NormalState, WarnState and ErrorState is exhaustive. Each object overrides equals, hashCode and
 * toString with fixed results.
 */
package com.telnevio.smartv3.dto

import androidx.annotation.Keep

@Keep
sealed class TransChargeState {
    object NormalState : TransChargeState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Falls back to a type check, so a second instance of this object still compares
            // equal.
            return other is NormalState
        }

        override fun hashCode(): Int {
            // A constant hash stays consistent with the type-based equals.
            return 2066642645
        }

        override fun toString(): String {
            // Gives a short uppercase label instead of the default class-based text.
            return "NORMAL"
        }
    }

    object WarnState : TransChargeState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is WarnState
        }

        override fun hashCode(): Int {
            return 1584526324
        }

        override fun toString(): String {
            return "WARN"
        }
    }

    object ErrorState : TransChargeState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is ErrorState
        }

        override fun hashCode(): Int {
            return 1859558970
        }

        override fun toString(): String {
            return "ERROR"
        }
    }
}
