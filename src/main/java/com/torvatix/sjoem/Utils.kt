/*
 * Gathers app-wide helpers: a per-install device ID, device and signing-certificate fingerprints,
 * trims for number and file-name strings, Glide image loading, click throttling and a button
 * dialog. getDeviceUUID first calls loadDeviceUUID. Only when that result is empty does it call
 * buildDeviceUUID, which mixes getAndroidId with getBuildInfo, and then saveDeviceUUID. The value
 * stored in the device_uuid preferences is the shared state that keeps the ID stable across calls.
 * getAppSignSha1 formats its digest through byte2HexFormatted, and the remaining extensions on
 * String, ImageView, View and Context stand alone.
 */
package com.torvatix.sjoem

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.remote.api.ApiAddress
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.UUID

/**
 * Both UUID halves are String hash codes widened to Long, so the result depends only on the
 * Android ID and the build string. When the random branch is taken, each call gives a new ID, so
 * callers should go through getDeviceUUID to keep one.
 */
fun buildDeviceUUID(context: Context): String {
    var androidId = getAndroidId(context)
    // For this one fixed value the ID is replaced by three random ints in hex, at most 24
    // characters.
    if ("9774d56d682e549c" == androidId) {
        val sb =
            Random().run { Integer.toHexString(nextInt()) + Integer.toHexString(nextInt()) + Integer.toHexString(nextInt()) }
        androidId = sb
    }
    return UUID(androidId.hashCode().toLong(), getBuildInfo().hashCode().toLong()).toString()
}

fun byte2HexFormatted(arr: ByteArray): String {
    val str = StringBuilder(arr.size * 2)
    arr.forEachIndexed { i, byte ->
        var h = Integer.toHexString(byte.toInt())
        var l = h.length
        if (l == 1) h = "0$h"
        if (l > 2) h = h.substring(l - 2, l)
        str.append(h.uppercase(Locale.getDefault()))
        // Colons go only between pairs, never after the last one.
        if (i < arr.size - 1) str.append(':')
    }
    return str.toString()
}

fun getAndroidId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)


/**
 * Reads this package's first signing certificate, takes the SHA-1 of its whole X.509 encoding and
 * formats it as colon-separated upper-case hex. Any exception along the way yields null.
 */
fun getAppSignSha1(context: Context): String? {
    try {
        val cf = CertificateFactory.getInstance("X.509");
        val sign =
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures[0]
        val c = cf.generateCertificate(ByteArrayInputStream(sign.toByteArray())) as X509Certificate
        val md = MessageDigest.getInstance("SHA1");
        val publicKey = md.digest(c.encoded);
        return byte2HexFormatted(publicKey);
    } catch (e: Exception) {

    }
    return null
}

/**
 * Joins brand, product, device, build ID and incremental version with slashes, and serves as the
 * second input to buildDeviceUUID.
 */
fun getBuildInfo(): String {
    return StringBuffer().run {
        append(Build.BRAND)
        append("/")
        append(Build.PRODUCT)
        append("/")
        append(Build.DEVICE)
        append("/")
        append(Build.ID)
        append("/")
        append(Build.VERSION.INCREMENTAL)
        toString()
    }
}

/**
 * The first call, or any call after the stored value is cleared, builds and stores an ID. Later
 * calls return the stored one unchanged.
 */
fun getDeviceUUID(context: Context): String {
    var uuid = loadDeviceUUID(context)
    if (TextUtils.isEmpty(uuid)) {
        uuid = buildDeviceUUID(context)
        saveDeviceUUID(context, uuid)
    }
    return uuid!!
}

fun getMac(): String {
    var s: String
    try {
        // If building this string throws, the build fingerprint is used in its place.
        s = "${Build.BRAND}/${Build.DEVICE}/${PhoneManager.getMac()}/${Build.SERIAL}"
    } catch (ex: Exception) {
        s = Build.FINGERPRINT
    }
    // Values longer than 64 characters are cut short.
    if (s.length > 64) s = s.substring(0, 63)
    return s
}

fun loadDeviceUUID(context: Context): String? =
    context.getSharedPreferences("device_uuid", Context.MODE_PRIVATE).getString("uuid", null)

fun saveDeviceUUID(context: Context, uuid: String) {
    context.getSharedPreferences("device_uuid", Context.MODE_PRIVATE).edit().putString("uuid", uuid)
        .apply()
}

/**
 * Only a trailing ".0" or ".00" triggers removal. "12.0" gives "12", and "3.00" fails the first
 * check and then gives "3". "1.05" is returned as is.
 */
fun String.invalidDecimal(): String =
    if (this.endsWith(".0")) {
        this.replace(".0", "")
    } else if (this.endsWith(".00")) {
        this.replace(".00", "")
    } else this

/**
 * Empty or whitespace-only text becomes "", and anything else is returned unchanged.
 */
fun String.toStringForNull(): String = if (this.isBlank()) "" else this

/**
 * Sends a usable url through ApiAddress.route when it is a String and then through Glide with the
 * chosen scale options. Otherwise it loads the placeholder resource itself.
 */
fun ImageView.loadUrl(
    url: Any?,
    placeholder: Int? = null,
    error: Int? = null,
    centerCrop: Boolean = false,
    fitCenter: Boolean = true,
    circleCrop: Boolean = false
) {
    val it: RequestBuilder<Drawable>
    // A missing value or the bare storage root has no image to show, so the placeholder is loaded instead
    if (url != null && !url.toString().endsWith("null")
        && "" != url && url.toString().trim() != "http://public-bucket.storage.example/"
    ) {
        // An *.example address goes to the server that ApiAddress names
        it = Glide.with(this.context).load(if (url is String) ApiAddress.route(url) else url)
        // Options stack in order: circle crop, then center crop, and fit center only when neither
        // crop was asked for, which is the default. Placeholder and error images are attached only
        // when given.
        val options = RequestOptions().run {
            if (circleCrop) this.circleCrop() else
                this
        }.apply {
            if (centerCrop) this.centerCrop()
        }.apply {
            if (fitCenter && !centerCrop && !circleCrop) this.fitCenter()
        }.apply { if (placeholder != null) this.placeholder(placeholder) }
            .apply { if (error != null) this.error(error) }
        it.apply(options).into(this)
    } else {
        // Here the placeholder id is the image itself, and no placeholder or error option is set.
        it = Glide.with(this.context).load(placeholder)
        val options = RequestOptions().run {
            if (circleCrop) this.circleCrop() else
                this
        }.apply {
            if (centerCrop) this.centerCrop()
        }.apply {
            if (fitCenter && !centerCrop && !circleCrop) this.fitCenter()
        }
        it.apply(options).into(this)
    }
}


/**
 * The result is exactly max characters: "report.pdf" with max 8 gives "re...pdf", and a name
 * without a dot keeps its first max - 3 characters. Here max must be at least the suffix length
 * plus 3.
 */
fun String.fileNameMax(max: Int): String {
    apply {
        if (this.length > max) {
            // The suffix is everything after the first dot, so "a.tar.gz" keeps "tar.gz".
            val suffix = if (this.contains(".")) this.substring(this.indexOf(".") + 1, this.length) else ""
            val fileName = this.substring(0, max - suffix.length - 3)
            return "$fileName...$suffix"
        }
    }
    return this
}

fun String.fileType(): String {
    apply {
        // The dot is kept, so "A.PDF" gives ".pdf"; a name without a dot has no type.
        if (!this.contains(".")) return ""
        return this.substring(this.indexOf("."), this.length).lowercase(Locale.getDefault())
    }
}

fun String.fileTypeForRes(): Int {
    apply {
        // Matches the text after the first dot. With no dot, indexOf is -1 and the whole name is
        // matched, so a bare "pdf" maps to the pdf icon, while "a.tar.gz" tests "tar.gz" and falls
        // to unknown.
        return when (this.substring(this.indexOf(".") + 1, this.length).lowercase(Locale.getDefault())) {
            "url" -> R.drawable.url
            "ai" -> R.drawable.ai
            "psd" -> R.drawable.psd
            "pdf" -> R.drawable.pdf
            "xls" -> R.drawable.xls
            "ppt" -> R.drawable.ppt
            "cdr" -> R.drawable.cdr
            "doc" -> R.drawable.doc
            "txt" -> R.drawable.txt
            "aep" -> R.drawable.aep
            "rar" -> R.drawable.rar
            "zip" -> R.drawable.zip
            "png" -> R.drawable.png
            "jpg" -> R.drawable.jpg
            "jpeg" -> R.drawable.jpeg
            "css" -> R.drawable.css
            "html" -> R.drawable.html
            "cad" -> R.drawable.cad
            "eps" -> R.drawable.eps
            "gif" -> R.drawable.gif
            "stl" -> R.drawable.stl
            "ttf" -> R.drawable.ttf
            "mp3" -> R.drawable.mp3
            "mov" -> R.drawable.mov
            "avi" -> R.drawable.avi
            "php" -> R.drawable.php
            "xlsx" -> R.drawable.xlsx
            "new" -> R.drawable.new_
            else -> R.drawable.unknown
        }
    }
}

fun View.setOnClickNoDoubleListener(
    MIN_CLICK_DELAY_TIME: Int = 1000,
    listener: () -> Unit
) {
    // Each call keeps its own last click time, captured by this listener, and starting at 0 lets
    // the first click through. With the default 1000 ms, clicks at t and t+500 run once, and a
    // click at t+1200 runs again.
    var lastClickTime: Long = 0
    setOnClickListener {
        val currentTime = Calendar.getInstance().timeInMillis
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            listener()
        }
    }
}

/**
 * 提示对话框：标题、内容和按钮（文字与点击动作按下标对应，点击后先关闭对话框）
 */
fun Context.dialog(title: String, message: String, buttons: Array<String>, clickers: Array<() -> Unit>) {
    val dialog = NormalDialog(this)
    dialog.isTitleShow(true)
    dialog.title(title)
    dialog.content(message)
    dialog.style(1)
    dialog.titleTextSize(16f)
    dialog.titleTextColor(resources.getColor(R.color.T333333))
    dialog.btnNum(buttons.size)
    dialog.contentTextColor(resources.getColor(R.color.T666666))
    dialog.contentTextSize(14f)
    dialog.btnText(*buttons)
    // Two text colors are passed: the first button gets T333333 and the second gets red.
    dialog.btnTextColor(*intArrayOf(resources.getColor(R.color.T333333), resources.getColor(R.color.red)))
    dialog.setOnBtnClickL(*clickers.map { click ->
        OnBtnClickL {
            dialog.dismiss()
            click()
        }
    }.toTypedArray())
    dialog.show()
}
