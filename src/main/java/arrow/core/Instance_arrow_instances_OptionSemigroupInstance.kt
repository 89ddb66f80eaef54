/*
 * Wraps a caller-supplied Semigroup into a new OptionSemigroupInstance on each call.
 */
package arrow.core

import arrow.instances.OptionSemigroupInstance
import arrow.typeclasses.Semigroup

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <A> Option.Companion.semigroup(SG: Semigroup<A>, dummy: Unit = Unit): OptionSemigroupInstance<A> = object : OptionSemigroupInstance<A> {
  // Returns the captured argument unchanged; every other member comes from interface defaults.
  override fun SG(): Semigroup<A> = SG
}
