/*
 * Builds an Id equality instance whose EQ() hands back the caller's Eq for the wrapped type.
 */
package arrow.core

import arrow.instances.IdEqInstance
import arrow.typeclasses.Eq

@Suppress("UNCHECKED_CAST")
inline fun <A> Id.Companion.eq(EQ: Eq<A>, dummy: Unit = Unit): IdEqInstance<A> =
  object : IdEqInstance<A> {
    override fun EQ(): Eq<A> = EQ

  }
