/*
 * Wraps a caller-supplied Semigroup into a new OptionMonoidInstance on each call.
 */
package arrow.core

import arrow.instances.OptionMonoidInstance
import arrow.typeclasses.Semigroup

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <A> Option.Companion.monoid(SG: Semigroup<A>, dummy: Unit = Unit): OptionMonoidInstance<A> = object : OptionMonoidInstance<A> {
  // Hands back the captured argument; other members use interface defaults.
  override fun SG(): Semigroup<A> = SG
}
