/*
 * Provides Try's monad-error instance through a companion extension that returns an empty
 * anonymous implementation.
 */
package arrow.core

import arrow.instances.TryMonadErrorInstance

/**
 * Each call creates a new object.
 */
@Suppress("UNUSED_PARAMETER")
fun Try.Companion.monadError(): TryMonadErrorInstance = object : TryMonadErrorInstance {}
