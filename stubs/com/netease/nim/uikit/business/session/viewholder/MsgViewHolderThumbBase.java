// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the row of a picture message: the
// picture scaled down to fit getImageMaxEdge() (half the screen width), and its name.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

/**
 * This class is concrete in this stub and shows pictures itself, where the kit's class of this
 * name is abstract and its picture and video holders extend it.
 */
public class MsgViewHolderThumbBase extends MsgViewHolderBase {
    private ImageView thumbnail;
    private TextView nameText;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    public static int getImageMaxEdge() {
        return Resources.getSystem().getDisplayMetrics().widthPixels / 2;
    }

    @Override
    public int getContentResId() {
        return android.R.layout.activity_list_item;
    }

    @Override
    public void inflateContentView() {
        thumbnail = view.findViewById(android.R.id.icon);
        nameText = view.findViewById(android.R.id.text1);
    }

    @Override
    public void bindContentView() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        nameText.setText(attachment.getDisplayName());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(attachment.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > getImageMaxEdge()) {
            options.inSampleSize *= 2;
        }
        thumbnail.setImageBitmap(BitmapFactory.decodeFile(attachment.getPath(), options));
    }
}
