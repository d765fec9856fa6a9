/*
 * A closed range over Comparable bounds, with value equality and start..end text.
 */
package kotlin.ranges

public open class Xo8oI8ooo<T : Comparable<T>> (
    override val start: T,
    override val endInclusive: T
) : ClosedRange<T> {

    /**
     * Any two empty ranges are equal whatever their bounds, so hashCode gives each one -1.
     */
    override fun equals(other: Any?): Boolean =
            (other is Xo8oI8ooo<*>) && (isEmpty() && other.isEmpty() ||
                    start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int =
            if(isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"
}
