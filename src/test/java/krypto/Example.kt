/*
 * Generates an RSA pair, wraps its private half as key my-key, and prints it as JSON.
 */
package krypto

import kotlinx.serialization.json.Json

fun main() {
    val pair = generateRSASecurityKeyPair()
    val key = SecurityKey(uid = "my-key", value = pair.priv)
    println(Json.encodeToString(key))
}
