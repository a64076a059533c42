/*
 * Answers two questions about apps on the device: whether a package is installed, and whether this
 * app's process is in the foreground. The second answer is used to bring this app's task back to
 * the front when it is not.
 */
package com.torvatix.sjoem;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class SystemHelper {

    /**
     * 检查包名所在的包是否存在
     */
    public static boolean appIsExist(Context context, String name) {
        boolean b = false;
        // A blank name returns false without querying, and a null name throws on trim. The
        // untrimmed name is what gets compared exactly against each package name.
        if (!"".equals(name.trim())) {//在pm中获取包的manager
            PackageManager pm = context.getPackageManager();
            //获取所有已安装程序的包信息
            List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
            // GET_UNINSTALLED_PACKAGES also lists apps that were removed but kept their data, so
            // those count as existing.
            for (PackageInfo info : packages) {//循环取出每个包的信息（包括包名）
                if (info.packageName.equals(name)) {//如果name等于包的名字，返回true
                    b = true;
                    return b;
                }
            }
        }
        return b;
    }


    /**
     * 判断当前app是否在属于前台
     */
    public static boolean isRunningForeground(Context activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // Compared against the app's main process name, so only that process being in the
                // foreground counts.
                if (processInfo.processName.equals(activity.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 设置App到前台显示
     * 先获取任务栈，然后遍历，如果有包名一样的就setActivity到前台显示
     */
    public static void setTopApp(Context context) {
        // 如果没有前台（不是自己的界面在运行）将本程序的页面设置到前台
        if (!isRunningForeground(context)) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            //获取最近任务栈 ---参数maxNum是最大的数量
            List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(100);
            // Scans at most 100 tasks and moves only the first one whose top activity belongs to
            // this package.
            for (ActivityManager.RunningTaskInfo taskinfo : taskList) {
                // 找到本应用的 task，并将它切换到前台
                if (taskinfo.topActivity.getPackageName().equals(context.getPackageName())) {
                    activityManager.moveTaskToFront(taskinfo.id, 0);
                    break;
                }
            }
        }
    }
}
