/*
 * A subscriber whose callbacks do nothing, so the request it follows, such as the download log in
 * FileDownloadPresenter, has its result, errors and completion ignored.
 */
package app.upload.profile;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;

public final class EmptyResultSubscriber extends ResultSubscriber<BaseVO> {
        @Override
        public void onSuccees(BaseVO t) {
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
        }
    }
