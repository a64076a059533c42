package app.requirement.detail

import app.detail.SingleChoicePopup
import com.torvatix.m.PopSingleChoiceVO

/**
 * 需求进行状态筛选监听
 */
class StateFilterListener(_dialog:StatePopupInitializer) : SingleChoicePopup.OnChoiceListener {
    private var mDialog: StatePopupInitializer

    init {
        this.mDialog = _dialog
    }

    override fun onChoiceSelected(item: PopSingleChoiceVO<*>) {
        // A new filter restarts paging at page 1 and replaces the previous state codes instead of
        // adding to them.
        mDialog.fragment.pageIndex = 1
        mDialog.fragment.request.pageNo = "1"
        mDialog.fragment.request.state.clear()
        mDialog.fragment.request.state.addAll(item.id as ArrayList<String>)
        mDialog.fragment.refreshLayout?.autoRefresh()
    }
}
