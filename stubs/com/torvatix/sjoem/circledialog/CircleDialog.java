// Stand-in for the dialog library the app carries under its own namespace (mylhyl CircleDialog API):
// an input dialog (title, one text field with a counter, negative and positive buttons) shown as a
// DialogFragment.
package com.torvatix.sjoem.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torvatix.sjoem.circledialog.callback.ConfigInput;
import com.torvatix.sjoem.circledialog.params.InputParams;
import com.torvatix.sjoem.circledialog.view.listener.OnInputClickListener;
import com.torvatix.sjoem.circledialog.view.listener.OnInputCounterChangeListener;

public class CircleDialog extends DialogFragment {

    public static class Builder {
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        private String title;
        private String inputHint;
        private String inputText;
        private int inputHeight;
        private int maxLength;
        private OnInputCounterChangeListener counterListener;
        private ConfigInput configInput;
        private String negativeText;
        private View.OnClickListener negativeListener;
        private String positiveText;
        private OnInputClickListener positiveListener;

        public Builder setCanceledOnTouchOutside(boolean cancel) { canceledOnTouchOutside = cancel; return this; }
        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setInputHint(String hint) { inputHint = hint; return this; }
        public Builder setInputText(String text) { inputText = text; return this; }
        /** Height of the field in dp. */
        public Builder setInputHeight(int height) { inputHeight = height; return this; }
        /**
         * Ignored in this stub; the library opens the soft keyboard when the dialog shows.
         */
        public Builder setInputShowKeyboard(boolean show) { return this; }
        /**
         * Ignored in this stub; the library uses it to decide whether emoji may be typed.
         */
        public Builder setInputEmoji(boolean emoji) { return this; }
        public Builder setInputCounter(int maxLength, OnInputCounterChangeListener listener) { this.maxLength = maxLength; counterListener = listener; return this; }
        public Builder configInput(ConfigInput configInput) { this.configInput = configInput; return this; }
        public Builder setNegative(String text, View.OnClickListener listener) { negativeText = text; negativeListener = listener; return this; }
        public Builder setPositiveInput(String text, OnInputClickListener listener) { positiveText = text; positiveListener = listener; return this; }

        public CircleDialog show(FragmentManager manager) {
            CircleDialog dialog = new CircleDialog();
            dialog.builder = this;
            dialog.setCancelable(cancelable);
            dialog.show(manager, "CircleDialog");
            return dialog;
        }
    }

    private Builder builder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Builder b = builder;
        float density = getResources().getDisplayMetrics().density;
        InputParams params = new InputParams();
        if (b.configInput != null) {
            b.configInput.onConfig(params);
        }
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding / 2, padding, 0);
        final EditText input = new EditText(getContext());
        input.setHint(b.inputHint);
        input.setText(b.inputText);
        // Only textColor of the params takes effect in this stub; strokeColor, isCounterAllEn and
        // showSoftKeyboard are set by callers but never read here.
        if (params.textColor != 0) {
            input.setTextColor(params.textColor);
        }
        if (b.inputHeight > 0) {
            input.setMinHeight((int) (b.inputHeight * density));
        }
        if (b.maxLength > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(b.maxLength)});
        }
        box.addView(input);
        final TextView counter = new TextView(getContext());
        box.addView(counter);
        final Runnable updateCounter = () -> {
            if (b.counterListener != null && b.maxLength > 0) {
                // input.length() counts every character as one whatever isCounterAllEn says; the
                // library counts CJK characters double unless that flag is set.
                counter.setText(b.counterListener.onCounterChange(b.maxLength, input.length()));
            }
        };
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCounter.run();
            }
        });
        updateCounter.run();
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(b.title)
                .setView(box)
                .setNegativeButton(b.negativeText, (d, which) -> {
                    if (b.negativeListener != null) {
                        b.negativeListener.onClick(box);
                    }
                })
                .setPositiveButton(b.positiveText, null)
                .create();
        dialog.setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (b.positiveListener == null || b.positiveListener.onClick(input.getText().toString(), v)) {
                dismiss();
            }
        }));
        return dialog;
    }
}
