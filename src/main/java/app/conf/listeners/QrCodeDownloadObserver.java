/*
 * Download observer for the invite QR code image. On success it loads the image at the QR path
 * into the QR view and sets the state to 1. On failure it deletes any file at that path, sets the
 * state to 0, shows the error and closes the activity.
 */
package app.conf.listeners;

import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvatix.base.MApplication;
import com.torvatix.sjoem.FileUtils;
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver;
import app.ui.ids.ViewIds;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeDownloadObserver extends FileDownLoadObserver<File> {
    public final InviteQrFragment owner;

    @Override
    public void onDownLoadFail(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        // Removing the file on failure means only a successful download leaves an image at the QR
        // path.
        if (new File(InviteQrFragment.getQrPath(this.owner)).exists()) {
            FileUtils.deleteFile(new File(InviteQrFragment.getQrPath(this.owner)));
        }
        this.owner.dismissLoadingDialog();
        TextView textView = (TextView) this.owner._$_findCachedViewById(ViewIds.tv_hint);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_hint");
        textView.setText("生成二维码失败");
        InviteQrFragment.setQrState(this.owner, 0);
        this.owner.toast("生成二维码失败");
        // On API level 25 (N_MR1) the finish is posted through QrExitTask with a 1000 ms delay; on
        // every other level it happens at once.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            InviteQrFragment.getHandler(this.owner).postDelayed(new QrExitTask(this), 1000L);
        } else {
            MApplication.Companion.getInstance().finishActivity(InviteQrFragment.getActivity(this.owner));
        }
    }

    @Override
    public void onDownLoadSuccess(File file) {
        Intrinsics.checkParameterIsNotNull(file, "file");
        // Glide loads from the stored QR path, not from the delivered file object; the loading
        // dialog is dismissed after the load has been started.
        com.bumptech.glide.Glide.with(InviteQrFragment.getActivity(this.owner)).load(InviteQrFragment.getQrPath(this.owner)).into((ImageView) this.owner._$_findCachedViewById(ViewIds.iv_qr));
        this.owner.dismissLoadingDialog();
        InviteQrFragment.setQrState(this.owner, 1);
        TextView textView = (TextView) this.owner._$_findCachedViewById(ViewIds.tv_hint);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_hint");
        textView.setText("扫一扫上面的二维码，进入会议");
    }

    public QrCodeDownloadObserver(InviteQrFragment inviteQrFragment) {
        super();
        this.owner = inviteQrFragment;
    }
}
