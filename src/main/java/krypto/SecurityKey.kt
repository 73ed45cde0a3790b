/*
 * Serializable key record whose creation and expiry times are epoch milliseconds, written as
 * strings when serialized.
 */
package krypto

import kotlin.time.Duration.Companion.days

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.LongAsStringSerializer

@Serializable
data class SecurityKey(
    override var uid:String? = null,
    @Serializable(with = LongAsStringSerializer::class)
    override val created: Long = Clock.System.now().toEpochMilliseconds(),
    @Serializable(with = LongAsStringSerializer::class)
    override val expires: Long = Clock.System.now().plus(30.0.days).toEpochMilliseconds(),
    val value: String
) :KeyInfo {
    /**
     * Construction throws IllegalArgumentException unless expiry is strictly after creation. By
     * default, expiry is thirty days after the creation time.
     */
    init {
        require(expires > created){
            "Make sure expiration of keys happens after creation"
        }
    }
}
