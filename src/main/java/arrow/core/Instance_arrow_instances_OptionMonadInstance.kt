/*
 * Exposes Option's monad instance through an extension on its companion.
 */
package arrow.core

import arrow.instances.OptionMonadInstance

/**
 * Each call creates a new object using only the interface's defaults.
 */
fun Option.Companion.monad(): OptionMonadInstance = object : OptionMonadInstance {}
