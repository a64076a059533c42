package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NewbieGuide's Builder (com.app.hubert.guide, not served by the registry): collects
 * the guide's pages under a label; show() lays them one after another over the activity on a dimmed
 * layer, once per label (the label is recorded in the app's preferences when the guide shows).
 */
public class Builder {

    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /**
     * The show() method returns nothing in this stub, while the library's show() returns a
     * Controller. Here a missing label or an empty page list makes it return without doing
     * anything.
     */
    public void show() {
        if (label == null || pages.isEmpty()) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        int shown = prefs.getInt(label, 0);
        if (shown >= 1) {
            return;
        }
        prefs.edit().putInt(label, shown + 1).apply();
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(0xB0000000);
        layer.setClickable(true);
        decor.addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(decor, layer, 0);
    }

    private void showPage(final ViewGroup decor, final FrameLayout layer, final int index) {
        if (index >= pages.size()) {
            decor.removeView(layer);
            return;
        }
        layer.removeAllViews();
        GuidePage page = pages.get(index);
        LayoutInflater.from(activity).inflate(page.getLayoutRes(), layer, true);
        View.OnClickListener next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(decor, layer, index + 1);
            }
        };
        layer.setOnClickListener(next);
        for (int id : page.getClickToDismissIds()) {
            View view = layer.findViewById(id);
            if (view != null) {
                view.setOnClickListener(next);
            }
        }
    }
}
