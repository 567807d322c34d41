/*
 * Turns any BaseResponse whose code is not 200 into an error signal and passes code-200 responses
 * through; subscription runs on a new thread and results are delivered on the io scheduler.
 */
package cn.com.zenvifen.httpclient.network;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MagicBoxObservableCallHelper<T extends BaseResponse> {
    public Observable<T> map(Observable<T> originObservable) {
        return originObservable.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).flatMap(new Func1<T, Observable<T>>() {
            @Override
            public Observable<T> call(T response) {
                if (response.getCode() != 200) {
                    MagicBoxResponseException.MsgModel msgModel = new MagicBoxResponseException.MsgModel();
                    msgModel.error = response.getMsg();
                    msgModel.prompt = response.getMsg();
                    // The message fills both error and prompt, and the code is carried as text,
                    // e.g. 404 becomes "404".
                    return Observable.error(new MagicBoxResponseException(String.valueOf(response.getCode()), msgModel));
                }
                return Observable.just(response);
            }
        });
    }
}
