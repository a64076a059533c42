/*
 * A folder picker built from plain AlertDialogs. Each call to show lists the sorted subfolders of
 * path. Tapping one moves path and shows a new dialog, so the user walks the tree one dialog at a
 * time. The confirm button gives the current path to the listener.
 */
package app.download.ui

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import java.io.File

/**
 * 选择下载目录：列出当前目录下的文件夹，点进子文件夹，"..." 回到上一级（不高于根目录），确定时把当前目录交给监听
 */
class ChooseDirDialog(private val activity: FragmentActivity, private val listener: OnDirChooseListener) {

    interface OnDirChooseListener {
        fun onChoosedDir(path: String)
    }

    private var path = ""
    private var rootPath = "/"

    fun setPath(path: String): ChooseDirDialog {
        // Trailing slashes are stripped so that the path compares equal to rootPath and names can
        // be appended after one "/".
        this.path = path.trimEnd('/')
        return this
    }

    fun setRootPath(rootPath: String): ChooseDirDialog {
        this.rootPath = rootPath.trimEnd('/')
        return this
    }

    fun show() {
        // listFiles returns null when path is not a readable folder, and the list is then empty.
        val dirs = File(path).listFiles { file -> file.isDirectory }?.map { it.name }?.sorted() ?: emptyList()
        // Example: with root /sdcard and path /sdcard/Download the up entry is shown. Once the
        // user is back at /sdcard it is not.
        val up = path != rootPath && path.startsWith(rootPath)
        val names = (if (up) listOf("...") else emptyList()) + dirs
        AlertDialog.Builder(activity)
                .setTitle(path)
                .setItems(names.toTypedArray()) { _, which ->
                    path = if (up && which == 0) File(path).parent!! else "$path/${names[which]}"
                    show()
                }
                .setPositiveButton("确定") { _, _ -> listener.onChoosedDir(path) }
                .setNegativeButton("取消", null)
                .show()
    }
}
