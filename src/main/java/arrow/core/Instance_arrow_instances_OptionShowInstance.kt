package arrow.core

import arrow.instances.OptionShowInstance

/**
 * [Show] instance definition for [Option]
 * @receiver companion object of Option data type.
 * @returns [Show] instance for a given [Option].
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <A> Option.Companion.show(): OptionShowInstance<A> = object : OptionShowInstance<A> {}
