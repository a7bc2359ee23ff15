/*
 * Static helpers with no shared state: name-to-ordinal and number-to-name lookups, steps that fold
 * one value into a running hash, StringBuilder concatenation shortcuts, and small composer steps.
 * Each method works alone, taking everything it needs as arguments. The composer helpers pair
 * their calls in a fixed order, such as the two calls around a resource read or storing a
 * remembered value before applying.
 */
package app.util2

import io.ktor.util.collections.ConcurrentMap
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import zb.k0_2 as StringResources
import app.layout.BranchSpacing
import app.core.holder.TaggedHolder
import v0.q_2 as ComposerHandle
import app.model.PackedValue
import app.state.RememberedHolder

/**
 * 公共工具类。
 */
object CommonUtils {

    // 按名称取 GradientSpread 的序号（从 1 开始）
    @JvmStatic
    fun gradientSpreadOrdinal(name: String?): Int {
        // A null name fails with NullPointerException instead of mapping to any ordinal.
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        // Matching is exact and case-sensitive: "pad" gives 1, "reflect" 2 and "repeat" 3, while
        // "Pad" or "" falls through to the IllegalArgumentException.
        if (name == "pad") {
            return 1
        }
        if (name == "reflect") {
            return 2
        }
        if (name != "repeat") {
            throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread." + name)
        }
        return 3
    }

    // [hash工具类]

    @JvmStatic
    fun hashFloat(hash: Int, value: Float, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    /**
     * Each hash helper adds the value's hashCode to the running hash and then multiplies, one step
     * of a rolling hash; for example hash 1, value 2 and multiplier 31 give (2 + 1) * 31 = 93. Int
     * overflow wraps silently.
     */
    @JvmStatic
    fun hashInt(value: Int, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    /**
     * A Long's hashCode XORs its high and low 32-bit halves before the add.
     */
    @JvmStatic
    fun hashLong(hash: Int, multiplier: Int, value: Long): Int = (value.hashCode() + hash) * multiplier

    /**
     * A Boolean contributes 1231 for true and 1237 for false.
     */
    @JvmStatic
    fun hashBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (value.hashCode() + hash) * multiplier

    /**
     * The list's hashCode depends on its elements and their order.
     */
    @JvmStatic
    fun hashList(list: List<*>, hash: Int, multiplier: Int): Int = (list.hashCode() + hash) * multiplier

    /**
     * Builds, but does not throw, a ClassCastException with no message.
     */
    @JvmStatic
    fun newClassCastException(value: Any): ClassCastException {
        return ClassCastException()
    }

    @JvmStatic
    fun putPackedValue(value: Long, map: ConcurrentMap<Int?, PackedValue>, key: Int?, result: Int): Int? {
        // put replaces any earlier entry under the same key, and result is returned unchanged
        // whatever the map held.
        map.put(key, PackedValue(value))
        return result
    }

	/*
	* 基础工具
	* */

    @JvmStatic
    fun intToString(value: Int): String {
        return "$value"
    }

    @JvmStatic
    fun wrapInt(value: Int, prefix: String, suffix: String): String {
        // For example, 5 with "[" and "]" gives "[5]".
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun appendIntAndString(value: Int, text: String?, builder: StringBuilder): String {
        // The caller's builder is mutated, so the returned string also contains whatever it
        // already held; a null text appends "null".
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun wrapObject(prefix: String, value: Any?, suffix: Char): String {
        // A null value appends the text "null".
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, text: String?, suffix: Char): String {
        builder.append(text)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    // 在一个分组内读取字符串资源
    @JvmStatic
    fun groupedString(composer: ComposerHandle, groupKey: Int, resId: Int, resComposer: ComposerHandle): String {
        // The Z and p(false) calls bracket the resource read so that, as the comment above says,
        // it happens inside one group; removing either call leaves them unpaired.
        composer.Z(groupKey)
        val text = StringResources.E(resId, resComposer)
        composer.p(false)
        return text
    }

    @JvmStatic
    fun wrapIntBuilder(value: Int, prefix: String, suffix: String?): StringBuilder {
        // Returns the builder instead of a String so callers can keep appending.
        return StringBuilder(prefix).append(value).append(suffix)
    }

    @JvmStatic
    fun buildWithTwoInts(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder {
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    }

    @JvmStatic
    fun buildFromStrings(first: String, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder {
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
    }

    @JvmStatic
    fun rememberNewHolder(composer: ComposerHandle): RememberedHolder {
        // A fresh holder is created and stored as the remembered value on every call; no earlier
        // remembered value is read.
        val holder = RememberedHolder()
        composer.updateRememberedValue(holder)
        return holder
    }

    @JvmStatic
    fun mutablePropertyReference(owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory) =
        factory.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

    @JvmStatic
    fun updateAndApply(value: Int, composer: ComposerHandle, applyValue: Int, block: BranchSpacing) {
        // The value is stored as remembered before apply runs with the block.
        composer.updateRememberedValue(value)
        composer.apply(applyValue, block)
    }

    /** Like [updateAndApply], with the node setter in its compiled form. */
    @JvmStatic
    fun updateHash(value: Int, composer: androidx.compose.runtime.Composer, applyValue: Int, setter: Any?) {
        // Same order as updateAndApply: remember first, then pass the setter through
        // ComposeSetter.set.
        composer.updateRememberedValue(value)
        v0.ComposeSetter.set(applyValue, setter, composer)
    }

    // [指定拼接类]

    @JvmStatic
    fun appendFourStrings(first: String?, second: String?, third: String?, fourth: String?, builder: StringBuilder) {
        // Returns nothing; the caller reads the result from the builder.
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    // [指定拼接类]

    @JvmStatic
    fun appendPackedValue(builder: StringBuilder, suffix: String?, value: Long) {
        // The formatted packed value goes first, then the suffix.
        builder.append(PackedValue.format(value) as Any)
        builder.append(suffix)
    }

    @JvmStatic
    fun resetAndSetDuration(holder: TaggedHolder, duration: Long) {
        // The pointer is reset before the new duration is set.
        holder.pointer.reset()
        holder.setDuration(duration)
    }

    // 按序号返回标记类型的名称
    @JvmStatic
    fun tokenName(type: Int): String = when (type) {
        // Numbers 1 to 21 map to names, from 1 → "Alias" to 21 → "Value"; any other number, such
        // as 0 or 22, gives the four-letter string "null", not a null reference.
        1 -> "Alias"
        2 -> "Anchor"
        3 -> "BlockEnd"
        4 -> "BlockEntry"
        5 -> "BlockMappingStart"
        6 -> "BlockSequenceStart"
        7 -> "Directive"
        8 -> "DocumentEnd"
        9 -> "DocumentStart"
        10 -> "FlowEntry"
        11 -> "FlowMappingEnd"
        12 -> "FlowMappingStart"
        13 -> "FlowSequenceEnd"
        14 -> "FlowSequenceStart"
        15 -> "Key"
        16 -> "Scalar"
        17 -> "StreamEnd"
        18 -> "StreamStart"
        19 -> "Tag"
        20 -> "Comment"
        21 -> "Value"
        else -> "null"
    }
}
