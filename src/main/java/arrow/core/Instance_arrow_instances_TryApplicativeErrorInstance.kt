/*
 * Gives Try's companion a factory for its applicative-error instance.
 */
package arrow.core

import arrow.instances.TryApplicativeErrorInstance

/**
 * Each call creates a new, empty anonymous object, so all behavior comes from the interface.
 */
fun Try.Companion.applicativeError(): TryApplicativeErrorInstance =
    object : TryApplicativeErrorInstance {}
