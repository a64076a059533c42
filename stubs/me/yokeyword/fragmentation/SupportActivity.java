package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword, not served by the registry): an
 * AppCompatActivity whose screens are SupportFragments in one container of its androidx
 * FragmentManager. loadRootFragment() puts the first one there; SupportFragment.start() puts the
 * next ones on top, on the back stack. A back press goes to the shown top fragment first
 * (SupportFragment.onBackPressedSupport()); when none consumes it, onBackPressedSupport() here pops
 * the top fragment, or finishes the activity when only the root is left.
 */
public class SupportActivity extends AppCompatActivity {

    private FragmentAnimator fragmentAnimator = new DefaultHorizontalAnimator();

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    /** Puts the root fragment into containerId; fragments it starts go into the same container. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment f = (Fragment) toFragment;
        // In this stub the root fragment gets no back-stack entry. Fragmentation's
        // loadRootFragment puts the root on the back stack as well. So in this stub, an empty back
        // stack means that only the root is left.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, f, f.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** The most recently added fragment of that class in this activity, or null. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.findIn(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public void onBackPressed() {
        if (!SupportFragment.dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /** Pops the top fragment, or finishes the activity when none is on the back stack. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        // Fragmentation pops only while more than one entry is on the back stack, because its root
        // holds one of them, and it finishes through finishAfterTransition. This stub compares the
        // count with 0 and calls finish().
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }
}
