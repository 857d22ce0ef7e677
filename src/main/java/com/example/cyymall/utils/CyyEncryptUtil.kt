/*
 * Provides SHA-256 hex hashing, RSA and AES-CBC string encryption, and a hybrid scheme that
 * combines them, with every binary value carried as Base64 without line breaks. hybridEncrypt adds
 * a timestamp and nonce to a JSON object, encrypts it with a fresh random AES key and IV, then
 * RSA-encrypts that key and IV with a public key; hybridDecrypt reverses the path with the
 * matching private key. Failures never reach the caller as exceptions: the string methods log and
 * return an empty string and the hybrid builders return null, so callers must test for those
 * values. No state is kept between calls, so the methods can be used in any order.
 */
package com.example.cyymall.utils

import android.util.Base64
import com.blankj.utilcode.util.GsonUtils
import java.io.Serializable
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * 描述: 加密工具类
 */

class CyyEncryptUtil {

    /**
     * Every member lives here, so callers reach them through the class name without an instance.
     */
    companion object {

        /**
         * PKCS#1 v1.5 padding limits the plaintext to the key's byte length minus 11, e.g. 245
         * bytes for a 2048-bit key; the 44-character Base64 AES key fits, but longer input makes
         * doFinal throw and rsaEncrypt return an empty string.
         */
        private const val RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
        private const val RSA_ALGORITHM = "RSA"

        /**
         * 哈希密码 (SHA-256算法)
         */
        fun hashPassword(password: String): String {
            // No salt is added, so equal passwords always give the same 64-character hex string.
            return sha256(password)
        }

        /**
         * Encodes the input as UTF-8, digests it to 32 bytes and returns 64 lowercase hex
         * characters; only a missing SHA-256 provider leads to the empty result.
         */
        fun sha256(input: String): String {
            return try {
                val digest = MessageDigest.getInstance("SHA-256")
                val hashBytes = digest.digest(input.toByteArray(Charsets.UTF_8))
                bytesToHex(hashBytes)
            } catch (e: NoSuchAlgorithmException) {
                CyyLogUtils.e("CyyEncryptUtil", "SHA-256加密失败: ${e.message}")
                ""
            }
        }

        /**
         * Writes two lowercase hex characters per byte, high nibble first, e.g. byte 0x3A gives v
         * = 58, 58 ushr 4 = 3 and 58 and 0x0F = 10, so "3a".
         */
        private fun bytesToHex(bytes: ByteArray): String {
            val hexChars = "0123456789abcdef".toCharArray()
            val result = CharArray(bytes.size * 2)
            for (i in bytes.indices) {
                // Masking turns a negative byte such as -1 into 255, keeping both nibble indices
                // within 0 to 15.
                val v = bytes[i].toInt() and 0xFF
                result[i * 2] = hexChars[v ushr 4]
                result[i * 2 + 1] = hexChars[v and 0x0F]
            }
            return String(result)
        }

        /**
         * RSA从Base64公钥进行加密
         * @param data 要加密的数据
         * @param publicKeyStr Base64编码的公钥
         * @return Base64编码的加密结果
         */
        fun rsaEncrypt(data: String, publicKeyStr: String): String {
            return try {
                // Expects Base64 of an X.509 SubjectPublicKeyInfo DER key; any key that cannot be
                // decoded or parsed ends in the empty result.
                val publicKeyBytes = Base64.decode(publicKeyStr, Base64.NO_WRAP)
                val keySpec = X509EncodedKeySpec(publicKeyBytes)
                val keyFactory = KeyFactory.getInstance(RSA_ALGORITHM)
                val publicKey = keyFactory.generatePublic(keySpec)

                val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                // The output is as long as the key modulus, e.g. 256 bytes for a 2048-bit key,
                // which is 344 Base64 characters.
                val encryptedBytes = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
                Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                CyyLogUtils.e("CyyEncryptUtil", "RSA加密失败: ${e.message}")
                ""
            }
        }

        /**
         * RSA使用Base64私钥进行解密
         * @param encryptedData Base64编码的加密数据
         * @param privateKeyStr Base64编码的私钥
         * @return 解密后的明文
         */
        fun rsaDecrypt(encryptedData: String, privateKeyStr: String): String {
            return try {
                // Expects Base64 of a PKCS#8 DER key; a key in another format makes
                // generatePrivate throw, and a key from a different pair normally fails the
                // padding check in doFinal, both giving the empty result.
                val privateKeyBytes = Base64.decode(privateKeyStr, Base64.NO_WRAP)
                val keySpec = PKCS8EncodedKeySpec(privateKeyBytes)
                val keyFactory = KeyFactory.getInstance(RSA_ALGORITHM)
                val privateKey = keyFactory.generatePrivate(keySpec)

                val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
                cipher.init(Cipher.DECRYPT_MODE, privateKey)
                val decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.NO_WRAP))
                // A decrypted empty plaintext and a failure both come back as an empty string, so
                // callers cannot tell them apart.
                String(decryptedBytes, Charsets.UTF_8)
            } catch (e: Exception) {
                CyyLogUtils.e("CyyEncryptUtil", "RSA解密失败: ${e.message}")
                ""
            }
        }

        // AES配置
        private const val AES_KEY_SIZE = 32  // 32字节 = 256位
        private const val AES_IV_SIZE = 16   // 16字节 = 128位
        private const val AES_ALGORITHM = "AES"
        /**
         * CBC with PKCS5 padding needs exactly a 16-byte IV and rounds output up to a multiple of
         * 16, e.g. 20 input bytes give 32 cipher bytes, and 16 input bytes also give 32 because a
         * full padding block is added.
         */
        private const val AES_TRANSFORMATION = "AES/CBC/PKCS5Padding"

        /**
         * 生成新的AES密钥（默认32字节）
         * @param keySize AES密钥长度（16、24或32字节）
         * @return Base64编码的密钥
         */
        fun generateAesKey(keySize: Int = AES_KEY_SIZE): String {
            // Produces raw random bytes rather than a KeyGenerator key; 32 bytes encode to 44
            // Base64 characters. A size other than 16, 24 or 32 is accepted here and only fails
            // when the key reaches Cipher.init.
            val random = SecureRandom()
            val keyBytes = ByteArray(keySize)
            random.nextBytes(keyBytes)
            return Base64.encodeToString(keyBytes, Base64.NO_WRAP)
        }

        /**
         * 生成新的AES IV（默认16字节）
         * @param ivSize AES IV长度（16字节）
         * @return Base64编码的IV
         */
        fun generateAesIv(ivSize: Int = AES_IV_SIZE): String {
            // 16 bytes encode to 24 Base64 characters, ending in "==" padding.
            val random = SecureRandom()
            val ivBytes = ByteArray(ivSize)
            random.nextBytes(ivBytes)
            return Base64.encodeToString(ivBytes, Base64.NO_WRAP)
        }

        /**
         * AES使用Base64密钥加密数据
         * @param data 要加密的数据
         * @param keyBase64 Base64编码的密钥
         * @param ivBase64 Base64编码的IV
         * @return Base64编码的加密结果
         */
        fun aesEncryptWithBase64Key(data: String, keyBase64: String, ivBase64: String): String {
            return try {
                // The decoded key length selects AES-128, 192 or 256; any other key length, or an
                // IV that is not 16 bytes, makes init throw and the method return an empty string.
                val keyBytes = Base64.decode(keyBase64, Base64.NO_WRAP)
                val ivBytes = Base64.decode(ivBase64, Base64.NO_WRAP)

                val secretKey = SecretKeySpec(keyBytes, AES_ALGORITHM)
                val ivSpec = IvParameterSpec(ivBytes)

                val cipher = Cipher.getInstance(AES_TRANSFORMATION)
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)

                val encryptedBytes = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
                Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                CyyLogUtils.e("CyyEncryptUtil", "AES加密失败: ${e.message}")
                ""
            }
        }

        /**
         * AES使用Base64密钥解密数据
         * @param encryptedData Base64编码的加密数据
         * @param keyBase64 Base64编码的密钥
         * @param ivBase64 Base64编码的IV
         * @return 解密后的明文
         */
        fun aesDecryptWithBase64Key(encryptedData: String, keyBase64: String, ivBase64: String): String {
            return try {
                val keyBytes = Base64.decode(keyBase64, Base64.NO_WRAP)
                val ivBytes = Base64.decode(ivBase64, Base64.NO_WRAP)
                val encryptedBytes = Base64.decode(encryptedData, Base64.NO_WRAP)

                val secretKey = SecretKeySpec(keyBytes, AES_ALGORITHM)
                val ivSpec = IvParameterSpec(ivBytes)

                val cipher = Cipher.getInstance(AES_TRANSFORMATION)
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)

                // A wrong key usually fails the padding check here; a wrong IV with the right key
                // only garbles the first 16-byte block, so that mistake is not always reported.
                val decryptedBytes = cipher.doFinal(encryptedBytes)
                String(decryptedBytes, Charsets.UTF_8)
            } catch (e: Exception) {
                CyyLogUtils.e("CyyEncryptUtil", "AES解密失败: ${e.message}")
                ""
            }
        }

        /**
         * 混合加密结果数据类
         */
        data class HybridEncryptResult(
            val encrypteData: String,    // AES加密后的业务数据
            val encrypteParam: String,  // RSA加密后的AES密钥
            val encrypteParamExt: String // RSA加密后的AES IV
        ) : Serializable

        /**
         * 混合加密
         * @param data 要加密的数据（JSON字符串）
         * @param publicKeyStr Base64编码的公钥
         * @return HybridEncryptResult对象，包含加密后的数据、AES密钥和IV
         */
        fun hybridEncrypt(data: String, publicKeyStr: String): HybridEncryptResult? {
            // Any exception, most often a JSONException when data is not a JSON object, ends in
            // null.
            return try {
                // 1. 生成随机AES密钥和IV
                val aesKeyBase64 = generateAesKey()
                val aesIvBase64 = generateAesIv()

                // 2. 设置data{}的timestamp，nonce
                val jsonObject = JSONObject(data)
                // put replaces any existing timestamp or nonce keys, so caller values under those
                // names are lost; the timestamp is epoch milliseconds.
                jsonObject.put("timestamp", System.currentTimeMillis())
                // The nonce reuses the key generator, so it is 32 fresh random bytes as a
                // 44-character Base64 string, separate from the AES key.
                jsonObject.put("nonce", generateAesKey())
                val updatedData = jsonObject.toString()

                // 3. 使用AES加密数据
                val encrypteData = aesEncryptWithBase64Key(updatedData, aesKeyBase64, aesIvBase64)
                // aesEncryptWithBase64Key reports failure only by an empty string, so this check
                // is what turns it into null.
                if (encrypteData.isEmpty()) {
                    CyyLogUtils.e("CyyEncryptUtil", "AES数据加密失败")
                    return null
                }

                // 4. RSA加密AES密钥和IV
                val encrypteParam = rsaEncrypt(aesKeyBase64, publicKeyStr)
                // Key and IV are RSA-encrypted as their Base64 text, not raw bytes, so after RSA
                // decryption the receiver still Base64-decodes them, as aesDecryptWithBase64Key
                // does in hybridDecrypt.
                val encrypteParamExt = rsaEncrypt(aesIvBase64, publicKeyStr)

                if (encrypteParam.isEmpty() || encrypteParamExt.isEmpty()) {
                    CyyLogUtils.e("CyyEncryptUtil", "RSA密钥加密失败")
                    return null
                }

                HybridEncryptResult(encrypteData, encrypteParam, encrypteParamExt)
            } catch (e: Exception) {
                CyyLogUtils.e("CyyEncryptUtil", "混合加密失败: ${e.message}")
                null
            }
        }

        /**
         * 混合解密
         * @param encryptResult HybridEncryptResult对象，包含加密后的数据、AES密钥和IV
         * @param privateKeyStr Base64编码的私钥
         * @return 解密后的明文数据
         */
        fun hybridDecrypt(encryptResult: HybridEncryptResult, privateKeyStr: String): String {
            // The private key must belong to the public key used in hybridEncrypt; the returned
            // text still carries the added timestamp and nonce, which this method neither checks
            // nor removes.
            return try {
                // 1. 使用RSA解密AES密钥和IV
                val aesKeyBase64 = rsaDecrypt(encryptResult.encrypteParam, privateKeyStr)
                val aesIvBase64 = rsaDecrypt(encryptResult.encrypteParamExt, privateKeyStr)

                if (aesKeyBase64.isEmpty() || aesIvBase64.isEmpty()) {
                    CyyLogUtils.e("CyyEncryptUtil", "RSA密钥解密失败")
                    return ""
                }

                // 2. 使用AES解密数据
                val decryptedData = aesDecryptWithBase64Key(
                    encryptResult.encrypteData,
                    aesKeyBase64,
                    aesIvBase64
                )

                if (decryptedData.isEmpty()) {
                    CyyLogUtils.e("CyyEncryptUtil", "AES数据解密失败")
                    return ""
                }

                decryptedData
            } catch (e: Exception) {
                CyyLogUtils.e("CyyEncryptUtil", "混合解密失败: ${e.message}")
                ""
            }
        }

        /**
         * HybridEncryptResult对象转JSON字符串
         * @param result HybridEncryptResult对象
         * @return JSON字符串
         */
        fun hybridEncryptResultToJson(result: HybridEncryptResult): String {
            // Interpolates the fields directly; Base64 text has no quotes or backslashes, so
            // values from hybridEncrypt give valid JSON, and the key names match the data class
            // properties so hybridEncryptResultFromJson reads it back.
            return """
                {
                    "encrypteData": "${result.encrypteData}",
                    "encrypteParam": "${result.encrypteParam}",
                    "encrypteParamExt": "${result.encrypteParamExt}"
                }
            """.trimIndent()
        }

        /**
         * 从JSON字符串解析HybridEncryptResult对象
         * @param json JSON字符串
         * @return HybridEncryptResult对象
         */
        fun hybridEncryptResultFromJson(json: String): HybridEncryptResult? {
            return try {
                // Gson returns null for empty input, which makes the property access below throw,
                // and the catch turns that into null.
                val result = GsonUtils.fromJson<HybridEncryptResult>(json, HybridEncryptResult::class.java)
                // Rebuilding through the constructor runs Kotlin's non-null parameter checks, so
                // JSON missing a field fails here rather than yielding an object with null
                // properties.
                HybridEncryptResult(
                    result.encrypteData,
                    result.encrypteParam,
                    result.encrypteParamExt
                )
            } catch (e: Exception) {
                CyyLogUtils.e("CyyEncryptUtil", "JSON解析失败: ${e.message}")
                null
            }
        }


    }
}
