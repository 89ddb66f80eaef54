/*
 * Builds a Monoid for Try<T> from a Monoid<T>: Try.monoid(MO) returns a TryMonoidInstance whose
 * combining operations come from the defaults, backed by MO.
 */
package arrow.core

/** instance arrow.instances.TryMonoidInstance<T> */
fun <T> Try.Companion.monoid(MO: arrow.typeclasses.Monoid<T>, dummy: kotlin.Unit = kotlin.Unit): arrow.instances.TryMonoidInstance<T> = object : arrow.instances.TryMonoidInstance<T> {
    // plain also returns the captured MO, so the defaults reached through it combine with the same
    // monoid as the outer object.
    private val plain = object : arrow.instances.TryMonoidInstance<T> { override fun MO() = MO }

    override fun MO(): arrow.typeclasses.Monoid<T> =MO

    override fun SG(): arrow.typeclasses.Semigroup<T> =
        super.SG()

    override fun empty(): Try<T> =
        super.empty()

    override fun Try<T>.combine(b: Try<T>): Try<T> =
        plain.run { combine(b) }

    override fun Try<T>.maybeCombine(b: Try<T>?): Try<T> =
        plain.run { maybeCombine(b) }

    override fun Try<T>.plus(b: Try<T>): Try<T> =
        plain.run { plus(b) }

    override fun combineAll(vararg elems: Try<T>): Try<T> =
        super.combineAll(*elems)

    // this@combineAll names the collection receiver explicitly inside plain.run.
    override fun kotlin.collections.Collection<Try<T>>.combineAll(): Try<T> =
        plain.run { this@combineAll.combineAll() }

}
