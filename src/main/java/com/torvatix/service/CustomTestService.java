package com.torvatix.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.torvatix.m.RxAppFinishItem;
import com.torvatix.sjoem.RxBus;

import app.service.stop.InnerServiceStopConsumer;
import app.service.stop.ServiceStopConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the app's process alive while MainActivity is open: MainActivity starts it, it starts its
 * inner service, and both stop themselves when MainActivity posts RxAppFinishItem on destroy.
 */
public class CustomTestService extends Service {
    private Disposable subscription;

    @Override
    public void onCreate() {
        super.onCreate();
        subscription = RxBus.instance.register(RxAppFinishItem.class, AndroidSchedulers.mainThread(), new ServiceStopConsumer(this));
        startService(new Intent(this, CustomTestInnerService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        subscription.dispose();
        super.onDestroy();
    }

    public static class CustomTestInnerService extends Service {
        private Disposable subscription;

        @Override
        public void onCreate() {
            super.onCreate();
            subscription = RxBus.instance.register(RxAppFinishItem.class, AndroidSchedulers.mainThread(), new InnerServiceStopConsumer(this));
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public void onDestroy() {
            subscription.dispose();
            super.onDestroy();
        }
    }
}
