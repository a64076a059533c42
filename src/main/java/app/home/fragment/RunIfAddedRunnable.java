/*
 * Wraps a task so it runs only while the fragment is added. If the fragment is not added when run
 * is called, the task is dropped and not retried.
 */
package app.home.fragment;

/**
 * 仅在页面已添加时执行
 */
public final class RunIfAddedRunnable implements Runnable {
    @Override
    public final void run() {
        if (!fragment.isAdded()) {
            return;
        }
        this.action.run();
    }

    /**
     * @param fragment 父类
     * @param action 要执行的任务
     */
    public RunIfAddedRunnable(final BaseFragment fragment, final Runnable action) {
        this.fragment = fragment;
        this.action = action;
    }

    public final BaseFragment fragment;
    public final Runnable action;
}
