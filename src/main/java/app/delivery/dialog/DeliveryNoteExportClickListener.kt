/*
 * Turns a click into a confirmed file export. Without storage permission it asks for storage
 * access. With permission it shows a two-button NormalDialog. Its download button builds a
 * DBFileVO with the URL, file name, target directory and an encrypted user token. It then starts
 * the download through DownloadRetrofitFactory and registers it with the fragment via
 * addSubscribe. The observer gets the same Ref, so on success it saves the same record that was
 * built here.
 */
package app.delivery.dialog

import android.view.View
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.job.DeliveryNoteVO
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.download.db.DBFileVO
import app.download.api.DownloadRetrofitFactory
import app.util.CommonUtils
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import java.util.UUID
import kotlin.jvm.internal.Ref

class DeliveryNoteExportClickListener(
    val activity: DeliveryNoteDetailFragment,
    private val note: DeliveryNoteVO.DeliveryNoteList
) : View.OnClickListener {

    override fun onClick(v: View) {
        // When MApplication.hasStoragePermission is false no dialog appears; storage access is requested
        // instead, with the fragment as callback.
        if (MApplication.hasStoragePermission) showDeliveryNoteExportDialog()
        else activity.externalStorage(fragment = activity)
    }

    private fun showDeliveryNoteExportDialog() {
        val hostAct = activity._mActivity
        val content = "确定要下载${activity.pageTitle}吗"
        val btnString = arrayOf("取消", "下载")
        // Actions match btnString by index: the first button does nothing and the second starts
        // the download, so both arrays must stay in the same order.
        val actions = arrayOf<() -> Unit>(
            {},
            {
                // The record is held in a Ref so the observer created at the end of this block
                // works on the same instance that is sent to the downloader.
                val fileRef = Ref.ObjectRef<DBFileVO>()
                fileRef.element = DBFileVO()
                // business type 2 exports the receipt note, anything else the delivery note
                val url = if (activity.businessType == 2)
                    "https://www.shop.example/api/finance/v01/getExcelReceiptNote.do?id="
                else
                    "https://www.shop.example/api/finance/v01/getExcelDeliveryNote.do?id="
                // The query gets the note id, the session token and ostype=1; for a note id of 42
                // it starts with id=42&accessToken=.
                fileRef.element!!.uploadUrl = "${url}${note.id}&accessToken=${MApplication.sessionToken}&ostype=1"
                // The page title and codeId joined with .xls, e.g. title T and codeId A1 give
                // TA1.xls; the same value is reused as hashName.
                fileRef.element!!.filename = "${activity.pageTitle}${note.codeId}.xls"
                fileRef.element!!.hashName = fileRef.element!!.filename
                fileRef.element!!.filesize = 0
                fileRef.element!!.businessType = ""
                fileRef.element!!.url = fileRef.element!!.uploadUrl
                // The target directory is the stored pathDir preference, with
                // FileUtils.getCachePath() as the fallback.
                fileRef.element!!.path = SPreference.findPreference("pathDir", FileUtils.getCachePath())
                // user token: "token;timestamp;nonce" encrypted with the public key
                val pubKey = CommonUtils.parsePublicKey(MApplication.alias)
                val token = MApplication.sessionToken
                val current = System.currentTimeMillis()
                val uuid = UUID.randomUUID().toString()
                // Dashes are removed from the UUID, so the nonce is 32 hex characters and the
                // plaintext looks like token;<millis>;<32 hex>.
                val enc = CommonUtils.encryptByPublicKey(pubKey, "$token;$current;${uuid.replace("-", "")}")
                // Line breaks are removed from the encrypted text before it is stored as
                // userToken.
                fileRef.element!!.userToken = enc.replace("\n", "")
                activity.addSubscribe(DownloadRetrofitFactory.instance.downloadFile(fileRef.element!!, DeliveryNoteDownloadObserver(this, fileRef)))
            }
        )
        // contentColor colors the title, and btnStringColor colors the content text.
        val contentColor = hostAct.resources.getColor(R.color.T333333)
        val btnStringColor = hostAct.resources.getColor(R.color.T666666)
        // Matches btnString by index: cancel in T333333, download in red.
        val btnTextColor = intArrayOf(
            hostAct.resources.getColor(R.color.T333333),
            hostAct.resources.getColor(R.color.red)
        )
        val dialog = NormalDialog(hostAct)
        dialog.isTitleShow(true)
        dialog.title("温馨提示")
        dialog.content(content)
        dialog.style(1)
        dialog.titleTextSize(16f)
        dialog.titleTextColor(contentColor)
        dialog.btnNum(2)
        dialog.contentTextColor(btnStringColor)
        dialog.contentTextSize(14f)
        if (btnString.isNotEmpty()) dialog.btnText(*btnString)
        dialog.btnTextColor(*btnTextColor)
        // Builds one listener per action in order, so each button fires its own action, and every
        // listener also gets the shared list.
        val listeners = Ref.ObjectRef<MutableList<OnBtnClickL>>()
        listeners.element = mutableListOf<OnBtnClickL>()
        actions.forEach {
            listeners.element!!.add(DialogButtonListener(it, dialog, listeners))
        }
        if (listeners.element!!.isNotEmpty()) dialog.setOnBtnClickL(*(listeners.element!!.toTypedArray()))
        dialog.show()
    }
}
