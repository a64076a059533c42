/*
 * Only binds Presenter's view type to ProjectFileView; it has no methods.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface ProjectFilePresenter extends Presenter<ProjectFileView> {
}
