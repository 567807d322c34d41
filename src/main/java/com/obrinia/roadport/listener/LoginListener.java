/*
 * Two required callbacks, one receiving an SmsResponse and one a LoginResponse; implementers must
 * define both, since neither has a default.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.LoginResponse;
import cn.com.zenvifen.httpclient.network.model.response.SmsResponse;

public interface LoginListener extends BasePresentListener {

    void getSmsCodeSuccess(SmsResponse smsResponse);

    void loginSuccess(LoginResponse loginResponse);


}
