/*
 * Turns failures into one exception type that carries a string result code and a message model
 * holding the raw error text and a prompt to show the user. convertApiThrowable logs and prints
 * any throwable, then returns it unchanged if it is already this type. Otherwise it builds a new
 * instance from the throwable's kind: HTTP errors, IOExceptions and everything else.
 */
package cn.com.zenvifen.common.model;

import com.obrinia.common.util.DtLog;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

@SuppressWarnings("unused")
public class MagicBoxResponseException extends Exception {

  @SuppressWarnings({"WeakerAccess", "unused"})
  public static class MsgModel {
    public String error;//错误信息
    public String prompt;//你要提示给用户看到的提示
    public Object extData;
  }


  private String resultCode;//自己的错误码
  private MsgModel resultMessage;

  public MagicBoxResponseException(String resultCode, MsgModel resultMessage) {
    this.resultCode = resultCode;
    this.resultMessage = resultMessage;
    // This dereferences resultMessage, so a null model throws NullPointerException. The cause
    // becomes a bare Throwable whose message is the error text.
    this.initCause(new Throwable(resultMessage.error));
  }

  public String getResultCode() {
    return resultCode;
  }

  public MsgModel getResultMessage() {
    return resultMessage;
  }

  /**
   * The checks run in order and the first match wins. A 401 HttpException gives "Unauthorized",
   * any other status gives "ConnectFail", an IOException gives "Timeout", and anything else gives
   * "UnknownError".
   */
  public static MagicBoxResponseException convertApiThrowable(Throwable throwable) {
    DtLog.e("convertApiThrowable", throwable.getMessage());
    throwable.printStackTrace();
    if (throwable instanceof MagicBoxResponseException) {
      return (MagicBoxResponseException) throwable;
    } else if (throwable instanceof HttpException) { //http服务器响应码不是200开头
      MsgModel msgModel = new MsgModel();
      msgModel.error = throwable.getMessage();
      // Only status 401 gets the login-expired prompt; every other HTTP code falls through to the
      // connection-failure prompt.
      if(((HttpException)throwable).code() == 401){
        msgModel.prompt = "身份验证过期，请重新登录";
        return new MagicBoxResponseException("Unauthorized", msgModel);
      }else{
        msgModel.prompt = "服务器连接失败";
        return new MagicBoxResponseException("ConnectFail", msgModel);
      }
    } else if (throwable instanceof IOException) {//超时
      MsgModel msgModel = new MsgModel();
      msgModel.error = throwable.getMessage();
      msgModel.prompt = "网络超时，请重试";
      return new MagicBoxResponseException("Timeout", msgModel);
    } else {//未知错误
      MsgModel msgModel = new MsgModel();
      msgModel.error = throwable.getMessage();
      msgModel.prompt = "未知错误,请重试";
      return new MagicBoxResponseException("UnknownError", msgModel);
    }
  }
}
