package kotlin.reflect.full

import kotlin.reflect.jvm.internal.impl.utils.DFS

/** Wraps a function so it can serve as a [DFS.Neighbors] provider. */
internal class KClassesNeighborsAdapter(private val function: (Any?) -> Iterable<Any?>): DFS.Neighbors<Any?> {
    /**
     * Delegates directly with no caching, so each call re-invokes the function for that node.
     */
    override fun getNeighbors(current: Any?): Iterable<Any?> {
        return function(current)
    }
}
