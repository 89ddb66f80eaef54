/*
 * Defines Foldable, which builds queries and reductions from the two folds an instance supplies,
 * and Traverse, which adds traverse on top of Functor and Foldable. Most defaults go through
 * foldLeft, which visits every element even after the answer is known; only the combining lambdas
 * skip work. The monadic variants thread a value of G through flatMap.
 */
package arrow.typeclasses

import arrow.Kind
import arrow.core.Eval
import arrow.core.ForEither
import arrow.core.Left
import arrow.core.None
import arrow.core.Option
import arrow.core.Right
import arrow.core.Some
import arrow.core.fix

interface Foldable<F> {
  fun <A, B> Kind<F, A>.foldLeft(b: B, f: (B, A) -> B): B

  fun <A, B> Kind<F, A>.foldRight(lb: Eval<B>, f: (A, Eval<B>) -> Eval<B>): Eval<B>

  fun <A, B> Kind<F, A>.foldMap(MN: Monoid<B>, f: (A) -> B): B = MN.run { foldLeft(empty()) { b, a -> b.combine(f(a)) } }

  fun <A> Kind<F, A>.fold(MN: Monoid<A>): A = foldMap(MN) { it }

  fun <A> Kind<F, A>.combineAll(MN: Monoid<A>): A = fold(MN)

  /**
   * Maps each element to 1L and sums the results, so a Success counts as 1 and a Failure as 0.
   */
  fun <A> Kind<F, A>.size(MN: Monoid<Long>): Long = foldMap(MN) { 1L }

  fun <A> Kind<F, A>.isEmpty(): Boolean = foldLeft(true) { _, _ -> false }

  fun <A> Kind<F, A>.nonEmpty(): Boolean = !isEmpty()

  fun <A> Kind<F, A>.exists(p: (A) -> Boolean): Boolean = foldLeft(false) { b, a -> b || p(a) }

  fun <A> Kind<F, A>.forAll(p: (A) -> Boolean): Boolean = foldLeft(true) { b, a -> b && p(a) }

  /**
   * Keeps the first match; once found is a Some, f is not called again.
   */
  fun <A> Kind<F, A>.find(f: (A) -> Boolean): Option<A> =
    foldLeft(None as Option<A>) { found, a -> if (found is None && f(a)) Some(a) else found }

  /**
   * The first element goes through f, each later one through g together with the accumulator; with
   * no elements the result is None.
   */
  fun <A, B> Kind<F, A>.reduceLeftToOption(f: (A) -> B, g: (B, A) -> B): Option<B> =
    foldLeft(None as Option<B>) { acc, a -> Some(acc.fold({ f(a) }) { g(it, a) }) }

  fun <A> Kind<F, A>.reduceLeftOption(f: (A, A) -> A): Option<A> = reduceLeftToOption({ it }, f)

  /**
   * Takes the result from the right before building this element's Some, so the rightmost element
   * goes through f and every other element through g.
   */
  fun <A, B> Kind<F, A>.reduceRightToOption(f: (A) -> B, g: (A, Eval<B>) -> Eval<B>): Eval<Option<B>> =
    foldRight(Eval { None as Option<B> }) { a, lb -> Eval { Some(lb.value().fold({ f(a) }) { g(a, Eval { it }).value() }) } }

  fun <A> Kind<F, A>.reduceRightOption(f: (A, Eval<A>) -> Eval<A>): Eval<Option<A>> = reduceRightToOption({ it }, f)

  /**
   * Seeds with just(z) and binds each element in turn, so a G that short-circuits stops calling f
   * after its first stop.
   */
  fun <G, A, B> Kind<F, A>.foldM(M: Monad<G>, z: B, f: (B, A) -> Kind<G, B>): Kind<G, B> =
    M.run { foldLeft(just(z)) { gb, a -> gb.flatMap { f(it, a) } } }

  fun <G, A, B, TC> Kind<F, A>.foldMapM(tc: TC, f: (A) -> Kind<G, B>): Kind<G, B>
    where TC : Monad<G>, TC : Monoid<B> = tc.run { foldM(tc, empty()) { b, a -> f(a).map { b.combine(it) } } }

  /**
   * Uses the Either monad as an early exit: Right carries the running index and Left the element
   * found at idx, which later flatMaps skip. idx 0 on Success(2) gives Left(2), which becomes
   * Some(2).
   */
  fun <A> Kind<F, A>.get(M: Monad<Kind<ForEither, A>>, idx: Long): Option<A> =
    foldM(M, 0L) { i, a -> if (i == idx) Left(a) else Right(i + 1) }.fix().let { if (it is Left) Some(it.a) else None }

  /**
   * With Monad's default ap, acc's effect runs before f(a)'s; the lambda discards the B and keeps
   * Unit.
   */
  fun <G, A, B> Kind<F, A>.traverse_(GA: Applicative<G>, f: (A) -> Kind<G, B>): Kind<G, Unit> =
    GA.run { foldLeft(just(Unit)) { acc, a -> f(a).ap(acc.map { u -> { _: B -> u } }) } }

  fun <G, A> Kind<F, Kind<G, A>>.sequence_(ag: Applicative<G>): Kind<G, Unit> = traverse_(ag) { it }
}

interface Traverse<F> : Functor<F>, Foldable<F> {
  fun <G, A, B> Kind<F, A>.traverse(AP: Applicative<G>, f: (A) -> Kind<G, B>): Kind<G, Kind<F, B>>

  fun <G, A> Kind<F, Kind<G, A>>.sequence(AP: Applicative<G>): Kind<G, Kind<F, A>> = traverse(AP) { it }
}
