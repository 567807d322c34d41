/*
 * Required callback uploadFile receiving an UploadNewFilesResponse; it has no default body, so
 * implementers must provide one.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.UploadNewFilesResponse;

public interface UploadFileListener extends BasePresentListener {
    void uploadFile(UploadNewFilesResponse uploadFileResponse);

}
