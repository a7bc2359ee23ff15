@file:JvmName("ConfigKt")

package config

/** The configuration the commit menu takes a snapshot of when it builds its entries. */
class Config

/** The app's one configuration. */
@JvmField
val current = Config()
