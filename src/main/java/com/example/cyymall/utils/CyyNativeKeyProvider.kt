/*
 * Wraps a native library that supplies the client RSA private key and the server RSA public key as
 * strings, gated by an app-integrity check. initialize must succeed first: it passes the package
 * name and a SHA-256 digest of the signing certificate to the native side and sets a flag that
 * stays set. Until then every key getter returns null, and after it each getter still re-runs the
 * native integrity check. getKeyPairInfo bundles both keys, validateKeys proves they form one RSA
 * pair with a hybrid round trip through CyyEncryptUtil, and getStatus reports all three.
 */
package com.example.cyymall.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import kotlin.text.trimIndent
import org.json.JSONObject

/**
 * 描述: Native密钥提供者JNI封装类
 */

object CyyNativeKeyProvider {

    /**
     * Runs once, when the object is first touched and before any of its methods; a load failure is
     * only logged, and the native methods then have no implementation to call.
     */
    init {
        try {
            System.loadLibrary("cyy_native_key")
            CyyLogUtils.d("CyyNativeKeyProvider", "Native库加载成功")
        } catch (e: UnsatisfiedLinkError) {
            CyyLogUtils.e("CyyNativeKeyProvider", "Native库加载失败: ${e.message}")
        }
    }

    // JNI方法声明
    private external fun nativeInit(context: Context, packageName: String, signature: String): Boolean
    private external fun nativeGetClientPrivateKey(): String?
    private external fun nativeGetServerPublicKey(): String?
    private external fun nativeVerifyIntegrity(): Boolean
    private external fun nativeGetStatus(): String

    /**
     * Set only after nativeInit returns true and never reset, so one successful initialize covers
     * the rest of the process.
     */
    private var isInitialized = false
    
    /**
     * 初始化Native密钥提供者
     */
    fun initialize(context: Context): Boolean {
        return try {
            // Repeat calls return true without reaching the native side, even when given a
            // different Context.
            if (isInitialized) {
                return true
            }
            
            val packageName = context.packageName
            val signature = getAppSignature(context)
            
            // A false result leaves the flag unset, so initialize can be tried again later.
            val result = nativeInit(context, packageName, signature)
            if (result) {
                isInitialized = true
                CyyLogUtils.d("CyyNativeKeyProvider", "Native密钥提供者初始化成功")
            } else {
                CyyLogUtils.e("CyyNativeKeyProvider", "Native密钥提供者初始化失败")
            }
            result
        } catch (e: Exception) {
            CyyLogUtils.e("CyyNativeKeyProvider", "初始化异常: ${e.message}")
            false
        }
    }
    
    /**
     * 获取客户端私钥
     */
    fun getClientPrivateKey(): String? {
        return try {
            if (!isInitialized) {
                CyyLogUtils.e("CyyNativeKeyProvider", "Native密钥提供者未初始化")
                return null
            }
            
            // 验证应用完整性
            if (!nativeVerifyIntegrity()) {
                CyyLogUtils.e("CyyNativeKeyProvider", "应用完整性验证失败")
                return null
            }
            
            val privateKey = nativeGetClientPrivateKey()
            if (privateKey != null) {
                CyyLogUtils.d("CyyNativeKeyProvider", "客户端私钥获取成功")
            } else {
                CyyLogUtils.e("CyyNativeKeyProvider", "客户端私钥获取失败")
            }
            privateKey
        } catch (e: Exception) {
            CyyLogUtils.e("CyyNativeKeyProvider", "获取客户端私钥异常: ${e.message}")
            null
        }
    }
    
    /**
     * 获取服务端公钥
     */
    fun getServerPublicKey(): String? {
        return try {
            if (!isInitialized) {
                CyyLogUtils.e("CyyNativeKeyProvider", "Native密钥提供者未初始化")
                return null
            }
            
            // 验证应用完整性
            if (!nativeVerifyIntegrity()) {
                CyyLogUtils.e("CyyNativeKeyProvider", "应用完整性验证失败")
                return null
            }
            
            val publicKey = nativeGetServerPublicKey()
            if (publicKey != null) {
                CyyLogUtils.d("CyyNativeKeyProvider", "服务端公钥获取成功")
            } else {
                CyyLogUtils.e("CyyNativeKeyProvider", "服务端公钥获取失败")
            }
            publicKey
        } catch (e: Exception) {
            CyyLogUtils.e("CyyNativeKeyProvider", "获取服务端公钥异常: ${e.message}")
            null
        }
    }
    
    /**
     * 获取密钥对信息
     */
    fun getKeyPairInfo(): CyyPemKeyLoader.KeyPairInfo? {
        return try {
            // Each getter repeats the init and integrity checks, so the integrity check runs twice
            // here; isValid is set to true without the round trip that validateKeys performs.
            val clientPrivateKey = getClientPrivateKey()
            val serverPublicKey = getServerPublicKey()
            
            if (clientPrivateKey != null && serverPublicKey != null) {
                CyyPemKeyLoader.KeyPairInfo(
                    clientPrivateKey = clientPrivateKey,
                    serverPublicKey = serverPublicKey,
                    isValid = true
                )
            } else {
                null
            }
        } catch (e: Exception) {
            CyyLogUtils.e("CyyNativeKeyProvider", "获取密钥对信息异常: ${e.message}")
            null
        }
    }
    
    /**
     * 验证密钥对
     */
    fun validateKeys(): Boolean {
        return try {
            val keyPairInfo = getKeyPairInfo()
            if (keyPairInfo == null) {
                return false
            }
            
            // 测试加密解密（混合加密要求JSON输入，并会附加timestamp和nonce）
            val testData = "JNI密钥验证测试数据"
            val testJson = JSONObject().put("data", testData).toString()
            // Encrypting with the server public key and then decrypting with the client private
            // key only succeeds if the two keys belong to the same RSA pair.
            val encryptedResult = CyyEncryptUtil.hybridEncrypt(testJson, keyPairInfo.serverPublicKey)
            if (encryptedResult == null) {
                CyyLogUtils.e("CyyNativeKeyProvider", "密钥验证失败：加密失败")
                return false
            }
            
            val decryptedText = CyyEncryptUtil.hybridDecrypt(encryptedResult, keyPairInfo.clientPrivateKey)
            // Only the data field is compared, because hybridEncrypt added timestamp and nonce; a
            // plaintext that is not JSON throws here and the catch returns false.
            val isValid = decryptedText.isNotEmpty() && JSONObject(decryptedText).optString("data") == testData
            
            if (isValid) {
                CyyLogUtils.d("CyyNativeKeyProvider", "密钥验证成功")
            } else {
                CyyLogUtils.e("CyyNativeKeyProvider", "密钥验证失败：解密不匹配")
            }
            
            isValid
        } catch (e: Exception) {
            CyyLogUtils.e("CyyNativeKeyProvider", "密钥验证异常: ${e.message}")
            false
        }
    }
    
    /**
     * 获取Native状态信息
     */
    fun getStatus(): String {
        return try {
            if (!isInitialized) {
                return "Native密钥提供者未初始化"
            }
            
            // Building the report is costly: getKeyPairInfo plus validateKeys, which fetches the
            // pair again, make four integrity checks and one full RSA and AES round trip.
            val nativeStatus = nativeGetStatus()
            val keyPairStatus = if (getKeyPairInfo() != null) "已加载" else "未加载"
            val validationStatus = if (validateKeys()) "通过" else "失败"
            
            """
                Native状态: $nativeStatus
                密钥对状态: $keyPairStatus
                密钥验证: $validationStatus
            """.trimIndent()
        } catch (e: Exception) {
            "获取状态异常: ${e.message}"
        }
    }

    /**
     * 获取应用签名
     */
    private fun getAppSignature(context: Context): String {
        // Hashes only the first signing certificate, giving 32 digest bytes and a 44-character
        // Base64 string; any failure, including a null signatures array, returns the fixed
        // fallback string instead, which nativeInit then receives as the signature.
        return try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            
            val signature: Signature = packageInfo.signatures!![0]
            val signBytes = signature.toByteArray()
            val md = MessageDigest.getInstance("SHA-256")
            val digest = md.digest(signBytes)
            Base64.encodeToString(digest, Base64.NO_WRAP)
        } catch (e: Exception) {
            "default_signature"
        }
    }
}
