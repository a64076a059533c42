/*
 * Handles a click on a child view inside a SingleChoicePopup row. The data item at that position
 * is cast to PopSingleChoiceVO and passed to the popup's listener if one exists. The popup is
 * dismissed either way.
 */
package app.detail;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvatix.m.PopSingleChoiceVO;

public final class PopSingleChoiceItemListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SingleChoicePopup popup;

    public PopSingleChoiceItemListener(SingleChoicePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int p) {
        if (popup.getListener() != null) {
            Object obj = popup.popSingleChoiceAdapter.getData().get(p);
            popup.getListener().onChoiceSelected((PopSingleChoiceVO) obj);
        }
        popup.dismiss();
    }
}
