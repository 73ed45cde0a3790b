/*
 * Checks RSA pair generation, key-to-Base64 encoding, KeyPair destructuring and SecurityKey
 * lifetime and JSON rules against JDK crypto classes and kotlinx JSON. Each test builds its own
 * data and shares no state.
 */
package krypto

import java.security.InvalidParameterException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.interfaces.RSAKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.spec.SecretKeySpec
import kotlin.test.*
import kotlinx.serialization.json.Json

class SecurityTest {
    @Test fun generatesMatchingRsaPairs() {
        val pair = generateRSASecurityKeyPair(1024)
        val factory = KeyFactory.getInstance("RSA")
        val decoder = Base64.getDecoder()
        // The private string must decode as Base64 PKCS#8 and the public one as Base64 X.509.
        val priv = factory.generatePrivate(PKCS8EncodedKeySpec(decoder.decode(pair.priv)))
        val pub = factory.generatePublic(X509EncodedKeySpec(decoder.decode(pair.pub)))
        // Equal moduli show that both strings come from the same RSA key pair.
        assertEquals((priv as RSAKey).modulus, (pub as RSAKey).modulus)
        // Two calls must give different pairs, so every call makes a fresh key.
        assertNotEquals(pair, generateRSASecurityKeyPair(1024))
        assertFailsWith<InvalidParameterException> { generateRSASecurityKeyPair(100) }
    }

    /**
     * Bytes 1, 2, 3 fill 24 bits, which encode to the four Base64 characters AQID.
     */
    @Test fun keyToBase64() = assertEquals("AQID", SecretKeySpec(byteArrayOf(1, 2, 3), "AES").toBase64())

    @Test fun keyPairDestructures() {
        val keyPair = KeyPairGenerator.getInstance("RSA").genKeyPair()
        // Destructuring gives the private key first, then the public one.
        val (priv, pub) = keyPair
        assertSame(keyPair.private, priv)
        assertSame(keyPair.public, pub)
    }

    @Test fun securityKeyLifetime() {
        val key: KeyInfo = SecurityKey(value = "v")
        // With no arguments, created must fall within one second of the current time.
        assertTrue(System.currentTimeMillis() - key.created in 0..1000)
        // 30 days is 30 × 86,400,000 = 2,592,000,000 ms, with up to 1000 ms of slack allowed.
        assertTrue(key.expires - key.created - 30L * 86_400_000 in 0..1000)
        // Equal created and expires values must be rejected with this exact message.
        val e = assertFailsWith<IllegalArgumentException> { SecurityKey(created = 5, expires = 5, value = "v") }
        assertEquals("Make sure expiration of keys happens after creation", e.message)
    }

    @Test fun securityKeyJson() {
        val key = SecurityKey("id", 1000, 2000, "v")
        val json = Json.encodeToString(key)
        // created and expires are written as quoted strings even though they are given as numbers.
        assertEquals("""{"uid":"id","created":"1000","expires":"2000","value":"v"}""", json)
        assertEquals(key, Json.decodeFromString<SecurityKey>(json))
    }
}
