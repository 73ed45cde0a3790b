/*
 * Shared contract for key metadata: a changeable identifier plus creation and expiry timestamps.
 */
package krypto

interface KeyInfo {
    var uid:String?
    val created: Long
    val expires: Long
}
