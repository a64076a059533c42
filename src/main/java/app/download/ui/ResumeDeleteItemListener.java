package app.download.ui;

import android.view.View;
import android.widget.AdapterView;

import com.torvatix.R;
import com.torvatix.sjoem.download.db.DBManage;

import f.e.b.b.b_2;
import f.e.b.d.c_2;

/**
 * Position 0 removes the unfinished download. Position 1 changes the icon and stored state.
 */
public final class ResumeDeleteItemListener implements b_2 {
   public final c_2 dialog;
   public final DownloadStateClickListener holder;

   public ResumeDeleteItemListener(c_2 dialog, DownloadStateClickListener holder) {
      this.dialog = dialog;
      this.holder = holder;
   }

   @Override
   public final void a(AdapterView<?> parent, View view, int position, long id) {
      this.dialog.dismiss();
      if(position == 0) {
         DownloadStateClickListener stateListener = this.holder;
         DownloadFragment.removeUnfinished(stateListener.fragment.fragment, stateListener.file);
      } else if(position == 1) {
         this.holder.stateIcon.setImageResource(R.drawable.my_download_zanting);
         // State 3 is set on the record before the update, so the saved row carries it.
         this.holder.file.setFileState(3);
         DBManage.Companion.update(this.holder.file);
      }

   }
}
