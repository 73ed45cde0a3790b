/*
 * Turns a key's encoded byte form into a Base64 string, as used when exporting generated key
 * pairs.
 */
package krypto

import java.security.Key

import krypto.encoding.Base64

fun Key.toBase64() : String = Base64.encode(encoded)
