/*
 * Shows a conference message as a toast on the video conference fragment and skips null or empty
 * text.
 */
package app.conf.listeners;

import com.torvatix.v.fragment.video.ConfManagerFragment;

public final class ShowToastTask implements Runnable {
    public final ConfManagerFragment fragment;
    public final String text;

    public ShowToastTask(ConfManagerFragment fragment, String text) {
        super();
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void run() {
        boolean empty;
        check: {
            String value = this.text;
            if (value != null) {
                CharSequence sequence = (CharSequence)value;
                if (sequence.length() != 0) {
                    empty = false;
                    break check;
                }
            }

            empty = true;
        }

        if (!empty) {
            // Text containing "正在讲话" ("is speaking") is shortened to that phrase alone, so any
            // other words around it are dropped.
            if (kotlin.text.StringsKt.contains((CharSequence)this.text, (CharSequence)"正在讲话", false)) {
                fragment.toast("正在讲话");
            } else {
                fragment.toast(this.text);

            }
        }

    }
}
