/*
 * Declares Eq, Show, Semigroup and Monoid. Show defaults to toString, and each form of Monoid's
 * combineAll folds left starting from empty().
 */
package arrow.typeclasses

interface Eq<in F> {
  fun F.eqv(b: F): Boolean
}

interface Show<in A> {
  fun A.show(): String = toString()
}

interface Semigroup<A> {
  fun A.combine(b: A): A

  /**
   * A null b leaves this unchanged.
   */
  fun A.maybeCombine(b: A?): A = if (b == null) this else combine(b)

  fun A.plus(b: A): A = combine(b)
}

interface Monoid<A> : Semigroup<A> {
  fun empty(): A

  fun combineAll(vararg elems: A): A = elems.asList().combineAll()

  fun Collection<A>.combineAll(): A = fold(empty()) { acc, a -> acc.combine(a) }

  fun combineAll(elems: List<A>): A = elems.combineAll()
}
