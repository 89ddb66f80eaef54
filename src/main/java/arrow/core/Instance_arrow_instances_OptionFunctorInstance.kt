/*
 * Each call builds a new OptionFunctorInstance using only interface defaults.
 */
package arrow.core

import arrow.instances.OptionFunctorInstance

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun Option.Companion.functor(): OptionFunctorInstance = object : OptionFunctorInstance {}
