package app.requirement.detail;

import android.view.View;

import app.auth.SigningContractFragment;

/**
 * Starts SigningContractFragment from the fragment that owns the list item, holder.
 */
public final class DefaultStartClickListener implements View.OnClickListener {

    public final RequirementListFragment holder;

    public DefaultStartClickListener(RequirementListFragment requirementListItemHolder) {
        this.holder = requirementListItemHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kotlin default-argument bridge: the argument is left to its default value
        holder.start(SigningContractFragment.Companion.create(null));
    }
}
