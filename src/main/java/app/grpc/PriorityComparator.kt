@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.grpc

import io.grpc.ServiceProviders.PriorityAccessor

/**
 * Orders providers by the priority the accessor gives them, lowest first.
 */
class PriorityComparator<T>(private val accessor: PriorityAccessor<T>) : Comparator<T> {
    override fun compare(first: T, second: T): Int = accessor.getPriority(first).compareTo(accessor.getPriority(second))
}
