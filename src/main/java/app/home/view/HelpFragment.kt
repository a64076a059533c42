/*
 * Hosts a web page in a swipe-back fragment and lets the page's script call back into the app.
 * newInstance packs the address into the arguments, and initEventAndData reads it back, exposes a
 * bridge object named "client", loads the page and attaches a progress client. Back presses walk
 * the page's history before leaving, and the web view is destroyed and detached when the view goes
 * away. Bridge calls move onto the UI thread before they touch the activity or show a dialog.
 */
package app.home.view

import android.app.Activity
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.webkit.JavascriptInterface
import app.base.fragment.BaseSwipeBackFragment
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.commom.widget.X5WebView
import com.flyco.dialog.widget.NormalDialog
import kotlinx.android.synthetic.main.fragment_http.view.*

class HelpFragment : BaseSwipeBackFragment() {
    companion object {
        fun newInstance(uri: String): HelpFragment {
            val fragment = HelpFragment()
            val bundle = Bundle()
            // Stored under "url", the key initEventAndData reads back.
            bundle.putSerializable("url", uri)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_http

    var url: String = ""
    var webView: X5WebView? = null
    override fun initEventAndData() {
        arguments?.let {
            url = it.getString("url")
        }
        webView = mView.findViewById(R.id.WebView_my_help)
        webView!!.run{
            // The bridge is added before loadUrl so that the loaded page can see the client
            // object.
            addJavascriptInterface(JsBridge(_mActivity), "client")
            loadUrl(this@HelpFragment.url)
            webChromeClient = WebProgressClient(this@HelpFragment)
        }
    }

    // Steps back through the page history while there is any; only on the first page does it pass
    // the back press to the activity.
    fun goBack() {
        webView!!.run{
            if (canGoBack()) {
                goBack()
            }else {
                _mActivity.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        // Destroys the web view, takes it out of its ll container and drops the reference; any
        // exception is ignored so that super.onDestroyView still runs.
        try {
            webView!!.run {
                destroy()
                requireView().ll
                    .removeView(this)
            }
            webView = null
        }catch (e: Exception) {
        }
        super.onDestroyView()
    }

    inner class JsBridge(val activity: Activity) {
        /*****************************************************
         * JS调用java的方式
         **************************************************** */
        @JavascriptInterface
        fun goback(){
            // Bridge methods are called off the UI thread, so the back press is posted to that
            // thread.
            activity.runOnUiThread { activity.onBackPressed() }
        }

        @JavascriptInterface
        fun call(phoneNum:String){
            activity.runOnUiThread {
            val context: ContextThemeWrapper = _mActivity
            val buttonTexts = arrayOf("取消", "拨打")
            // Indexes line up with buttonTexts and buttonColors: cancel only dismisses the dialog,
            // and dial places the call through the permission-checked helper.
            val buttonActions = arrayOf<() -> Unit>({}, {
                CommonUtils.callNumberWithPermission(activity, phoneNum)
            })
            val color333 = context.resources.getColor(R.color.T333333)
            val color666 = context.resources.getColor(R.color.T666666)
            val buttonColors = intArrayOf(
                context.resources.getColor(R.color.T333333),
                context.resources.getColor(R.color.red))
            val dialog = NormalDialog(context)
            dialog.isTitleShow(true)
            dialog.title("拨打电话")
            dialog.content(phoneNum)
            dialog.style(1)
            dialog.titleTextSize(16f)
            dialog.titleTextColor(color333)
            dialog.btnNum(2)
            dialog.contentTextColor(color666)
            dialog.contentTextSize(14f)
            if (buttonTexts.isNotEmpty()) {
                dialog.btnText(*buttonTexts)
            }
            dialog.btnTextColor(*buttonColors)
            val buttons = ArrayList<DialogButtonItem>()
            for (action in buttonActions) {
                buttons.add(DialogButtonItem(action, dialog, buttons))
            }
            if (buttons.isNotEmpty()) {
                dialog.setOnBtnClickL(*buttons.toTypedArray())
            }
            dialog.show()
            }
        }
    }
}
