package app.evaluate;

import f.m.a.b.a.j_2;
import f.m.a.b.f.d_2;
import l.d.b.i_2;

public final class MineRefreshListener implements d_2 {
	public final JobFragment fragment;

	public MineRefreshListener(JobFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Pull-to-refresh reloads jobs through the fragment's static reloadJobs.
	 */
	@Override
	public final void onRefresh(j_2 it) {
		i_2.b(it, "it");
		JobFragment.reloadJobs(fragment);
	}
}
