/*
 * Implements the type classes for Option by folding over None and Some. None short-circuits every
 * mapping, binding and traversal, while Some hands its value to the given function. The error
 * instance treats None as the only error and gives it Unit as its payload. The Eq and Semigroup
 * instances get the element's instance from EQ() or SG(), which implementers supply.
 */
package arrow.instances

import arrow.Kind
import arrow.core.Eval
import arrow.core.ForOption
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.fix
import arrow.typeclasses.Applicative
import arrow.typeclasses.Eq
import arrow.typeclasses.Foldable
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import arrow.typeclasses.MonadError
import arrow.typeclasses.Monoid
import arrow.typeclasses.Semigroup
import arrow.typeclasses.Show
import arrow.typeclasses.Traverse

interface OptionFunctorInstance : Functor<ForOption> {
  override fun <A, B> Kind<ForOption, A>.map(f: (A) -> B): Option<B> = fix().fold({ None }, { Some(f(it)) })
}

interface OptionMonadInstance : Monad<ForOption> {
  override fun <A> just(a: A): Option<A> = Some(a)

  /**
   * f's result is returned as is, so f may turn a Some into None.
   */
  override fun <A, B> Kind<ForOption, A>.flatMap(f: (A) -> Kind<ForOption, B>): Option<B> = fix().fold({ None }, { f(it).fix() })
}

interface OptionMonadErrorInstance : MonadError<ForOption, Unit>, OptionMonadInstance {
  override fun <A> raiseError(e: Unit): Option<A> = None

  /**
   * Recovery calls f(Unit) only for None; a Some is kept.
   */
  override fun <A> Kind<ForOption, A>.handleErrorWith(f: (Unit) -> Kind<ForOption, A>): Option<A> = fix().fold({ f(Unit).fix() }, { Some(it) })
}

interface OptionFoldableInstance : Foldable<ForOption> {
  override fun <A, B> Kind<ForOption, A>.foldLeft(b: B, f: (B, A) -> B): B = fix().fold({ b }, { f(b, it) })

  override fun <A, B> Kind<ForOption, A>.foldRight(lb: Eval<B>, f: (A, Eval<B>) -> Eval<B>): Eval<B> = fix().fold({ lb }, { f(it, lb) })
}

interface OptionTraverseInstance : Traverse<ForOption>, OptionFunctorInstance, OptionFoldableInstance {
  /**
   * None never calls f and becomes just(None) in G. For a Some, f's effect decides the outcome, so
   * a Failure or None from f becomes the whole result.
   */
  override fun <G, A, B> Kind<ForOption, A>.traverse(AP: Applicative<G>, f: (A) -> Kind<G, B>): Kind<G, Option<B>> =
    AP.run { fix().fold({ just(None) }, { f(it).map { b -> Some(b) } }) }
}

interface OptionEqInstance<A> : Eq<Option<A>> {
  fun EQ(): Eq<A>

  /**
   * Two Somes compare their values through EQ(); any other pair is equal only when both sides are
   * None.
   */
  override fun Option<A>.eqv(b: Option<A>): Boolean =
    if (this is Some && b is Some) EQ().run { t.eqv(b.t) } else this is None && b is None
}

interface OptionShowInstance<A> : Show<Option<A>>

interface OptionSemigroupInstance<A> : Semigroup<Option<A>> {
  fun SG(): Semigroup<A>

  /**
   * Two Somes combine their values. If either side is None, the result is the other operand, so
   * None acts as the identity and empty() can return it.
   */
  override fun Option<A>.combine(b: Option<A>): Option<A> =
    if (this is Some && b is Some) Some(SG().run { t.combine(b.t) }) else if (this is None) b else this
}

interface OptionMonoidInstance<A> : Monoid<Option<A>>, OptionSemigroupInstance<A> {
  override fun empty(): Option<A> = None
}
