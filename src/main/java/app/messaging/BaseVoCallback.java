package app.messaging;

import com.torvatix.m.BaseVO;

import app.remote.api.BaseObserver;

/**
 * Overrides nothing and holds no presenter, so no view sees results.
 */
public final class BaseVoCallback extends BaseObserver<BaseVO> {

}
