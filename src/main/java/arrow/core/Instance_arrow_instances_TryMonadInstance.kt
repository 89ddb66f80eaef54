/*
 * Exposes the monad instance for Try as a companion extension function.
 */
package arrow.core

import arrow.instances.TryMonadInstance

/**
 * Each call builds a new empty object, so TryMonadInstance's own default members supply all
 * behavior.
 */
fun Try.Companion.monad(): TryMonadInstance = object : TryMonadInstance {}
