/*
 * Four success callbacks: a project management list, a signed-back requirement file, private file
 * URLs, and a list of strings for file state updates. The sign-back and file URL callbacks share
 * their signatures with RequirementDetailView.
 */
package app.ui.contract;

import com.torvatix.m.job.file.RespProjectManagementListVO;
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO;
import com.torvatix.m.job.requirement.RespRequirementFileVO;

import java.util.List;

import f.l.a.mvp.MvpView;

public interface ProjectFileView extends MvpView {
    void succeessForCountList(RespProjectManagementListVO respProjectManagementList);

    void succeessForRequirementFileSignBack(RespRequirementFileVO respRequirementFile);

    void succeessPrivateFileUrlList(RespPrivateFileUrlVO respPrivateFileUrl);

    void succeessForUpdateFileState(List<String> list);
}
