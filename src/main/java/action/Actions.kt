package action

object Actions {
    /** What [producer] gives, run now when [now], else the producer itself to run later. */
    @JvmStatic
    fun build(now: Boolean, producer: () -> Any?): Any? = if (now) producer() else producer
}
