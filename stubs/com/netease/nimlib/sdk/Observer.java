// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk): an event observer registered with the
// *ServiceObserve services.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T event);
}
