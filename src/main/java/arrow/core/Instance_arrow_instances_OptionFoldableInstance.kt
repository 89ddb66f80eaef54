/*
 * Each call builds a new OptionFoldableInstance using only interface defaults.
 */
package arrow.core

import arrow.instances.OptionFoldableInstance

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun Option.Companion.foldable(): OptionFoldableInstance = object : OptionFoldableInstance {}
