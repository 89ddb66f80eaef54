/*
 * Exposes a Traverse instance for Id through an extension on its companion.
 */
package arrow.core

import arrow.instances.IdTraverseInstance

fun Id.Companion.traverse(): IdTraverseInstance = object : IdTraverseInstance {}
