package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword, not served by the registry), on
 * androidx.fragment 1.1.0.
 * <ul>
 * <li>start() adds the new fragment to the host activity's FragmentManager, in the container the
 * activity's root fragment was loaded into, on top of (hiding) the fragment shown there, as one
 * back-stack entry named after its class. A fragment nested in another (a tab) starts in the same
 * activity-level container.</li>
 * <li>pop() takes the top entry off that back stack; the fragment under it shows again.</li>
 * <li>startForResult(): when the started fragment is popped, its starter gets
 * onFragmentResult(requestCode, resultCode, data) with what setFragmentResult() stored
 * (RESULT_CANCELED = 0 and null when nothing was stored).</li>
 * <li>onLazyInitView() runs once, the first time the fragment is resumed while it and all its
 * parents are shown (for hidden tabs: when showHideFragment() first shows them).</li>
 * <li>A back press on a SupportActivity goes to the shown top fragment (its shown child first):
 * onBackPressedSupport() returning true consumes it.</li>
 * </ul>
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    /** The host activity, set when the fragment is attached (kept after it is detached). */
    public FragmentActivity _mActivity;

    private FragmentAnimator fragmentAnimator;

    private Bundle savedStateForLazyInit;
    private boolean lazyInitDone;

    /** The fragment that called startForResult for this one, and its request code. */
    private SupportFragment resultTarget;
    private int resultRequestCode;
    private int resultCode;
    private Bundle resultData;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateForLazyInit = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyInitIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            lazyInitIfShown();
            // Children that were resumed while this one was hidden get their first show now.
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && child.isResumed()) {
                    ((SupportFragment) child).lazyInitIfShown();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final SupportFragment target = resultTarget;
        if (target != null && isRemoving()) {
            resultTarget = null;
            final int requestCode = resultRequestCode;
            final int code = resultCode;
            final Bundle data = resultData;
            // After the pop has finished, so the starter may start or pop in turn.
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (target.isAdded()) {
                        target.onFragmentResult(requestCode, code, data);
                    }
                }
            });
        }
    }

    private void lazyInitIfShown() {
        if (lazyInitDone) {
            return;
        }
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f.isHidden()) {
                return;
            }
        }
        lazyInitDone = true;
        onLazyInitView(savedStateForLazyInit);
    }

    /** Called once, when the fragment is first shown to the user. */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** Result of a fragment this one started with startForResult. */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Stores the result that the starter receives when this fragment is popped. */
    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    /** Return true to consume the back press; false lets the activity pop or finish. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null && getActivity() instanceof SupportActivity) {
            return ((SupportActivity) getActivity()).getFragmentAnimator();
        }
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    // ---------------------------------------------------------------- starting and popping

    public void start(ISupportFragment toFragment) {
        startFragment(toFragment, STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        startFragment(toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.resultTarget = this;
        to.resultRequestCode = requestCode;
        startFragment(to, STANDARD);
    }

    /** Starts toFragment in place of this one: back from it goes to the fragment under this one. */
    public void startWithPop(ISupportFragment toFragment) {
        Fragment root = topLevel(this);
        FragmentManager fm = root.requireFragmentManager();
        int container = root.getId();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
            add(fm, container, (SupportFragment) toFragment);
        } else {
            Fragment to = (Fragment) toFragment;
            fm.beginTransaction()
                    .remove(root)
                    .add(container, to, to.getClass().getName())
                    .commitAllowingStateLoss();
        }
    }

    /** Takes the top fragment off the back stack; on the root fragment it closes the activity. */
    public void pop() {
        // This stub pops the back stack of the outermost fragment's manager, even when this
        // fragment is nested. Fragmentation pops the manager that this fragment itself is in.
        FragmentManager fm = topLevel(this).requireFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Pops back to the nearest fragment of targetFragmentClass; with includeTargetFragment that
     * fragment goes too.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        Fragment root = topLevel(this);
        popTo(root.requireFragmentManager(), root.getId(), targetFragmentClass, includeTargetFragment, false);
    }

    /**
     * Pops back to the nearest fragment of targetFragmentClass (with includeTargetFragment, that
     * one too), then starts toFragment on top of what is left.
     */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        Fragment root = topLevel(this);
        FragmentManager fm = root.requireFragmentManager();
        int container = root.getId();
        popTo(fm, container, targetFragmentClass, includeTargetFragment, true);
        add(fm, container, (SupportFragment) toFragment);
    }

    private static void popTo(FragmentManager fm, int container, Class<?> targetFragmentClass,
                              boolean includeTargetFragment, boolean now) {
        String name = targetFragmentClass.getName();
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(i);
            if (name.equals(entry.getName())) {
                int flags = includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0;
                if (now) {
                    fm.popBackStackImmediate(entry.getId(), flags);
                } else {
                    fm.popBackStack(entry.getId(), flags);
                }
                return;
            }
        }
        // Not on the back stack: the target is the root fragment of the container.
        Fragment target = null;
        for (Fragment f : fm.getFragments()) {
            if (targetFragmentClass.isInstance(f) && f.getId() == container) {
                target = f;
                break;
            }
        }
        if (target == null) {
            return;
        }
        if (fm.getBackStackEntryCount() > 0) {
            int first = fm.getBackStackEntryAt(0).getId();
            if (now) {
                fm.popBackStackImmediate(first, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                fm.popBackStack(first, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
        if (includeTargetFragment) {
            FragmentTransaction ft = fm.beginTransaction().remove(target);
            if (now) {
                ft.commitNowAllowingStateLoss();
            } else {
                ft.commitAllowingStateLoss();
            }
        }
    }

    private void startFragment(ISupportFragment toFragment, int launchMode) {
        SupportFragment to = (SupportFragment) toFragment;
        // This stub always starts the new fragment in the outermost fragment's manager and
        // container. Fragmentation starts it in the calling fragment's own FragmentManager, so a
        // start from a nested tab goes into the parent's child container there.
        Fragment root = topLevel(this);
        FragmentManager fm = root.requireFragmentManager();
        int container = root.getId();
        if (launchMode == SINGLETOP || launchMode == SINGLETASK) {
            Fragment top = topIn(fm, container);
            if (launchMode == SINGLETOP && top != null && top.getClass() == to.getClass()) {
                return;
            }
            if (launchMode == SINGLETASK) {
                for (Fragment f : fm.getFragments()) {
                    if (f.getClass() == to.getClass() && f.getId() == container) {
                        popTo(to.getClass(), false);
                        return;
                    }
                }
            }
        }
        add(fm, container, to);
    }

    private static void add(FragmentManager fm, int container, SupportFragment to) {
        if (container == 0) {
            throw new IllegalStateException("no container: load a root fragment first");
        }
        String tag = to.getClass().getName();
        Fragment top = topIn(fm, container);
        FragmentTransaction ft = fm.beginTransaction();
        FragmentAnimator animator = to.fragmentAnimator != null ? to.fragmentAnimator
                : top instanceof SupportFragment ? ((SupportFragment) top).getFragmentAnimator() : null;
        if (animator != null && animator.getEnter() != 0) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(),
                    animator.getPopEnter(), animator.getPopExit());
        }
        ft.add(container, to, tag);
        if (top != null) {
            ft.hide(top);
            ft.addToBackStack(tag);
        }
        // With nothing left in the container, the fragment becomes its new root.
        ft.commitAllowingStateLoss();
    }

    /** The fragment that was started before this one in the same container, or null. */
    public ISupportFragment getPreFragment() {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return null;
        }
        List<Fragment> list = fm.getFragments();
        for (int i = list.indexOf(this) - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && f.getId() == getId()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- child fragments (tabs)

    /** Adds the fragments to a container of this fragment's view; only showPosition is shown. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = (Fragment) toFragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows one child fragment and hides another. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null) {
            ft.hide((Fragment) hideFragment);
        }
        ft.commitAllowingStateLoss();
    }

    public void hideSoftInput() {
        if (_mActivity == null) {
            return;
        }
        View focus = _mActivity.getCurrentFocus();
        View view = focus != null ? focus : getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- helpers shared with SupportActivity

    private static Fragment topLevel(Fragment f) {
        while (f.getParentFragment() != null) {
            f = f.getParentFragment();
        }
        return f;
    }

    private static Fragment topIn(FragmentManager fm, int container) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f.getId() == container && f.isAdded() && !f.isHidden() && !f.isRemoving()) {
                return f;
            }
        }
        return null;
    }

    static <T extends ISupportFragment> T findIn(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (fragmentClass.isInstance(list.get(i))) {
                return fragmentClass.cast(list.get(i));
            }
        }
        return null;
    }

    /** Gives the back press to the shown top SupportFragment (its shown children first). */
    static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden() && !f.isRemoving()) {
                if (dispatchBackPressed(f.getChildFragmentManager())) {
                    return true;
                }
                return ((SupportFragment) f).onBackPressedSupport();
            }
        }
        return false;
    }
}
