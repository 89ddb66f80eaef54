package arrow.core

import arrow.instances.TryEqInstance
import arrow.typeclasses.Eq

/**
 * Creates a new [arrow.instances.TryEqInstance] from the given [Eq] instances on each call.
 */
fun <A> Try.Companion.eq(EQT: Eq<Throwable>, EQA: Eq<A>, dummy: Unit = Unit): TryEqInstance<A> =
  object : TryEqInstance<A> {
    // Returns the captured function parameter, not a recursive call to itself.
    override fun EQT(): Eq<Throwable> = EQT

    override fun EQA(): Eq<A> = EQA
  }
