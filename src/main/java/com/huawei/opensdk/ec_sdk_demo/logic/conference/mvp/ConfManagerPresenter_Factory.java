/*
 * Supplies ConfManagerPresenter to Dagger: one shared factory INSTANCE is returned by create,
 * while get, provideInstance and newConfManagerPresenter each build a new presenter through its
 * no-argument constructor.
 */
package com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp;

import dagger.internal.Factory;

public final class ConfManagerPresenter_Factory implements Factory<ConfManagerPresenter> {
  public static final ConfManagerPresenter_Factory INSTANCE = new ConfManagerPresenter_Factory();

  @Override
  public ConfManagerPresenter get() {
    return provideInstance();
  }

  public static ConfManagerPresenter_Factory create() {
    return INSTANCE;
  }

  public static ConfManagerPresenter provideInstance() {
    return new ConfManagerPresenter();
  }

  public static ConfManagerPresenter newConfManagerPresenter() {
    return new ConfManagerPresenter();
  }
}
