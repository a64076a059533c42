/*
 * Time picker callback that writes the chosen date, formatted by DateUtil.getTime_YMDM, into the
 * schedule form's time field.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.TextView;

import com.torvatix.sjoem.DateUtil;
import com.torvatix.sjoem.pickerview.TimePickerView;
import app.ui.ids.ViewIds;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final ScheduleMeetingFragment owner;

    public TimeSelectListener(ScheduleMeetingFragment scheduleMeetingFragment) {
        this.owner = scheduleMeetingFragment;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        // The field is found through the owner's root view on each selection, so the fragment's
        // view must exist when the picker reports a time.
        TextView textView = (TextView) this.owner.getView().findViewById(ViewIds.tv_time);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_time");
        textView.setText(DateUtil.getTime_YMDM(date));
    }
}
