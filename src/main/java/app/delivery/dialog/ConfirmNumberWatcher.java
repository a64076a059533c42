package app.delivery.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.torvatix.m.job.DeliveryNoteVO;

import java.math.BigDecimal;

/**
 * Copies the typed confirm quantity into the product info at a fixed list position.
 */
public final class ConfirmNumberWatcher implements TextWatcher {
    public final int $position;
    public final DeliveryNoteDetailFragment owner;

    public ConfirmNumberWatcher(DeliveryNoteDetailFragment fragment, int i) {
        this.owner = fragment;
        this.$position = i;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable pNo) {
        // Positions past the list end and empty text are skipped, so clearing the field keeps the
        // last confirm number. Non-empty text that does not parse as a BigDecimal is skipped too.
        if (this.owner.getProductInfos().size() > this.$position && pNo != null && !TextUtils.isEmpty(pNo.toString())) {
            try {
                ((DeliveryNoteVO.ProductInfo) this.owner.getProductInfos().get(this.$position)).setConfirmNumber(new BigDecimal(pNo.toString()));
            } catch (NumberFormatException e) {
                // Partial input such as "." or "-"; keep the last confirm number.
            }
        }
    }
}
