/*
 * Adapts a monoid for A into a Try monoid and sends combineAll calls through a new instance built
 * on each call.
 */
package arrow.instances.try_.monoid

import arrow.core.Try
import arrow.instances.TryMonoidInstance
import arrow.typeclasses.Monoid

@JvmName("combineAll")
fun <A> Collection<Try<A>>.combineAll(MO: Monoid<A>): Try<A> =
        Try.monoid<A>(MO).run { this@combineAll.combineAll() }

@JvmName("combineAll")
fun <A> combineAll(MO: Monoid<A>, elems: List<Try<A>>): Try<A> =
        Try.monoid<A>(MO).combineAll(elems)

/**
 * The anonymous instance only returns MO, so its combining behaviour is inherited from
 * TryMonoidInstance.
 */
fun <A> Try.Companion.monoid(MO: Monoid<A>): TryMonoidInstance<A> = object :
        TryMonoidInstance<A> {
    override fun MO(): Monoid<A> = MO
}
