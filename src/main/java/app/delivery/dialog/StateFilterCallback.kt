package app.delivery.dialog

import app.detail.SingleChoicePopup
import com.torvatix.m.PopSingleChoiceVO

/**
 *状态筛选
 */
class StateFilterCallback(private val holder: RequirementPriceFragment) : SingleChoicePopup.OnChoiceListener {
    /**
     * Goes back to page 1 and replaces the state filter before calling autoRefresh(). item.id must be an
     * ArrayList<String>.
     */
    override fun onChoiceSelected(item: PopSingleChoiceVO) {
        holder.pageIndex = 1
        holder.listRequest.pageNo = "1"
        holder.listRequest.state.clear()
        holder.listRequest.state.addAll(item.id as ArrayList<String>)
        holder.refreshLayout?.autoRefresh()
    }
}
