/*
 * Shows evaluation advice from an advise book in a dialog that ignores outside touches, plus an
 * agree button that requests the book's file for download. onCreate inflates the layout before
 * bindViews looks up views, and bindViews runs before bindListeners, which attaches to those
 * views. Agreeing goes through submitDownloadRequest, whose DownloadRequestCallback queues the
 * files and closes the dialog.
 */
package app.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvatix.R;
import com.torvatix.base.MApplication;
import com.torvatix.m.ReqPrivateFileUrlVO;
import com.torvatix.m.job.requirement.RespRequirementDetailsVO;
import com.torvatix.sjoem.DateUtil;

import androidx.appcompat.app.AlertDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.remote.api.RetrofitFactory;

import java.util.ArrayList;

public class RequirementProposalDialog extends AlertDialog {
    /**
     * Supplies the remarks, create time and path shown. bindViews dereferences it, so it must be
     * non-null by onCreate.
     */
    public RespRequirementDetailsVO.AdviseBook adviseBook;

    public TextView contentText;
    public TextView timeText;

    public Button agreeButton;
    public Button cancelButton;

    public RequirementProposalDialog(Context context, RespRequirementDetailsVO.AdviseBook adviseBook) {
        super(context, R.style.MyDialog);
        this.adviseBook = adviseBook;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_requirement_proposal);
        setCanceledOnTouchOutside(false);
        bindViews();
        bindListeners();
    }

    public final void bindViews() {
        agreeButton = findViewById(R.id.agree);
        cancelButton = findViewById(R.id.cancel);
        contentText = findViewById(R.id.tv_content);
        timeText = findViewById(R.id.tv_time);

        // Builds the greeting from the application's current display name, followed by the remarks
        // and a trailing blank line.
        String msg = "尊敬的" + MApplication.instance.displayName() +
                ",以下评估建议供您参考，感谢您对平台的支持：\n\n" + adviseBook.getRemarks() + "\n\n";
        contentText.setText(msg);

        String timeStr = "";
        // A zero or negative create time leaves the time line empty instead of formatting it.
        if (adviseBook.getCreateTime() > 0) {
            timeStr = "评审时间：" + DateUtil.getTime_YMDMS(adviseBook.getCreateTime());
        }
        timeText.setText(timeStr);

        // With no path there is nothing to download, so the agree button is hidden.
        if (TextUtils.isEmpty(adviseBook.getPath())) {
            agreeButton.setVisibility(View.GONE);
        }
    }

    public final void bindListeners() {
        agreeButton.setOnClickListener(new AgreeClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    public final void submitDownloadRequest(ArrayList<ReqPrivateFileUrlVO> list) {
        // Runs the request on the IO scheduler and delivers the reply on the main thread, where
        // the callback shows toasts and dismisses the dialog.
        RetrofitFactory.api
                .getPrivateFileUrlList(list)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadRequestCallback(this));
    }
}
