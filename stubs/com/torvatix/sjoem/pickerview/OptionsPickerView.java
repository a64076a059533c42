// Stand-in for the picker library the app carries under its own namespace (Bigkoo Android-PickerView
// 3.x API): a dialog with up to three linked wheels (e.g. province / city / county); 确定 reports
// the chosen indexes. Styling setters are accepted and the plain platform look is kept.
package com.torvatix.sjoem.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.torvatix.sjoem.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) { this.title = title; return this; }
        public Builder setContentTextSize(int size) { return this; }
        public Builder setBgColor(int color) { return this; }
        public Builder setSelectOptions(int option1, int option2) { return this; }
        public Builder setCancelColor(int color) { return this; }
        public Builder setSubmitColor(int color) { return this; }
        public Builder setTitleBgColor(int color) { return this; }
        public Builder setTextColorCenter(int color) { return this; }
        public Builder setLineSpacingMultiplier(float multiplier) { return this; }
        public Builder setDividerColor(int color) { return this; }
        public Builder isCenterLabel(boolean centerLabel) { return this; }
        public Builder setBackgroundId(int color) { return this; }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder builder;
    private List<?> options1 = Collections.emptyList();
    private List<?> options2;
    private List<?> options3;
    private int select1, select2, select3;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        select1 = option1;
        select2 = option2;
        select3 = option3;
    }

    private static String text(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        wheel.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = text(items.get(i));
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    private static List<?> at(List<?> lists, int index) {
        return lists == null || index >= lists.size() ? null : (List<?>) lists.get(index);
    }

    public void show() {
        Context context = builder.context;
        final NumberPicker wheel1 = new NumberPicker(context);
        final NumberPicker wheel2 = new NumberPicker(context);
        final NumberPicker wheel3 = new NumberPicker(context);
        LinearLayout row = new LinearLayout(context);
        for (NumberPicker wheel : new NumberPicker[]{wheel1, wheel2, wheel3}) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        fill(wheel1, options1, select1);
        fill(wheel2, at(options2, wheel1.getValue()), select2);
        fill(wheel3, options3 == null ? null : at(at(options3, wheel1.getValue()), wheel2.getValue()), select3);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(wheel2, at(options2, newVal), 0);
            fill(wheel3, options3 == null ? null : at(at(options3, newVal), 0), 0);
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(wheel3, options3 == null ? null : at(at(options3, wheel1.getValue()), newVal), 0));
        new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (builder.listener != null) {
                        builder.listener.onOptionsSelect(wheel1.getValue(),
                                wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0,
                                wheel3.getVisibility() == View.VISIBLE ? wheel3.getValue() : 0, row);
                    }
                })
                .show();
    }
}
