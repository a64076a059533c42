/*
 * Asks for confirmation and then downloads a sales order's spreadsheet export from the order
 * detail page. onClick checks a storage-permission flag, then builds a two-button NormalDialog
 * whose texts, colors and actions are index-aligned arrays. Index 0 does nothing and index 1 runs
 * DownloadAction. DownloadAction fills a DBFileVO with the export URL, file name, save directory
 * and an encrypted token. It then passes the DBFileVO to DownloadRetrofitFactory along with a
 * ReceiptDownloadObserver.
 */
package app.delivery.dialog

import android.view.Gravity
import android.view.View
import app.download.api.DownloadRetrofitFactory
import com.flyco.dialog.widget.NormalDialog
import com.flyco.dialog.listener.OnBtnClickL
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.download.db.DBFileVO
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * 销售订单详情 下载文件
 */
class SaleOrderDownloadListener(private val orderPage: SalesOrderDetailFragment, private val order: RespSaleRequirementOrderVO): View.OnClickListener {

    override fun onClick(v: View?) {
        // While MApplication.hasStoragePermission is false, only externalStorage is called; the dialog is shown
        // only once it is true.
        if (!MApplication.hasStoragePermission){
            orderPage.externalStorage(fragment = orderPage)
            return
        }
        val activity = orderPage._mActivity
        val buttons = arrayOf("取消", "下载")
        // Indices line up with buttons and buttonColors: 0 is cancel (an empty lambda) and 1 is
        // DownloadAction.
        val clicks =  listOf<() -> Unit>({}, DownloadAction())
        // activity is force-unwrapped, so a null _mActivity throws here before any dialog is
        // built.
        val titleColor = activity!!.resources.getColor(R.color.T333333)
        val messageColor = activity.resources.getColor(R.color.T666666)
        val buttonColors = intArrayOf(
            activity.resources.getColor(R.color.T333333),
            activity.resources.getColor(R.color.red)
        )
        val dialog = NormalDialog(activity)
        dialog.isTitleShow(true)
        dialog.title("温馨提示")
        dialog.content("确定要下载订单详情吗？")
        dialog.style(Gravity.CENTER_HORIZONTAL)
        dialog.titleTextSize(16f)
        dialog.titleTextColor(titleColor)
        // Two buttons, matching the two entries each in buttons, buttonColors and clicks.
        dialog.btnNum(2)
        dialog.contentTextColor(messageColor)
        dialog.contentTextSize(14f)
        if (buttons.isNotEmpty()) {
            dialog.btnText(*buttons)
        }
        dialog.btnTextColor(*buttonColors)

        val listeners = mutableListOf<OnBtnClickL>()

        for (i in clicks.indices) {
            // Every listener receives a reference to the same listeners list that this loop is
            // still filling.
            val listener = DialogButtonClickListener(clicks[i], dialog, Ref.ObjectRef<MutableList<OnBtnClickL>>().apply { element = listeners }) // 按钮点击事件监听
            listeners.add(listener)
        }
        if (listeners.isNotEmpty()) {
            // Listeners are passed in clicks order, so the second button runs DownloadAction.
            dialog.setOnBtnClickL(*listeners.toTypedArray())
        } // 添加按钮监听
        dialog.show()
    }


    inner class DownloadAction: () -> Unit {
        override fun invoke() {
            val dbFile = DBFileVO()
            // order.id!! throws if the order has no id, and uploadUrl is later copied into url
            // unchanged.
            dbFile.uploadUrl = "https://www.shop.example/api/main/v01/getExcelPortalOrder.do?id=${order.id!!}&saleType=1&accessToken=${MApplication.sessionToken}&ostype=1"
            dbFile.filename = "销售订单列表${order.codeId}.xls"
            dbFile.hashName = dbFile.filename
            dbFile.filesize = 0
            dbFile.businessType = ""
            dbFile.url = dbFile.uploadUrl
            // The file is saved under the stored "pathDir" preference, falling back to
            // FileUtils.getCachePath().
            dbFile.path = SPreference.findPreference("pathDir", FileUtils.getCachePath())
            // Encrypts "sessionToken;currentTimeMillis;uuid without dashes" with the key parsed
            // from MApplication.alias; newlines are removed so the token stays on one line.
            dbFile.userToken = CommonUtils.encryptByPublicKey(
                CommonUtils.parsePublicKey(MApplication.alias), MApplication.sessionToken + ";" +
                        System.currentTimeMillis() + ";" + UUID.randomUUID().toString().replace("-", "")
            ).replace("\n", "")

            // The returned subscription goes to orderPage.addSubscribe, and
            // ReceiptDownloadObserver is built with the same dbFile.
            orderPage.addSubscribe(
                DownloadRetrofitFactory.instance.downloadFile(
                    dbFile,
                    ReceiptDownloadObserver(orderPage, dbFile))
            )
        }
    }
}
