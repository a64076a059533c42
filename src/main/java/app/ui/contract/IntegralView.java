/*
 * A single callback that receives a RespIntergralVO response.
 */
package app.ui.contract;

import com.torvatix.m.my.RespIntergralVO;

import f.l.a.mvp.MvpView;

public interface IntegralView extends MvpView {
    void showIntegral(RespIntergralVO integral);
}
