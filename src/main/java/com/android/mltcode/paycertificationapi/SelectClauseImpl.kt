/*
 * Holds a select clause's object, registration function and optional cancellation constructor,
 * with IoII() as its fixed result handler.
 */
package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.selects.IoII

internal class SelectClauseImpl(
    override val clauseObject: Any,
    override val regFunction: RegistrationFunction,
    override val onCancellation: OnCancellationConstructor? = null
) : SelectClause1 {
    override val defaultHandler: ProcessResultFunction = IoII()
}
