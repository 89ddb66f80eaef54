/*
 * Supplies the Foldable type class instance for Try: Try.foldable() returns an anonymous
 * TryFoldableInstance that overrides its folding, searching, reducing, size and traversal
 * operations explicitly. Callers bring the instance into scope, for example with run, and call
 * these operations as extensions on Kind<ForTry, A>. The effectful variants take a Monad or
 * Applicative for the target type G, which chains or collects the effects each step produces.
 */
package arrow.core

import arrow.Kind

/** instance arrow.instances.TryFoldableInstance */
fun Try.Companion.foldable() = object : arrow.instances.TryFoldableInstance {
    // plain overrides nothing, so its members are the interface defaults. Each override calls
    // through plain.run because inside it an unqualified call such as exists(p) would resolve to
    // that same override and recurse without end. With plain as the innermost receiver, the call
    // reaches the default body instead.
    private val plain = object : arrow.instances.TryFoldableInstance {}

    // Every member forwards to the TryFoldableInstance default through plain, so all behaviour
    // comes from that interface. Each call to foldable() builds a new object.
    override fun <A> Kind<arrow.core.ForTry, A>.exists(p: (A) -> Boolean): Boolean =
        plain.run { exists(p) }

    override fun <A, B> Kind<arrow.core.ForTry, A>.foldLeft(b: B, f: (B, A) -> B): B =
        plain.run { foldLeft(b, f) }

    // foldRight takes and returns Eval, so the right-hand side stays lazy until f forces it.
    override fun <A, B> Kind<arrow.core.ForTry, A>.foldRight(lb: arrow.core.Eval<B>, f: (A, arrow.core.Eval<B>) -> arrow.core.Eval<B>): arrow.core.Eval<B> =
        plain.run { foldRight(lb, f) }

    override fun <A> Kind<arrow.core.ForTry, A>.combineAll(MN: arrow.typeclasses.Monoid<A>): A =
        plain.run { combineAll(MN) }

    override fun <A> Kind<arrow.core.ForTry, A>.find(f: (A) -> Boolean): arrow.core.Option<A> =
        plain.run { find(f) }

    override fun <A> Kind<arrow.core.ForTry, A>.fold(MN: arrow.typeclasses.Monoid<A>): A =
        plain.run { fold(MN) }

    // foldM threads the accumulator z through f, whose result lives in G, so M is needed to chain
    // one step into the next.
    override fun <G, A, B> Kind<arrow.core.ForTry, A>.foldM(M: arrow.typeclasses.Monad<G>, z: B, f: (B, A) -> Kind<G, B>): Kind<G, B> =
        plain.run { foldM(M, z, f) }

    override fun <A, B> Kind<arrow.core.ForTry, A>.foldMap(MN: arrow.typeclasses.Monoid<B>, f: (A) -> B): B =
        plain.run { foldMap(MN, f) }

    // The where clause requires a single tc value that is both a Monad for G, used for chaining,
    // and a Monoid for B, used for combining.
    override fun <G, A, B, TC> Kind<arrow.core.ForTry, A>.foldMapM(tc: TC, f: (A) -> Kind<G, B>): Kind<G, B>
            where TC : arrow.typeclasses.Monad<G>, TC : arrow.typeclasses.Monoid<B> =
        plain.run { foldMapM(tc, f) }

    override fun <A> Kind<arrow.core.ForTry, A>.forAll(p: (A) -> Boolean): Boolean =
        plain.run { forAll(p) }

    override fun <A> Kind<arrow.core.ForTry, A>.get(M: arrow.typeclasses.Monad<Kind<ForEither, A>>, idx: kotlin.Long): arrow.core.Option<A> =
        plain.run { get(M, idx) }

    override fun <A> Kind<arrow.core.ForTry, A>.isEmpty(): Boolean =
        plain.run { isEmpty() }

    override fun <A> Kind<arrow.core.ForTry, A>.nonEmpty(): Boolean =
        plain.run { nonEmpty() }

    override fun <A> Kind<arrow.core.ForTry, A>.reduceLeftOption(f: (A, A) -> A): arrow.core.Option<A> =
        plain.run { reduceLeftOption(f) }

    override fun <A, B> Kind<arrow.core.ForTry, A>.reduceLeftToOption(f: (A) -> B, g: (B, A) -> B): arrow.core.Option<B> =
        plain.run { reduceLeftToOption(f, g) }

    override fun <A> Kind<arrow.core.ForTry, A>.reduceRightOption(f: (A, arrow.core.Eval<A>) -> arrow.core.Eval<A>): arrow.core.Eval<arrow.core.Option<A>> =
        plain.run { reduceRightOption(f) }

    override fun <A, B> Kind<arrow.core.ForTry, A>.reduceRightToOption(f: (A) -> B, g: (A, arrow.core.Eval<B>) -> arrow.core.Eval<B>): arrow.core.Eval<arrow.core.Option<B>> =
        plain.run { reduceRightToOption(f, g) }

    override fun <G, A> Kind<arrow.core.ForTry, Kind<G, A>>.sequence_(ag: arrow.typeclasses.Applicative<G>): Kind<G, kotlin.Unit> =
        plain.run { sequence_(ag) }

    // The count is a Long built with the supplied Monoid<Long>, so the result depends on how MN
    // combines values.
    override fun <A> Kind<arrow.core.ForTry, A>.size(MN: arrow.typeclasses.Monoid<kotlin.Long>): kotlin.Long =
        plain.run { size(MN) }

    override fun <G, A, B> Kind<arrow.core.ForTry, A>.traverse_(GA: arrow.typeclasses.Applicative<G>, f: (A) -> Kind<G, B>): Kind<G, kotlin.Unit> =
        plain.run { traverse_(GA, f) }

}
