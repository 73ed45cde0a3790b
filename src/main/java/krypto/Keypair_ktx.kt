/*
 * Lets a KeyPair be destructured with the private key first and the public key second.
 */
package krypto

import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey

operator fun KeyPair.component1(): PrivateKey = this.private
operator fun KeyPair.component2(): PublicKey = this.public
