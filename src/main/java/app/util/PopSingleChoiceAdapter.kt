/*
 * Binds each choice's name into tv_name and registers tv_name for the adapter's item-child click
 * callback, which receives the tapped position.
 */
package app.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torvatix.R
import com.torvatix.m.PopSingleChoiceVO

/**
 * 单选弹窗的选项列表: one row per choice; a tap on the row goes to the popup's item-child listener.
 */
class PopSingleChoiceAdapter(list: List<PopSingleChoiceVO>) :
    BaseQuickAdapter<PopSingleChoiceVO, BaseViewHolder>(R.layout.adapter_pop_single_choice, list) {

    override fun convert(helper: BaseViewHolder, item: PopSingleChoiceVO) {
        helper.setText(R.id.tv_name, item.name)
        helper.addOnClickListener(R.id.tv_name)
    }
}
