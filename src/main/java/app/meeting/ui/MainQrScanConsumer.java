/*
 * Decodes a QR code image so that a meeting can be joined. Once MeetingJoinChecker allows it, it
 * creates a ZXingView on the event's context and routes results to a QrScanDelegate built from
 * this consumer and the event. It then decodes the image at the event's path. An empty path shows
 * a "recognition failed" toast instead.
 */
package app.meeting.ui;

import android.content.Context;

import com.google.zxing.custom.ZXingView;
import com.google.zxing.custom.view.QRCodeView;
import com.netease.nim.uikit.business.session.actions.RxQRItem;
import com.torvatix.sjoem.toast.ToastUtils;
import com.torvatix.v.activity.MainActivity;

import app.util.MeetingJoinChecker;
import io.reactivex.functions.Consumer;

public final class MainQrScanConsumer implements Consumer<RxQRItem> {
    public final MainActivity activity;

    public MainQrScanConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(RxQRItem rxQRItem) {
        if (MeetingJoinChecker.INSTANCE.canJoinMeeting(this.activity, true)) {
            Context context = rxQRItem.getContext();
            // A fresh view is built for each event and used only for decoding.
            QRCodeView zXingView = new ZXingView(context);
            // The delegate is set before decoding starts so that the result has a receiver.
            zXingView.setDelegate(new QrScanDelegate(this, rxQRItem));
            CharSequence path = rxQRItem.getPath();
            if (path.length() > 0) {
                zXingView.decodeQRCode(rxQRItem.getPath());
            } else {
                ToastUtils.showLong(rxQRItem.getContext(), "识别失败");
            }
        }
    }
}
