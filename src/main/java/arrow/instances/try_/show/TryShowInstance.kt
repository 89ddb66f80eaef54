/*
 * Supplies a Try show instance with an empty body, so all its behaviour is inherited.
 */
package arrow.instances.try_.show

import arrow.core.Try
import arrow.instances.TryShowInstance

fun <A> Try.Companion.show(): TryShowInstance<A> =
        object : TryShowInstance<A> {}
