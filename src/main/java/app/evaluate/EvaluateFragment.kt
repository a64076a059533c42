/*
 * Shows a three-row rating form whose row titles and five answer labels per row depend on a type
 * argument, plus a text field, a character counter and a save button. newInstance packs a request
 * object, a display name and the type into the fragment arguments, and initEventAndData reads them
 * back, builds the rows, binds them to the RecyclerView and attaches click listeners. Those
 * listeners receive this fragment. The presenter callbacks show or hide a loading dialog, toast
 * error messages, and on reload report result code 2 before going back.
 */
package app.evaluate

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.MvpFragment
import app.project.evaluate.EvaluatePresenter
import app.ui.contract.RefreshView
import app.ui.ids.ViewIds
import com.torvatix.R
import com.torvatix.m.job.evaluate.EvaluateVO
import com.torvatix.m.job.evaluate.ReqEvaluateVO
import com.torvatix.sjoem.bind
import me.shaohui.bottomdialog.BottomDialog

/**
 * 评价具体内容界面
 */

class EvaluateFragment : MvpFragment<EvaluatePresenter>(), RefreshView {
    /**
     * Assigned in initEventAndData, so reading these views before that call throws.
     */
    lateinit var tvContent: TextView
    lateinit var tvCount: TextView
    /**
     * Assigned only when arguments exist; otherwise reading it throws an uninitialized-property
     * error.
     */
    lateinit var reqVo: ReqEvaluateVO
    /**
     * The three label fields are filled by the type branch in initEventAndData and reused as row
     * titles.
     */
    lateinit var productQuality: String
    lateinit var deliverySpeed: String
    lateinit var overallSatisfaction: String
    /**
     * Created on the first showEvaluateDialog call and reused after that.
     */
    private var dialog: BottomDialog? = null
    var etContent: EditText? = null

    /**
     * Defaults to 1, which picks the first label set; any other value picks the second.
     */
    private var type = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_evaluate
    }


    /**
     * The fragment result is set before the back press so that it is recorded while this fragment
     * is still active.
     */
    override fun reload() {
        toast("评论成功")
        setFragmentResult(2, null)
        _mActivity.onBackPressed()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    /**
     * The same keys are used to write the arguments in newInstance and to read them in
     * initEventAndData, so changing one without the other breaks that read.
     */
    companion object {
        @JvmField
        var ARG_REQ_VO_KEY = "param1"

        @JvmField
        var ARG_TYPE_KEY = "param2"

        @JvmField
        var ARG_NAME_KEY = "param3"

        /**
         * 创建Fragment
         */
        fun newInstance(reqVo: ReqEvaluateVO, name: String, type: Int): EvaluateFragment {
            val fragment = EvaluateFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_REQ_VO_KEY, reqVo)
            bundle.putString(ARG_NAME_KEY, name)
            bundle.putInt(ARG_TYPE_KEY, type)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initEventAndData() {
        // 获取对应view
        val mListBigType = view!!.findViewById<RecyclerView>(ViewIds.recyclerView)
        tvContent = view!!.findViewById(R.id.tv_content)
        tvCount = view!!.findViewById(R.id.tv_count)
        val toolbar = view!!.findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        // 获取数据

        val argument = this.arguments
        val dataList = ArrayList<EvaluateVO>()
        if (argument != null) {
            // The cast throws if something other than a ReqEvaluateVO is stored under this key.
            reqVo = argument.getSerializable(ARG_REQ_VO_KEY) as ReqEvaluateVO
            val typeName = argument.getString(ARG_NAME_KEY)
            val viewById = view!!.findViewById<TextView>(ViewIds.tv_name)
            viewById.text = typeName
            // getInt returns 0 when the key is absent, so missing arguments end up in the else
            // branch.
            type = argument.getInt(ARG_TYPE_KEY)

        }
        // For example, type 2 (or 0) gives the first row the title "信誉度：", even though it is held
        // in deliverySpeed.
        if (type == 1) {
            productQuality = "产品品质："
            deliverySpeed = "发货速度："
            overallSatisfaction = "服务态度："

            dataList.add(0, EvaluateVO(deliverySpeed, arrayListOf("严重影响进度", "催货好几回", "稍微晚点", "如期交货", "物流神速")))
            dataList.add(1, EvaluateVO(productQuality, arrayListOf("粗制滥造", "退货率高", "仍需改善", "符合预期", "无可挑剔")))
            dataList.add(2, EvaluateVO(overallSatisfaction, arrayListOf("态度恶劣，沟通困难", "合作不愉快", "态度一般", "合作愉快", "期待再次合作")))
        } else {
            deliverySpeed = "信誉度："
            productQuality = "配合度："
            overallSatisfaction = "结款率："

            dataList.add(0, EvaluateVO(deliverySpeed, arrayListOf("没有信誉", "信誉差", "信誉一般", "信誉良好", "信誉极好，强烈推荐")))
            dataList.add(1, EvaluateVO(productQuality, arrayListOf("极不配合", "配合艰难", "不太配合", "很配合，沟通顺畅", "配合默契")))
            dataList.add(2, EvaluateVO(overallSatisfaction, arrayListOf("请款后不付款", "拖欠多笔款项", "请款多次才结清", "按时付款", "一次结清，不用请款")))

        }


        // 填充数据
        mListBigType.bind<EvaluateVO>(dataList, R.layout.adapter_evaluate) { evaluateVO, _ ->
            findViewById<TextView>(ViewIds.tv_title).text = evaluateVO.title
            // Indexes 0 to 4 feed five fixed TextViews, so every option list needs at least five
            // entries.
            findViewById<TextView>(ViewIds.tv_evaluation_wry).text = evaluateVO.list[0]
            findViewById<TextView>(ViewIds.tv_evaluation_wrysmile).text = evaluateVO.list[1]
            findViewById<TextView>(ViewIds.tv_evaluation_adaze).text = evaluateVO.list[2]
            findViewById<TextView>(ViewIds.tv_evaluation_microletter).text = evaluateVO.list[3]
            findViewById<TextView>(ViewIds.tv_evaluation_happy).text = evaluateVO.list[4]

            // Each listener gets the fragment, the row's item view and that row's EvaluateVO.
            findViewById<ImageView>(ViewIds.iv_evaluation_wry).setOnClickListener(EvaluationWryClickListener(this@EvaluateFragment, this, evaluateVO))
            findViewById<ImageView>(ViewIds.iv_evaluation_wrysmile).setOnClickListener(EvaluationWrySmileClickListener(this@EvaluateFragment, this, evaluateVO))
            findViewById<ImageView>(ViewIds.iv_evaluation_adaze).setOnClickListener(EvaluationAdazeClickListener(this@EvaluateFragment, this, evaluateVO))
            findViewById<ImageView>(ViewIds.iv_evaluation_microletter).setOnClickListener(EvaluationMicroletterClick(this@EvaluateFragment, this, evaluateVO))
            findViewById<ImageView>(ViewIds.iv_evaluation_happy).setOnClickListener(EvaluationHappyClick(this@EvaluateFragment, this, evaluateVO))
        }.layoutManager(LinearLayoutManager(activity))
        // The counter is set once from the current text; empty content shows "0/500".
        tvCount.text = "${tvContent.text.length}/500"
        tvContent.setOnClickListener(EvaluateHeaderClick(this))
        view!!.findViewById<Button>(ViewIds.bt_save).setOnClickListener(EvaluateSubmitClick(this))

    }

    /**
     * 显示输入评论的弹窗
     */
    fun showEvaluateDialog() {
        // The fragmentManager is captured only on first creation, and later calls show the same
        // dialog.
        if (dialog == null) {
            val dialogAction = BottomDialog.create(fragmentManager)
            dialogAction.setLayoutRes(R.layout.dialog_evaluate)
            dialogAction.setDimAmount(0.3f)
            dialogAction.setViewListener(EditDialogBinder(dialogAction, this))

            dialog = dialogAction
        }
        // dialog is non-null here because the branch above assigns it whenever it was null.
        dialog!!.show()
    }
}
