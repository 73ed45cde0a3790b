/*
 * Holds an RSA-style key pair as two strings, private half first.
 */
package krypto

data class SecurityKeyPair(
    val priv: String,
    val pub: String
)
