/*
 * Shows a chat message with a file attachment as a row with a type icon, the file name and a size
 * or status line, and downloads the file into a preference-chosen directory when the row is
 * tapped. bindContentView picks the status display from whether the attachment has a local path
 * and from its transfer status. A file counts as downloaded only if pathDir plus localFileName
 * exists, and onItemClick stores that same name as the hash name for the download, so the two must
 * stay in step.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import app.util.CommonUtils;
import com.torvatix.sjoem.FileUtils;
import com.torvatix.sjoem.SPreference;
import com.torvatix.sjoem.UtilsKt;
import com.torvatix.sjoem.download.db.DBFileVO;
import com.torvatix.sjoem.download.db.DBManage;
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver;
import com.torvatix.sjoem.toast.ToastUtils;

import app.download.api.DownloadRetrofitFactory;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.io.File;
import java.util.UUID;

public class MsgViewHolderFile extends MsgViewHolderBase {
  public ImageView fileIcon;
  public TextView fileNameLabel;
  public TextView fileStatusLabel;
  public FileAttachment msgAttachment;
  public ProgressBar progressBar;
  /**
   * Read once in the constructor from the "pathDir" preference, with the cache path as the
   * default, so a later change to the preference does not reach holders that already exist.
   */
  public String pathDir;

  public MsgViewHolderFile(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
    pathDir = SPreference.findPreference("pathDir", FileUtils.getCachePath());
  }

  private void initDisplay() {
    int res = UtilsKt.fileTypeForRes(msgAttachment.getDisplayName());
    fileIcon.setImageResource(res);
    fileNameLabel.setText(msgAttachment.getDisplayName());
  }

  /**
   * Despite its name, this only shows the formatted size and hides the progress bar; it is used
   * when the attachment already has a local path.
   */
  private void loadImageView() {
    fileStatusLabel.setVisibility(View.VISIBLE);
    String size = FileUtil.formatFileSize(msgAttachment.getSize());
    fileStatusLabel.setText(size + "");
    progressBar.setVisibility(View.GONE);
  }

  private void updateFileStatusLabel() {
    fileStatusLabel.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);

    String label;
    String size = FileUtil.formatFileSize(msgAttachment.getSize());

    // Only the name built by localFileName is checked, so a copy of the file saved under any other
    // name still shows as not downloaded.
    if (AttachmentStore.isFileExist(pathDir
        .concat("/")
        .concat(localFileName(msgAttachment)))) {
      label = context.getString(R.string.file_transfer_state_downloaded);
    } else {
      label = context.getString(R.string.file_transfer_state_undownload);
    }

    fileStatusLabel.setText(size + "  " + label);
  }

  /**
   * Prefixing the URL's hash keeps two attachments with the same display name apart, and getName
   * drops any directory part. For example "docs/a.pdf" becomes "a.pdf", giving "12345_a.pdf" or,
   * for a negative hash, "-678_a.pdf". String.valueOf turns a null URL into "null", so hashing
   * never fails, and a null name gives a suffix of "null".
   */
  private static String localFileName(FileAttachment attachment) {
    String name = attachment.getDisplayName();
    if (name != null) {
      name = new File(name).getName();
    }
    return String.valueOf(attachment.getUrl()).hashCode() + "_" + name;
  }

  @Override
  public int getContentResId() {
    return R.layout.nim_message_item_file;
  }

  @Override
  public void inflateContentView() {
    fileIcon = view.findViewById(R.id.message_item_file_icon_image);
    fileNameLabel = view.findViewById(R.id.message_item_file_name_label);
    fileStatusLabel = view.findViewById(R.id.message_item_file_status_label);
    progressBar = view.findViewById(R.id.message_item_file_transfer_progress_bar);
  }

  @Override
  public void bindContentView() {
    // This must be set before initDisplay, updateFileStatusLabel and onItemClick, which all read
    // msgAttachment.
    msgAttachment = (FileAttachment) message.getAttachment();
    String path = msgAttachment.getPath();
    initDisplay();
    if (!TextUtils.isEmpty(path)) {
      loadImageView();
    } else {
      AttachStatusEnum status = message.getAttachStatus();
      // A status that is not among these cases leaves the label and the progress bar as they were.
      switch (status) {
        case def:
        case transferred:
        case fail:
          updateFileStatusLabel();
          break;
        case transferring:
          fileStatusLabel.setVisibility(View.GONE);
          progressBar.setVisibility(View.VISIBLE);
          // The adapter's progress is scaled by 100 and truncated, so 0.425 becomes 42.
          int progress = (int) (getMsgAdapter().getProgress(message) * 100);
          progressBar.setProgress(progress);
          break;
      }
    }
  }

  @Override
  public void onItemClick() {
    // A tap does nothing once the file exists at the expected path.
    if (AttachmentStore.isFileExist(pathDir
        .concat("/")
        .concat(localFileName(msgAttachment)))) {
      return;
    }

    final NormalDialog normalDialog = new NormalDialog(fileIcon.getContext());
    normalDialog.content("确定要下载吗");
    normalDialog.style(1);
    normalDialog.titleTextSize(20f);
    normalDialog.contentTextColor(fileIcon.getContext().getResources().getColor(R.color.color_black_333333));
    normalDialog.btnTextColor(new int[] {
      fileIcon.getContext().getResources().getColor(R.color.color_black_333333),
      fileIcon.getContext().getResources().getColor(R.color.red)});
    // The first button only closes the dialog; the second closes it and starts the download.
    normalDialog.setOnBtnClickL(new OnBtnClickL[]{
      new OnBtnClickL() {
        @Override
        public void onBtnClick() {
          normalDialog.dismiss();
        }
      },
      new OnBtnClickL() {
        @Override
        public void onBtnClick() {
          normalDialog.dismiss();

          // The attachment is read again from the message, and the method stops quietly when it or
          // its URL is missing.
          FileAttachment attachment = (FileAttachment) message.getAttachment();
          if (attachment == null || TextUtils.isEmpty(attachment.getUrl())) {
            return;
          }

          final DBFileVO vo = new DBFileVO();
          vo.setUrl(attachment.getUrl());
          vo.setUploadUrl(attachment.getUrl());
          vo.setFilename(attachment.getDisplayName());
          vo.setHashName(localFileName(attachment));
          // Integer division stores the size in thousands of bytes, so 2,500,000 becomes 2500 and
          // 999 becomes 0.
          vo.setFilesize(attachment.getSize() / 1000);
          vo.setPath(pathDir);

          // The record is saved before the token is set and before the download starts; the
          // callbacks below update it with the final state.
          DBManage.save(vo);

          // RSA-encrypted "loginToken;timestamp;nonce"
          vo.setUserToken(
            CommonUtils.encryptByPublicKey(
              CommonUtils.parsePublicKey(SPreference.findPreference("rsa", "")),
              SPreference.findPreference("loginToken", "") +
                ";" +
                System.currentTimeMillis() +
                ";" +
                UUID.randomUUID().toString().replace("-", ""))
              .replace("\n", ""));

          DownloadRetrofitFactory
            .Companion.getInstance()
            .downloadFile(vo, new FileDownLoadObserver<File> () {
              @Override
              public void onDownLoadSuccess(File model) {
                // The record gets state 2 and is written back, and then the label is recomputed,
                // which now finds the file if it was written under pathDir with the hash name.
                vo.setFileState(2);
                DBManage.Companion.update(vo);
                updateFileStatusLabel();
                ToastUtils.showShort(fileIcon.getContext(), "下载成功，可在下载列表里查看文件内容");
              }

              @Override
              public void onDownLoadFail(Throwable e) {
                vo.setFileState(3);
                DBManage.Companion.update(vo);
                updateFileStatusLabel();
                ToastUtils.showShort(fileIcon.getContext(), "下载失败");
              }

              @Override
              public void onProgress(int percent, long speed , long currentLength) {
                // Speed and length change only the in-memory record; they are not written to the
                // database here and the view is not refreshed.
                vo.setDownloading(speed);
                vo.setFilesize(currentLength);
              }

              @Override
              public void onComplete() {
              }
            });
        }
      }
    });

    normalDialog.show();
  }

  @Override
  public int leftBackground() {
    return R.drawable.nim_message_left_white_bg;
  }

  @Override
  public int rightBackground() {
    return R.drawable.nim_message_right_blue_bg;
  }
}
