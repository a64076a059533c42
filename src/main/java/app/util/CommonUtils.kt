/*
 * Collects stateless helpers over the logged-in user and the screens. The root-account getters all
 * decide through isSubAccount, which reads MApplication.loginInfo, so they need a logged-in user.
 * The RSA helpers go together: parsePublicKey builds the key that encryptByPublicKey uses.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.torvatix.base.MApplication
import pub.devrel.easypermissions.EasyPermissions
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Helpers of the screens: the account the user works for, input checks, text masking, assets,
 * phone calls, and the RSA encryption of what is sent with the server's public key.
 */
object CommonUtils {

    /**
     * With PKCS#1 v1.5 padding a block carries at most the key length in bytes minus 11, which is
     * 117 for a 1024-bit key.
     */
    private const val RSA_BLOCK = 117

    /** A sub-account (parentId set and not "0") works for its parent account. */
    private fun isSubAccount(): Boolean {
        // loginInfo!! throws NullPointerException when no one is logged in.
        val parentId = MApplication.loginInfo!!.parentId
        // An empty parentId or "0" marks a main account, while parentId "42" makes a sub-account.
        return parentId.isNotEmpty() && parentId != "0"
    }

    /** The name of the account the user works for (its company, else its own name). */
    @JvmStatic
    fun getRootName(): String {
        val login = MApplication.loginInfo!!
        return when {
            // A sub-account always shows its parent's name, even when it has a company name of its
            // own.
            isSubAccount() -> login.parentName
            login.companyName.isNotEmpty() -> login.companyName
            else -> login.name
        }
    }

    /**
     * A sub-account reports its parent's code and a main account its own. getRootUserId follows
     * the same rule.
     */
    @JvmStatic
    fun getRootUserCode(): String = if (isSubAccount()) MApplication.loginInfo!!.parentUserCode else MApplication.loginInfo!!.userCode

    @JvmStatic
    fun getRootUserId(): String = if (isSubAccount()) MApplication.loginInfo!!.parentId else MApplication.loginInfo!!.id

    /**
     * Eleven digits: a 1, then 3 to 9, then nine more. For example, 13812345678 passes and
     * 12812345678 does not, and spaces or a +86 prefix fail.
     */
    @JvmStatic
    fun isPhoneNumber(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)

    @JvmStatic
    fun isEmail(email: String?): Boolean =
        email != null && Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(email)

    /** The text with its middle hidden: 13812345678 gives 138****5678; short text stays as it is. */
    @JvmStatic
    fun maskMiddle(text: String?): String {
        if (text == null || text.length <= 7) {
            return text ?: ""
        }
        // Keeps the first three and last four characters, so any text over seven characters comes
        // out eleven long: 12345678 gives 123****5678.
        return text.substring(0, 3) + "****" + text.substring(text.length - 4)
    }

    /**
     * use closes the reader even when reading fails. A missing asset throws IOException.
     */
    @JvmStatic
    fun readAssetText(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }

    /** Calls number, first asking for the phone permission when it is not held. */
    @JvmStatic
    fun callNumberWithPermission(activity: Activity, number: String) {
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.CALL_PHONE)) {
            activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        } else {
            // Only asks. With request code 1, the answer goes to the activity's permission
            // callback, and the call itself is not placed here.
            EasyPermissions.requestPermissions(activity, "拨打电话需要电话权限", 1, Manifest.permission.CALL_PHONE)
        }
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    @JvmStatic
    fun StringTomd5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { String.format("%02x", it) }

    /**
     * Form encoding: a space becomes + and non-ASCII text becomes %XX bytes of UTF-8.
     */
    @JvmStatic
    fun urlEncode(text: String): String = URLEncoder.encode(text, "UTF-8")

    /** The public key from Base64 of its X.509 (DER) encoding. */
    @JvmStatic
    fun parsePublicKey(base64: String): PublicKey =
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT)))

    /**
     * The UTF-8 text encrypted with key (RSA/ECB/PKCS1Padding, 117 bytes at a time, the cipher
     * blocks joined), as Base64 without line breaks.
     */
    @JvmStatic
    fun encryptByPublicKey(key: PublicKey, text: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        // doFinal resets the cipher after each slice, so one init serves all of them.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val data = text.toByteArray(Charsets.UTF_8)
        val out = ByteArrayOutputStream()
        var offset = 0
        // Each slice is encrypted on its own. For example, 250 bytes give slices of 117, 117 and
        // 16, and three cipher blocks each as long as the key. Empty text skips the loop and
        // yields an empty string.
        while (offset < data.size) {
            val length = minOf(RSA_BLOCK, data.size - offset)
            out.write(cipher.doFinal(data, offset, length))
            offset += length
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
