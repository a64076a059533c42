// Stand-in for the dialog library the app carries under its own namespace (mylhyl CircleDialog API):
// the positive button of an input dialog; returning true closes the dialog.
package com.torvatix.sjoem.circledialog.view.listener;

import android.view.View;

public interface OnInputClickListener {
    boolean onClick(String text, View v);
}
