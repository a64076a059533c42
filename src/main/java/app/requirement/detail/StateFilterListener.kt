/*
 * Applies a state choice from the popup to a RequirementListFragment: it resets paging to page 1,
 * replaces the request's state list with the item's id and starts a refresh.
 */
package app.requirement.detail

import app.detail.SingleChoicePopup
import com.torvatix.m.PopSingleChoiceVO

/**
 * 需求进行状态筛选监听
 */
class StateFilterListener(_dialog:RequirementListFragment) : SingleChoicePopup.OnChoiceListener {
    private var mDialog: RequirementListFragment

    init {
        this.mDialog = _dialog
    }

    override fun onChoiceSelected(item: PopSingleChoiceVO) {
        mDialog.pageIndex = 1
        mDialog.request.pageNo = "1"
        mDialog.request.state.clear()
        // The cast needs item.id to be an ArrayList<String>; any other type throws
        // ClassCastException.
        mDialog.request.state.addAll(item.id as ArrayList<String>)
        mDialog.refreshLayout?.autoRefresh()
    }
}
