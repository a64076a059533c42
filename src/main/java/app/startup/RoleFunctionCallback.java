/*
 * Rebuilds the application-wide permission set from a role-function response. onStart clears the
 * set, and onSuccees then adds the function id of each returned item. Code errors and completion
 * do nothing, so a failed request leaves the set empty.
 */
package app.startup;

import app.remote.api.ResultSubscriber;

import com.torvatix.base.MApplication;
import com.torvatix.m.ProtalRoleFunctionVO;

import java.util.Iterator;
import java.util.List;

public final class RoleFunctionCallback extends ResultSubscriber<ProtalRoleFunctionVO> {
    @Override
    public void onSuccees(ProtalRoleFunctionVO vo) {
        List<ProtalRoleFunctionVO.X> vlist = vo.getList();
        Iterator<ProtalRoleFunctionVO.X> iterator = vlist.iterator();
        while (iterator.hasNext()) {
            ProtalRoleFunctionVO.X ref = iterator.next();
            MApplication.Companion.getPermissions().add(ref.getFunctionId());
        }
    }

    @Override
    public void onCodeError(int code, String msg) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing at start rather than on success keeps old and new ids from being mixed.
        MApplication.Companion.getPermissions().clear();
    }
}
