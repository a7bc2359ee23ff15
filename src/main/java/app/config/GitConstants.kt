/*
 * Shared constants: date formatters, an all-zero object id, one coroutine mutex for file work,
 * hash-checking regexes, display labels, config keys, and decimal byte-size thresholds with their
 * suffixes.
 */
package app.config

import com.github.veldevik.core.Oid
import kotlinx.coroutines.sync.Mutex
import java.time.format.DateTimeFormatter

val DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

val COMPACT_DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")

val COMPACT_MINUTE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm")
val ZERO_OID: Oid = Oid.of("0000000000000000000000000000000000000000")
/**
 * A kotlinx Mutex is not reentrant, so code already holding it must not lock it again.
 */
val fileMutex = Mutex()
val hashLengthRange = 0..7
/**
 * The lower bound is hashLengthRange.last, which is 7, so this accepts 7 to 40 lowercase hex
 * digits: "abc1234" matches but "abc123" does not.
 */
val shortHashPattern = Regex("^[0-9a-f]{${hashLengthRange.last},40}$")

val hashPattern = Regex("^[0-9a-f]{1,40}$")

const val LEVEL_ONE = 1
const val LEVEL_TWO = 2
const val LEVEL_THREE = 3
const val FILE_LABEL = "File"
const val FOLDER_LABEL = "Folder"
const val SUBMODULE_LABEL = "Subm"
const val DIRTY_LABEL = "Dirty"

val CODE_ONE = "1"
val CODE_TWO = "2"
const val CODE_FOUR = "4"
val CODE_TWENTY = "20"
val CODE_TWENTY_ONE = "21"

const val CONFIG_USER_NAME = "user.name"
const val CONFIG_USER_EMAIL = "user.email"
const val CONFIG_SSL_VERIFY = "http.sslVerify"

/**
 * Sizes are decimal powers of 1000; only this one is Long because 10^12 exceeds Int.
 */
const val TERABYTE_BYTES = 1_000_000_000_000L
const val TB_SUFFIX = "TB"

const val GIGABYTE_BYTES = 1_000_000_000
const val GB_SUFFIX = "GB"

const val MEGABYTE_BYTES = 1_000_000
const val MB_SUFFIX = "MB"

const val KILOBYTE_BYTES = 1_000
const val KB_SUFFIX = "KB"
const val BYTE_SUFFIX = "B"

val FIRST_LEVEL = 1
const val SECOND_LEVEL = 2
const val THIRD_LEVEL = 3

const val ANY_ADDRESS = "0.0.0.0"
const val LOOPBACK_ADDRESS = "127.0.0.1"
