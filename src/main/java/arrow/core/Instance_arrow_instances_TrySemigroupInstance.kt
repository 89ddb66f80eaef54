/*
 * Builds a Semigroup for Try<T>: Try.semigroup(SG) returns a TrySemigroupInstance whose combine,
 * maybeCombine and plus forward to the defaults.
 */
package arrow.core

/** instance arrow.instances.TrySemigroupInstance<T> */
fun <T> Try.Companion.semigroup(SG: arrow.typeclasses.Semigroup<T>, dummy: kotlin.Unit = kotlin.Unit): arrow.instances.TrySemigroupInstance<T> = object : arrow.instances.TrySemigroupInstance<T> {
    // plain reports the captured SG as well, so forwarded calls combine inner values with the
    // caller's semigroup.
    private val plain = object : arrow.instances.TrySemigroupInstance<T> { override fun SG() = SG }

    override fun SG(): arrow.typeclasses.Semigroup<T> =SG

    override fun Try<T>.combine(b: Try<T>): Try<T> =
        plain.run { combine(b) }

    override fun Try<T>.maybeCombine(b: Try<T>?): Try<T> =
        plain.run { maybeCombine(b) }

    override fun Try<T>.plus(b: Try<T>): Try<T> =
        plain.run { plus(b) }

}
