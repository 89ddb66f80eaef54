/*
 * Builds an Option equality instance around a caller-supplied element Eq.
 */
package arrow.core

import arrow.instances.OptionEqInstance
import arrow.typeclasses.Eq

fun <A> Option.Companion.eq(EQ: Eq<A>, dummy: Unit = Unit): OptionEqInstance<A> =
        object : OptionEqInstance<A> {
            // Hands back the same Eq passed to eq on each call.
            override fun EQ(): Eq<A> = EQ
        }
