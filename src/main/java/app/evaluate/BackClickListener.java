/*
 * Turns a click into a back press on the host activity of the owning fragment.
 */
package app.evaluate;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
     public BackClickListener(EvaluateFragment owner){
        this.owner = owner;
    }

    public final EvaluateFragment owner;

    @Override
    public final void onClick(View view) {
        owner.getActivity().onBackPressed();
    }
}
