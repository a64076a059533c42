/*
 * Handles the export button of a delivery plan. Without storage permission it asks the fragment to
 * request it and returns. Otherwise it shows a cancel/download dialog whose text includes the
 * fragment's title. Confirming builds a DBFileVO whose URL points to the server's Excel export for
 * this plan, session and tab type, and adds an encrypted userToken. It then starts the download
 * with an ExportDownloadObserver that shares the record through fileRef. Unlike the file-row
 * download, the record is not saved before the download starts.
 */
package app.delivery.dialog

import android.view.Gravity
import android.view.View
import app.download.api.DownloadRetrofitFactory
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.job.DeliveryPlanVO
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.download.db.DBFileVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * 导出：确认后下载发货计划的 Excel 文件
 */
class ExportClickListener(
    val fragment: DeliveryPlanDetailFragment,
    val plan: DeliveryPlanVO.DeliveryPlanList
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!MApplication.hasStoragePermission) {
            fragment.externalStorage(fragment = fragment)
            return
        }
        val colorRes =
            fragment._mActivity.resources.getColor(R.color.T333333)
        val colors = intArrayOf(
            fragment._mActivity.resources.getColor(R.color.T333333),
            fragment._mActivity.resources.getColor(R.color.red)
        )
        val colorTxt =
            fragment._mActivity.resources.getColor(R.color.T666666)
        val buttons = arrayOf("取消", "下载")
        // A title of 计划 gives the text 确定要下载计划吗.
        val right = "确定要下载${fragment.titleText}吗"
        // ExportNoopAction fills the first slot, so the 取消 button only closes the dialog.
        val actions = arrayOf<() -> Unit>(ExportNoopAction, {
            val fileRef = Ref.ObjectRef<DBFileVO>()
            fileRef.element = DBFileVO().apply {
                uploadUrl =
                    "https://www.app-server.example/api/main/v01/exportExcel.do?deliveryPlanId=" + plan.id + "&accessToken=" + MApplication.sessionToken + "&queryType=" + fragment.tabType
                // Joins the title, the plan code and .xls, so title 计划 and code DP01 give
                // 计划DP01.xls; the same text becomes hashName.
                filename = fragment.titleText + plan.deliveryPlanCode + ".xls"
                hashName = filename
                filesize = 0L //：固定值
                businessType = ""
                url = uploadUrl
                path = SPreference.findPreference("pathDir", FileUtils.getCachePath())
                // userToken：token;时间戳;去掉"-"的uuid，经公钥加密并去掉换行
                val publicKey = CommonUtils.parsePublicKey(MApplication.alias)
                // The UUID part is 32 hexadecimal characters once its four hyphens are removed.
                val token = "${MApplication.sessionToken};${System.currentTimeMillis()};${
                    UUID.randomUUID().toString().replace("-", "")
                }"
                val encryptByPublicKey = CommonUtils.encryptByPublicKey(publicKey, token)
                        .replace("\n", "")
                userToken = encryptByPublicKey
            }
            // The subscription is registered with the fragment through addSubscribe rather than
            // kept here.
            fragment.addSubscribe(DownloadRetrofitFactory.instance.downloadFile(
                fileRef.element,
                ExportDownloadObserver(this@ExportClickListener, fileRef)
            ))
        })

        val dialog = NormalDialog(fragment._mActivity)
        dialog.isTitleShow(true)
        dialog.title("温馨提示")
        dialog.content(right)
        dialog.style(Gravity.CENTER_HORIZONTAL)
        dialog.titleTextSize(16f)
        dialog.titleTextColor(colorRes)
        dialog.btnNum(2)
        dialog.contentTextColor(colorTxt)
        dialog.contentTextSize(14f)
        if (buttons.isNotEmpty()) dialog.btnText(*buttons)
        dialog.btnTextColor(*colors)

        var listeners = mutableListOf<OnBtnClickL>()
        actions.forEach {
            listeners.add(ExportButtonListener(it, dialog, Ref.ObjectRef<MutableList<OnBtnClickL>>().apply { element = listeners }))
        }
        if (listeners.isNotEmpty()) {
            dialog.setOnBtnClickL(*listeners.toTypedArray())
        }
        dialog.show()
    }
}
