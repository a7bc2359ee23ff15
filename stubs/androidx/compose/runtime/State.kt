// Stands in for androidx.compose.runtime's state holders; every write schedules one recomposition.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
}

interface LongState : State<Long> {
    val longValue: Long
    override val value: Long get() = longValue
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
    override var value: Long
        get() = longValue
        set(v) { longValue = v }
}

interface FloatState : State<Float> {
    val floatValue: Float
    override val value: Float get() = floatValue
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
    override var value: Float
        get() = floatValue
        set(v) { floatValue = v }
}

/** The one MutableFloatState implementation. */
class SnapshotMutableFloatStateImpl(value: Float) : MutableFloatState {
    /**
     * Holds the value directly with no snapshot isolation, unlike Compose, where a write inside a
     * snapshot stays private until the snapshot is applied.
     */
    private var current = value
    override var floatValue: Float
        get() = current
        set(v) {
            if (current != v) {
                current = v
                v0.q_2.stateWritten()
            }
        }
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

/** The one MutableState implementation; it is also the machine-named v0.y0_2. */
class SnapshotMutableStateImpl<T>(
    value: T,
    @JvmField val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
) : v0.y0_2<T> {
    private var current: T = value
    override var value: T
        get() = current
        set(v) {
            if (!policy.equivalent(current, v)) {
                current = v
                v0.q_2.stateWritten()
            }
        }

    override fun toString(): String = "MutableState(value=$current)"
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

fun mutableIntStateOf(value: Int): MutableIntState = v0.d1_2(value)

fun mutableLongStateOf(value: Long): MutableLongState = v0.e1_2(value)

fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatStateImpl(value)

/**
 * Recomputes on every read, unlike Compose, which caches the result until a state it read changes.
 */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}
