package arrow.core

import arrow.instances.OptionTraverseInstance

/**
 * Creates a new [arrow.instances.OptionTraverseInstance] on each call.
 */
fun Option.Companion.traverse(): OptionTraverseInstance =
  object : OptionTraverseInstance {}
