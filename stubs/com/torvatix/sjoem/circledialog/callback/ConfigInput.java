// Stand-in for the dialog library the app carries under its own namespace (mylhyl CircleDialog API):
// lets the caller adjust the input's look before the dialog shows.
package com.torvatix.sjoem.circledialog.callback;

import com.torvatix.sjoem.circledialog.params.InputParams;

public interface ConfigInput {
    void onConfig(InputParams params);
}
