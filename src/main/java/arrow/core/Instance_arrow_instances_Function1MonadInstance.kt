/*
 * Gives Function1 a monad instance through its companion object.
 */
package arrow.core

import arrow.instances.Function1MonadInstance

/**
 * Each call creates a new object with only interface defaults.
 */
fun <I> Function1.Companion.monad() = object : Function1MonadInstance<I> {}
