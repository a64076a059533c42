/*
 * A single parameterless reload callback with no data attached.
 */
package app.ui.contract;

import f.l.a.mvp.MvpView;

public interface RefreshView extends MvpView {
    void reload();
}
