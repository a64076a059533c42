package app.requirement.detail;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.torvatix.m.job.DeliveryNoteVO;

import java.math.BigDecimal;

/**
 * Writes the typed confirm number into the product info at a fixed position.
 */
public final class ConfirmNumberWatcher implements TextWatcher {

    public final ReturnDetailFragment holder;

    public final int position;

    public ConfirmNumberWatcher(ReturnDetailFragment fragment, int i) {
        this.holder = fragment;
        this.position = i;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Positions past the end of the list and empty text are ignored, so clearing the field
        // keeps the last value. Text like "-" that is not yet a number is ignored as well.
        if (holder.getProductInfos().size() > position && s != null && !TextUtils.isEmpty(s.toString())) {
            DeliveryNoteVO.ProductInfo productInfo = (DeliveryNoteVO.ProductInfo) holder.getProductInfos().get(position);
            BigDecimal bigDecimal;
            try {
                bigDecimal = new BigDecimal(s.toString());
            } catch (NumberFormatException e) {
                return;
            }
            productInfo.setConfirmNumber(bigDecimal);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
