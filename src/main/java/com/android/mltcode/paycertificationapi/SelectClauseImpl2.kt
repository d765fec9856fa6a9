/*
 * Holds a select clause's state object with its register, process and optional
 * cancellation-handler factory functions. Each function receives the state and the parameter, and
 * the factory defaults to null.
 */
package com.android.mltcode.paycertificationapi

internal class SelectClauseImpl2<P, Q>(
    override val state: Any,
    override val registerFn: (
        state:  Any,
        instance: SelectInstance<*>,
        param:  Any?)
    -> Unit,
    override val processFn: (
        state: Any,
        param: Any?,
        clauseResult: Any?) -> Any?,
    override val onCancellationConstructor: ((
        instance: SelectInstance<*>,
        state:  Any?,
        param:  Any?)
    -> (cause: Throwable) -> Unit)? = null
) : SelectClause2<P, Q>
