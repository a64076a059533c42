/*
 * Declares a BaseVO subscriber with no overrides, so its handling is all inherited from
 * ResultSubscriber.
 */
package app.messaging;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;

public final class BaseVoCallback extends ResultSubscriber<BaseVO> {

}
