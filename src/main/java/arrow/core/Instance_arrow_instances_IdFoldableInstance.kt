/*
 * Gives Id's companion a foldable() factory returning an anonymous IdFoldableInstance that
 * overrides nothing.
 */
package arrow.core

import arrow.instances.IdFoldableInstance

@Suppress("UNCHECKED_CAST")
inline fun Id.Companion.foldable(): IdFoldableInstance =
  object : IdFoldableInstance {

  }
