/*
 * Supplies type-class instances for Id, which wraps one value, and for Function0 and Function1.
 * Each Id operation unwraps with fix().value, applies the function once and rewraps the result, so
 * map, the folds and traverse all see exactly one element. The Function0 and Function1 instances
 * build new functions instead of running anything, so effects happen only when the result is
 * called.
 */
package arrow.instances

import arrow.Kind
import arrow.core.Eval
import arrow.core.ForFunction0
import arrow.core.ForFunction1
import arrow.core.ForId
import arrow.core.Function0
import arrow.core.Function1
import arrow.core.Id
import arrow.core.fix
import arrow.typeclasses.Applicative
import arrow.typeclasses.Bimonad
import arrow.typeclasses.Comonad
import arrow.typeclasses.Eq
import arrow.typeclasses.Foldable
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import arrow.typeclasses.Show
import arrow.typeclasses.Traverse

interface IdFunctorInstance : Functor<ForId> {
  override fun <A, B> Kind<ForId, A>.map(f: (A) -> B): Id<B> = Id(f(fix().value))
}

interface IdFoldableInstance : Foldable<ForId> {
  override fun <A, B> Kind<ForId, A>.foldLeft(b: B, f: (B, A) -> B): B = f(b, fix().value)

  override fun <A, B> Kind<ForId, A>.foldRight(lb: Eval<B>, f: (A, Eval<B>) -> Eval<B>): Eval<B> = f(fix().value, lb)
}

interface IdTraverseInstance : Traverse<ForId>, IdFunctorInstance, IdFoldableInstance {
  /**
   * Runs f on the single value inside G, then maps Id over G's result, so G's effect is kept:
   * Success(2) becomes Success(Id(2)).
   */
  override fun <G, A, B> Kind<ForId, A>.traverse(AP: Applicative<G>, f: (A) -> Kind<G, B>): Kind<G, Id<B>> =
    AP.run { f(fix().value).map { Id(it) } }
}

interface IdComonadInstance : Comonad<ForId>, IdFunctorInstance {
  override fun <A> Kind<ForId, A>.extract(): A = fix().value

  /**
   * f receives the whole Id, not its value.
   */
  override fun <A, B> Kind<ForId, A>.coflatMap(f: (Kind<ForId, A>) -> B): Id<B> = Id(f(this))
}

interface IdEqInstance<A> : Eq<Id<A>> {
  fun EQ(): Eq<A>

  override fun Id<A>.eqv(b: Id<A>): Boolean = EQ().run { value.eqv(b.value) }
}

interface IdShowInstance<A> : Show<Id<A>>

interface Function0BimonadInstance : Bimonad<ForFunction0> {
  override fun <A> just(a: A): Function0<A> = Function0 { a }

  /**
   * Nothing runs until the result's extract. That call runs this thunk, feeds its value to f and
   * runs the thunk f returns, and every extract reruns the whole chain.
   */
  override fun <A, B> Kind<ForFunction0, A>.flatMap(f: (A) -> Kind<ForFunction0, B>): Function0<B> =
    Function0 { f(extract()).extract() }

  override fun <A> Kind<ForFunction0, A>.extract(): A = fix().f()

  override fun <A, B> Kind<ForFunction0, A>.coflatMap(f: (Kind<ForFunction0, A>) -> B): Function0<B> = Function0 { f(this) }
}

interface Function1MonadInstance<I> : Monad<Kind<ForFunction1, I>> {
  override fun <A> just(a: A): Function1<I, A> = Function1 { _ -> a }

  /**
   * Both the first function and the one chosen by f receive the same input i; i+1 followed by a*i
   * at i=3 gives 4*3 = 12.
   */
  override fun <A, B> Kind<Kind<ForFunction1, I>, A>.flatMap(f: (A) -> Kind<Kind<ForFunction1, I>, B>): Function1<I, B> =
    Function1 { i -> f(fix().f(i)).fix().f(i) }
}
