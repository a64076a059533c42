/*
 * Opens a confirm dialog on a tap in the return details screen. Confirming replaces the fragment's
 * params with the detail id and submits them through the fragment's presenter, cast to
 * ApplyReturnPresenter.
 */
package app.requirement.detail

import android.view.View
import app.job.requirement.presenter.ApplyReturnPresenter
import com.torvatix.R
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

/**
 * Asks for confirmation before submitting the revoke request for holder.detailId.
 */
class ReturnDetailRevokeClickListener(val holder: ReturnDetailFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    // _mActivity is both the dialog's context and the source of its colors.
    val wrapper = holder._mActivity
    // The first button only closes the dialog. The second resets params to a single "id" entry and
    // submits through ApplyReturnPresenter.
    val actionArr: Array<() -> Unit> = arrayOf(RevokeNoOpAction, {
      // Clearing first keeps entries from earlier requests out of this one.
      holder.params.clear()
      // The id goes under the key "id". params is the fragment's own map and keeps this entry
      // after the call. The cast below throws ClassCastException when the presenter is another
      // type.
      holder.params.put("id", holder.detailId)
      (holder.presenter as ApplyReturnPresenter).submitReturnRequest(holder.params)
    })
    val textColor1 = wrapper.resources.getColor(R.color.T333333)
    val cancleColor = wrapper.resources.getColor(R.color.T666666)
    // Empty, so the label call below is skipped.
    val array = arrayOf<String>()
    // One color per button, in action order, so the submitting button is red.
    val textColor2 = intArrayOf(wrapper.resources.getColor(R.color.T333333), wrapper.resources.getColor(R.color.red))
    val dialog = NormalDialog(wrapper).apply {
      isTitleShow(true)
      title("撤销信息")
      content("撤销后将不可修改恢复，现在撤销吗？")
      style(1)
      titleTextSize(16f)
      titleTextColor(textColor1)
      btnNum(2)
      contentTextColor(cancleColor)
      contentTextSize(14f)
      if (array.isNotEmpty()) btnText(*array)
      btnTextColor(*textColor2)
    }
    val buttonLists = Ref.ObjectRef<ArrayList<OnBtnClickL>>()
    buttonLists.element = ArrayList()
    for (action in actionArr) {
      // Each DialogActionSecond gets its action, the dialog and the shared list, which is filled
      // before the dialog shows.
      buttonLists.element.add(DialogActionSecond(action, dialog, buttonLists))
    }

    if (buttonLists.element.isNotEmpty()) dialog.setOnBtnClickL(*buttonLists.element.toTypedArray())
    dialog.show()
  }
}
