// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the app's location provider. The
// stand-in's session screen has no location action, so it asks the provider nothing.
package com.netease.nim.uikit.api.model.location;

public interface LocationProvider {
}
