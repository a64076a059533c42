package com.flyco.dialog.listener;

import android.widget.AdapterView;
import android.view.View;

/** Stand-in for FlycoDialog's OnOperItemClickL (com.flyco.dialog): a click on an action-sheet item. */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
