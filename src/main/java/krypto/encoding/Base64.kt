/*
 * Wraps the JDK standard Base64 encoder to turn raw bytes into text.
 */
package krypto.encoding

object Base64 {
    fun encode(bytes: ByteArray): String = java.util.Base64.getEncoder().encodeToString(bytes)
}
