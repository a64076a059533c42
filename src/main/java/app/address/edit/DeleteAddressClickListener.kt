/*
 * On a click, opens a two-button confirm dialog before deleting the address. Each entry in
 * callbacks is wrapped in a DialogActionItem, which dismisses the dialog and then runs the
 * callback. The first button only closes the dialog. The second calls the presenter's
 * deleteAddress with the current address id.
 */
package app.address.edit

import android.view.View
import com.torvatix.R
import com.torvatix.m.ReqIdVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class DeleteAddressClickListener(private val fragment: AddressEditFragment): View.OnClickListener {
    override fun onClick(v: View) {

        // Because texts is empty, btnText is skipped and the dialog keeps its own button labels.
        val texts = arrayOf<String>();
        // The order matters: index 0 goes to the first button and index 1, the delete, to the
        // second.
        val callbacks = arrayOf<() -> Unit>(
                {
                },
                {
                    fragment.presenter.deleteAddress(ReqIdVO(fragment.addressVO.id))
                });

        fragment.hostActivity.let {
            // The colors follow the same button order, so the delete button is the red one.
            val colors = intArrayOf(
                    it.getResources().getColor(R.color.T333333),
                    it.getResources().getColor(R.color.red)
            );
            // Confirm dialog: title, message, text sizes and colors, then the buttons.
            NormalDialog(it)
                    .apply {
                        isTitleShow(true)
                        title("温馨提示")
                        content("确定要删除地址吗？")
                        style(1)
                        titleTextSize(16F)
                        titleTextColor(it.getResources().getColor(R.color.T333333))
                        btnNum(2)
                        contentTextColor(it.getResources().getColor(R.color.T666666))
                        contentTextSize(14F)
                        if(texts.isNotEmpty()){
                            btnText(*texts)
                        }
                        btnTextColor(*colors)
                        // This one list holder is shared by every DialogActionItem.
                        val items = Ref.ObjectRef<ArrayList<OnBtnClickL>>()
                        items.element = ArrayList()
                        callbacks.forEach {
                            items.element?.add(DialogActionItem(it, this, items))
                        }
                        if (items.element?.isNotEmpty() == true) {
                            // Listeners are spread in callbacks order, matching two buttons to two
                            // callbacks.
                            setOnBtnClickL(*items.element!!.toTypedArray())
                        }
                    }
                    .show()
        }

    }
}
