@file:JvmName("Instance_arrow_instances_OptionMonadErrorInstanceKt")

package arrow.core

import arrow.instances.OptionMonadErrorInstance

/**
 * [arrow.instances.OptionMonadErrorInstance] instance definition
 */
fun Option.Companion.monadError(): OptionMonadErrorInstance =
  object : OptionMonadErrorInstance {}
