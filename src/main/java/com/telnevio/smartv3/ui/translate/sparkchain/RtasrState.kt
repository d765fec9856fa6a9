/*
 * Models three states, Idle, Transferring and Error, each overriding toString with a fixed
 * uppercase label.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

sealed class RtasrState {
    data object Idle : RtasrState() {
        override fun toString(): String {
            return "IDLE"
        }
    }

    data object Transferring : RtasrState() {
        override fun toString(): String {
            return "TRANSFERRING"
        }
    }

    /**
     * Both fields are nullable, so the label can read ERROR(code=null, msg=null).
     */
    data class Error(val code: Int?, val message: String?) : RtasrState() {
        override fun toString(): String {
            return "ERROR(code=$code, msg=$message)"
        }
    }
}
