/*
 * Handles the server reply to a RequirementProposalDialog request for private file URLs. On
 * success, each returned entry becomes a DBFileVO saved through DBManage, and then the dialog
 * closes. On a code error, the server message is shown as a toast and the dialog stays open.
 */
package app.detail;

import com.torvatix.m.job.requirement.RespPrivateFileUrlVO;
import com.torvatix.sjoem.download.db.DBFileVO;
import com.torvatix.sjoem.download.db.DBManage;
import com.torvatix.sjoem.toast.ToastUtils;

import java.util.List;

import app.remote.api.ResultSubscriber;

public class DownloadRequestCallback extends ResultSubscriber<RespPrivateFileUrlVO> {
    public final RequirementProposalDialog dialog;

    public DownloadRequestCallback(RequirementProposalDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccees(RespPrivateFileUrlVO data) throws Exception {
        super.onSuccees(data);
        List<RespPrivateFileUrlVO.X> list = data.getList();
        for (RespPrivateFileUrlVO.X item : list) {
            DBFileVO vo = new DBFileVO();
            vo.setUploadUrl(item.getUploadUrl());
            vo.setFilename(item.getFilename());
            // The key joins the URL's String hash code with the file name; a hash of 12345 and
            // "a.pdf" give "12345_a.pdf".
            vo.setHashName(item.getUploadUrl().hashCode() + "_" + item.getFilename());
            // Scales the reported size by 1000 and truncates it, so 2.5 becomes 2500.
            vo.setFilesize((long) (item.getFilesize() * 1000.0));
            vo.setBusinessType("ADVISEBOOK");
            DBManage.save(vo);
            ToastUtils.showShort(dialog.getContext(), "已加入下载列表下载");
        }
        dialog.dismiss();
    }

    @Override
    public void onCodeError(int code, String message) {
        super.onCodeError(code, message);
        ToastUtils.showShort(dialog.getContext(), message);
    }
}
