/*
 * Four optional callbacks, each with an empty default, so implementers override only the results
 * they need.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.BannerListResponse;
import cn.com.zenvifen.httpclient.network.model.response.NewsAndMessageReponse;
import cn.com.zenvifen.httpclient.network.model.response.NotifyAppNewsResponse;

/**
 * onHomelistSuccess and onNewMessageSuccess both take a NewsAndMessageReponse, so only the method
 * name tells those two results apart.
 */
public interface NewsAndMessageListener extends BasePresentListener {

    //大喇叭轮播
    default void onBannerSuccess(BannerListResponse response) {
    }

    //大喇叭
    default void onHomelistSuccess(NewsAndMessageReponse reponse) {
    }

    //消息通知
    default void onNewMessageSuccess(NewsAndMessageReponse response) {
    }

    //首页消息
    default void onHomeMsgSuccess(NotifyAppNewsResponse response) {
    }

}
