package com.torvatix.sjoem.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torvatix.sjoem.SimpleTextWatcher;
import com.torvatix.sjoem.circledialog.callback.ConfigInput;
import com.torvatix.sjoem.circledialog.params.InputParams;
import com.torvatix.sjoem.circledialog.view.listener.OnInputClickListener;
import com.torvatix.sjoem.circledialog.view.listener.OnInputCounterChangeListener;

/**
 * 圆角输入弹框：标题、带计数的输入框、取消和确定按钮（视图在代码中构建）
 */
public final class CircleDialog {

    public static final class Builder {
        final InputParams inputParams = new InputParams();
        boolean canceledOnTouchOutside = true;
        boolean cancelable = true;
        String title;
        String negativeText;
        View.OnClickListener negativeListener;
        String positiveText;
        OnInputClickListener positiveInputListener;
        OnInputCounterChangeListener counterChangeListener;
        ConfigInput configInput;

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancel) {
            cancelable = cancel;
            return this;
        }

        public Builder setTitle(String text) {
            title = text;
            return this;
        }

        public Builder setInputHint(String text) {
            inputParams.hintText = text;
            return this;
        }

        public Builder setInputText(String text) {
            inputParams.text = text;
            return this;
        }

        public Builder setInputHeight(int height) {
            inputParams.inputHeight = height;
            return this;
        }

        public Builder setInputShowKeyboard(boolean show) {
            inputParams.showSoftKeyboard = show;
            return this;
        }

        public Builder setInputEmoji(boolean emoji) {
            inputParams.isEmoji = emoji;
            return this;
        }

        public Builder setInputCounter(int maxLen, OnInputCounterChangeListener listener) {
            inputParams.maxLen = maxLen;
            counterChangeListener = listener;
            return this;
        }

        public Builder configInput(ConfigInput config) {
            configInput = config;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            positiveText = text;
            positiveInputListener = listener;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            if (configInput != null) {
                configInput.onConfig(inputParams);
            }
            InputDialog dialog = new InputDialog();
            dialog.builder = this;
            dialog.setCancelable(cancelable);
            dialog.show(manager, "CircleDialog");
            return dialog;
        }
    }

    /**
     * Counts a character outside ASCII as two unless isCounterAllEn is set.
     */
    static int countOf(CharSequence text, boolean allEn) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            count += (allEn || text.charAt(i) < 128) ? 1 : 2;
        }
        return count;
    }

    public static final class InputDialog extends DialogFragment {
        Builder builder;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Builder b = builder;
            final InputParams p = b.inputParams;
            Dialog dialog = new Dialog(requireContext());
            float density = getResources().getDisplayMetrics().density;
            int pad = (int) (16 * density);
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(12 * density);
            root.setBackground(bg);

            TextView titleView = new TextView(requireContext());
            titleView.setText(b.title);
            titleView.setTextSize(17);
            titleView.setTextColor(Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);

            final EditText input = new EditText(requireContext());
            input.setHint(p.hintText);
            if (p.textColor != 0) {
                input.setTextColor(p.textColor);
            }
            GradientDrawable stroke = new GradientDrawable();
            stroke.setStroke((int) density, p.strokeColor != 0 ? p.strokeColor : Color.GRAY);
            input.setBackground(stroke);
            if (!p.isEmoji) {
                input.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        StringBuilder kept = new StringBuilder();
                        for (int i = start; i < end; i++) {
                            if (!Character.isSurrogate(source.charAt(i))) {
                                kept.append(source.charAt(i));
                            }
                        }
                        return kept.length() == end - start ? null : kept;
                    }
                }});
            }
            root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    p.inputHeight > 0 ? (int) (p.inputHeight * density) : ViewGroup.LayoutParams.WRAP_CONTENT));

            final TextView counter = new TextView(requireContext());
            counter.setGravity(Gravity.END);
            root.addView(counter);
            if (p.maxLen > 0 && b.counterChangeListener != null) {
                input.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        int count = countOf(s, p.isCounterAllEn);
                        counter.setText(b.counterChangeListener.onCounterChange(p.maxLen, count));
                        counter.setTextColor(count > p.maxLen ? Color.RED : Color.GRAY);
                    }
                });
            }
            if (p.text != null) {
                input.setText(p.text);
                input.setSelection(p.text.length());
            }

            LinearLayout buttons = new LinearLayout(requireContext());
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            Button negative = new Button(requireContext());
            negative.setText(b.negativeText);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (b.negativeListener != null) {
                        b.negativeListener.onClick(v);
                    }
                }
            });
            Button positive = new Button(requireContext());
            positive.setText(b.positiveText);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = input.getText().toString();
                    if (p.maxLen > 0 && countOf(text, p.isCounterAllEn) > p.maxLen) {
                        return;
                    }
                    if (b.positiveInputListener == null || b.positiveInputListener.onClick(text, v)) {
                        dismiss();
                    }
                }
            });
            LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            if (b.negativeText != null) {
                buttons.addView(negative, half);
            }
            buttons.addView(positive, new LinearLayout.LayoutParams(half));
            root.addView(buttons);

            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(b.canceledOnTouchOutside);
            if (p.showSoftKeyboard && dialog.getWindow() != null) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            return dialog;
        }
    }
}
