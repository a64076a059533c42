package me.yokeyword.fragmentation;

import android.os.Bundle;

/**
 * Stand-in for Fragmentation's ISupportFragment (me.yokeyword, not served by the registry): what
 * start()/startForResult() take, and the launch modes they understand. SupportFragment is the one
 * implementation.
 */
public interface ISupportFragment {
    /** A new instance on top of the current one. */
    int STANDARD = 0;
    /** No new instance when one of the same class is already on top. */
    int SINGLETOP = 1;
    /** When one of the same class is in the stack, go back to it (popping the ones above). */
    int SINGLETASK = 2;

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void setFragmentResult(int resultCode, Bundle bundle);

    boolean onBackPressedSupport();

    void onLazyInitView(Bundle savedInstanceState);
}
