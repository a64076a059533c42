/*
 * Settings screen that wires click listeners onto its rows and buttons, shows the cache size and
 * app version, and reacts to version-check results from the presenter. The initialLoad flag starts
 * true and makes the first version check quiet: showVersion only relabels the version text, and
 * onRequestStart and onCodeError show no loading dialog or toast. Code outside the class can clear
 * the flag through setInitialLoad, after which results produce toasts, a loading dialog and the
 * update prompt. initEventAndData calls requireView, so it needs the view to exist already. The
 * exit dialog is built on first use and reused afterwards.
 */
package app.download.ui

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.animation.LayoutAnimationController
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.base.fragment.MvpFragment
import app.permission.PermissionChecker
import app.ui.contract.VersionView
import app.ui.ids.ViewIds
import app.update.VersionUpdater
import app.upload.profile.VersionPresenter
import app.util.CacheUtils
import com.torvatix.R
import com.torvatix.m.EmptyVO
import com.torvatix.m.VersionVO
import com.flyco.dialog.widget.ActionSheetDialog

/**
 * 系统设置界面
 *
 */
class SettingFragment : MvpFragment<VersionPresenter>(), VersionView {
    private var exitDialog: ActionSheetDialog? = null
    /**
     * True until setInitialLoad changes it; the version check, error and loading callbacks all
     * branch on it.
     */
    private var initialLoad: Boolean = true

    override fun showVersion(versionVO: VersionVO) {
        /*
         * 第一次加载只显示“版本有更新”，不弹出更新提示
         */
        if (initialLoad) {
            // When there is no update, the label keeps the "v" plus versionName text written in
            // initEventAndData.
            if (versionVO.updateFlag) {
                val vString: TextView = requireView().findViewById<TextView>(ViewIds.tv_version_code)
                vString.text = "版本有更新"
            }
            return
        }
        if (!versionVO.updateFlag) {
            toast("当前版本已是最新的版本")
            return
        }
        //有新版本，弹出更新
        val mVersionUpdater = VersionUpdater()
        mVersionUpdater.checkUpdate(_mActivity, versionVO, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_setting
    }

    override fun initEventAndData() {
        //显示退出按钮
        if (PermissionChecker.getInstance().check(this, false)) {
            val b: Button = requireView().findViewById<Button>(ViewIds.button_setting_logout)
            b.visibility = View.VISIBLE
        }

        requireView().findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener(FinishActivityClickListener(this))

        val relative_setting_info: RelativeLayout =
            requireView().findViewById<RelativeLayout>(ViewIds.Relative_setting_info)
        relative_setting_info.setOnClickListener(
            OpenSubPageClickListener(
                this
            )
        )

        //安全与隐私

        val rl_setting_safe: RelativeLayout =
            requireView().findViewById<RelativeLayout>(ViewIds.Relative_setting_safe)
        rl_setting_safe.setOnClickListener(
            OpenCategoryPageClickListener(
                this
            )
        )

        //问题反馈
        val rl_setting_opinion: RelativeLayout =
            requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_setting_opinion)
        // This row gets another listener later in this method, and a view keeps only its last
        // click listener, so this one never fires.
        rl_setting_opinion.setOnClickListener(SettingEmptyClickListener.instance)

        //消息设置

        val rl_setting_message: RelativeLayout =
            requireView().findViewById<RelativeLayout>(ViewIds.Relative_setting_message)
        rl_setting_message.setOnClickListener(
            OpenTopicPageClickListener(
                this
            )
        )

        val shareBtn: TextView = requireView().findViewById<TextView>(ViewIds.tv_share)
        shareBtn.setOnClickListener(ShareClickListener(this))

        val button: Button = requireView().findViewById<Button>(ViewIds.button_setting_logout)
        button.setOnClickListener(FragmentActionClickListener(this))

        val rlDelCache: RelativeLayout =
            requireView().findViewById<RelativeLayout>(ViewIds.Relative_setting_del_cache)
        rlDelCache.setOnClickListener(ClearCacheClickListener(this))

        // The size is read once per initEventAndData call; nothing here refreshes it after the
        // cache is cleared.
        val totalCache: String = CacheUtils.getTotalCacheSize(_mActivity)
        val delCacheText: TextView =
            requireView().findViewById<TextView>(ViewIds.TextView_setting_del_cache)
        delCacheText.text = totalCache

        //关于我
        val rl_setting_aboutMe: RelativeLayout =
            requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_setting_aboutMe)
        rl_setting_aboutMe.setOnClickListener(AboutClickListener(this))

        //问题反馈
        rl_setting_opinion.setOnClickListener(SettingSuggestPageClickListener(this))

        //检查新版本
        val rl_check_version: RelativeLayout =
            requireView().findViewById<RelativeLayout>(ViewIds.rl_check_version)
        rl_check_version.setOnClickListener(CheckVersionClickListener(this))

        // The installed package's versionName, for example "1.2.0", is shown as "v1.2.0" and
        // passed to the presenter, whose result comes back through showVersion.
        if (initialLoad) {
            val packageManager: PackageManager = _mActivity.packageManager
            val packageInfo: PackageInfo =
                packageManager.getPackageInfo(_mActivity.packageName, 0)
            val version: String = packageInfo.versionName
            val vString: TextView = requireView().findViewById<TextView>(ViewIds.tv_version_code)
            vString.text = "v$version"
            presenter.loadVersion(version, EmptyVO())
        }
    }




    //显示确认要推出对话框
    fun showExitDialog()
    {   if (_mActivity==null){
        return
        }
        // The first call builds, shows and wires the dialog. Later calls only re-show it if it is
        // not already visible, so it is never shown twice at once.
        if (exitDialog == null) {
            val items = arrayOf("退出")
            exitDialog =
                ActionSheetDialog(activity, items, null)
            exitDialog!!.isTitleShow(false)
            exitDialog!!.layoutAnimation(null as LayoutAnimationController?)
            exitDialog!!.cancelText(getString(R.string.cancel))
            exitDialog!!.show()
            exitDialog!!.setOnOperItemClickL(LogoutItemListener(this@SettingFragment))
        }
        else
        {
            if (!exitDialog!!.isShowing) exitDialog!!.show()
        }
    }

    /**
     * Errors during the initial quiet check are dropped without telling the user.
     */
    override fun onCodeError(code: Int, msg: String) {
        if (!initialLoad) {
            toast(msg)
        }
    }

    /**
     * This always dismisses, even though onRequestStart skips showing the dialog on the initial
     * load.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onRequestStart() {
        if (!initialLoad)
            showLoadingDialog()
    }

    companion object {

        fun newInstance(): SettingFragment {
            val fragment: SettingFragment = SettingFragment()
            return fragment
        }

        @JvmStatic fun getHostActivity(f: SettingFragment) = f._mActivity

        @JvmStatic fun getExitDialog(f: SettingFragment) = f.exitDialog

        @JvmStatic fun triggerExitDialog(f: SettingFragment) = f.showExitDialog()

        /**
         * Passing false makes later showVersion, onCodeError and onRequestStart calls give visible
         * feedback.
         */
        @JvmStatic fun setInitialLoad(f: SettingFragment, value: Boolean) {
            f.initialLoad = value
        }
    }
}
