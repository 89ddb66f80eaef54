/*
 * Tests top-level Try helpers imported from per-type-class packages, which take the element Monoid
 * as an explicit argument instead of relying on a run scope.
 */
package arrow.instances.try_

import arrow.core.Success
import arrow.core.Try
import arrow.core.intSum
import arrow.instances.try_.monoid.combineAll
import arrow.instances.try_.semigroup.maybeCombine
import arrow.instances.try_.semigroup.plus
import arrow.instances.try_.show.show
import kotlin.test.Test
import kotlin.test.assertEquals

class TryPackageInstancesTest {
  @Test
  fun monoid() {
    val list = listOf(Success(1), Success(2))
    // The extension form and the function form both sum 1 + 2 into Success(3).
    assertEquals(Success(3), list.combineAll(intSum))
    assertEquals(Success(3), combineAll(intSum, list))
  }

  @Test
  fun semigroup() {
    assertEquals(Success(3), Success(1).plus(intSum, Success(2)))
    assertEquals(Success(3), Success(1).maybeCombine(intSum, Success(2)))
  }

  @Test
  fun show() = assertEquals("Success(value=1)", Try.show<Int>().run { Success(1).show() })
}
