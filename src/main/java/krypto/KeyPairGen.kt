/*
 * Creates a new RSA key pair of the given bit length using a fresh SecureRandom, and returns both
 * keys as Base64 text in a SecurityKeyPair.
 */
package krypto

import java.security.KeyPairGenerator
import java.security.SecureRandom

fun generateRSASecurityKeyPair(
    length: Int = 2048,
): SecurityKeyPair {
    val kpg = KeyPairGenerator.getInstance("RSA")
    kpg.initialize(length, SecureRandom())
    // The first component is the private key and the second is the public key.
    return kpg.genKeyPair().run {
        val priv = component1()
        val pub = component2()

        SecurityKeyPair(
            priv = priv.toBase64(),
            pub = pub.toBase64(),
        )
    }
}
