/*
 * Adapts a semigroup for A into a Try semigroup and forwards plus and maybeCombine to a fresh
 * instance built on each call.
 */
package arrow.instances.try_.semigroup

import arrow.core.Try
import arrow.instances.TrySemigroupInstance
import arrow.typeclasses.Semigroup

@JvmName("plus")
fun <A> Try<A>.plus(SG: Semigroup<A>, b: Try<A>): Try<A> =
        Try.semigroup<A>(SG).run { this@plus.plus(b) }

@JvmName("maybeCombine")
fun <A> Try<A>.maybeCombine(SG: Semigroup<A>, b: Try<A>): Try<A> =
        Try.semigroup<A>(SG).run { this@maybeCombine.maybeCombine(b) }

fun <A> Try.Companion.semigroup(SG: Semigroup<A>):
        TrySemigroupInstance<A> = object : TrySemigroupInstance<A> {
    override fun SG(): Semigroup<A> = SG
}
