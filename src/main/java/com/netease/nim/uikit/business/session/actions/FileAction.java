/*
 * An input-panel action that lets the user choose a file in FileBrowserActivity and sends it as a
 * file message. A click opens the browser with makeRequestCode(3). The result arrives in
 * onActivityResult, which reads the path from the EXTRA_DATA_PATH extra and sends a message named
 * after the file.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.file.browser.FileBrowserActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 *  文件消息
 */
public class FileAction extends BaseAction {

    public FileAction() {
        super(R.drawable.message_file, R.string.input_panel_file);
    }

    @Override
    public void onClick() {
        chooseFile();
    }

    private void chooseFile() {
        FileBrowserActivity.startActivityForResult(getActivity(), makeRequestCode(3));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored.
        if (requestCode == 3) {
            String path = data.getStringExtra("EXTRA_DATA_PATH");
            File file = new File(path);
            IMMessage message = MessageBuilder.createFileMessage(
                    getAccount(),
                    getSessionType(),
                    file,
                    file.getName()
            );
            sendMessage(message);
        }
    }
}
