/*
 * Groups string and int constants into nested classes by use: stored-value keys, argument keys, a
 * role, an image extension, a request code and page-state keys. Only the literal values matter to
 * readers of the data, not the constant names.
 */
package cn.com.zenvifen.common.util;

public class CommonConstant {
  /**
   * This is a placeholder literal that has to be replaced with a real app id before any call that
   * uses it can succeed.
   */
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final String WX_USER_NAME = "";

  /**
   * Keys under which values are written and read back. The literal is what gets stored, and its
   * case does not always follow the name: USERNAME is "username" but TOKEN is "TOKEN".
   * IS_NEED_PASSCODE is spelled "IS_NEED_PASS_CODE". Renaming a literal orphans any value already
   * saved under the old key.
   */
  public static class SpKey {
    public static final String ICON = "ICON";
    public static final String USERNAME = "username";
    public static final String PASS_WORD = "PASS_WORD";
    public static final String TOKEN = "TOKEN";
    public static final String USER_LOGIN_ID = "USER_LOGIN_ID";
    public static final String PHONE = "phone";
    public static final String NAME = "name";
    public static final String ADDRESS = "address";
    public static final String COMPANY = "company";
    public static final String ROLE_TYPE = "roleType";
    public static final String TYPE = "type";
    public static final String TIME_MILLS = "TIME_MILLS";
    public static final String TIME_MINUTES = "TIME_MINUTES";
    public static final String AVAILABLE_RESPONSE = "AVAILABLE_RESPONSE";
    public static final String BUDGET_RESPONSE = "BUDGET_RESPONSE";
    public static final String STATEMENT_STATUS_RESPONSE = "STATEMENT_STATUS_RESPONSE";
    public static final String HOME_OVERALL_RESPONSE = "HOME_OVERALL_RESPONSE";
    public static final String CURRENT_STATEMENT = "CURRENT_STATEMENT";
    public static final String LOCK_TYPE = "LOCK_TYPE";
    public static final String PASS_CODE = "PASS_CODE";
    public static final String CELLULAR = "CELLULAR";
    public static final String AUTHORIZATION = "AUTHORIZATION";
    public static final String IS_FROM_BACKGROUND = "IS_FROM_BACKGROUND";
    public static final String IS_NEED_PASSCODE = "IS_NEED_PASS_CODE";
    public static final String IS_NEED_FINGER = "IS_NEED_FINGER";
    public static final String IS_EXIT_RUN_IN_APP = "IS_EXIT_RUN_IN_APP";
    public static final String DEVICE_TOKEN = "DEVICE_TOKEN";
    public static final String TIP_PAGE = "TIP_PAGE";
    public static final String IS_FORGOT_PWD_FROM_PIN_OR_FINGER = "IS_FORGOT_PWD_FROM_PIN_OR_FINGER";
    public static final String BIND_STATE = "BIND_STATE";
    public static final String SEARCH_HISTORY_FIRM = "search_history_firm";
    public static final String SEARCH_HISTORY = "search_history";
    public static final String HEAD_URL = "head_url";
    /**
     * This equals WebFromActivityStatus.ID ("ID") but not Args.ID ("id"), so the three are not
     * interchangeable where case matters.
     */
    public static final String ID = "ID";
  }

  /**
   * Keys for values passed between screens. NAME and TYPE share literals with SpKey but belong to
   * a separate key space.
   */
  public static class Args {
    public static final String TEXT = "text_content";
    public static final String INFOS = "info";
    public static final String INTENT_BUNDLE = "bundle";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String MULTIPARTFILELIST = "multipartFileList";

    public static final String WIFI_SSID = "wifiSsid";
  }

  public static class RoleType {
    public static final String SELF = "SELF";
  }

  public static class ImageExtension {
    public static final String JPG = ".jpg";
  }

  public static class RequestCode {
    /**
     * A reader of returned results can only tell them apart if this value is distinct from any
     * other request code that reader handles.
     */
    public static final int LOGIN = 102;
  }

  /**
   * Keys for values handed to a web-backed screen. Most are upper case, but h5Url, contractState,
   * state, dynamic_show_button and contractId are not, so senders and readers must use these
   * constants rather than retyping the strings.
   */
  public static class WebFromActivityStatus {
    public static final String h5Url = "h5Url";
    public static final String PID = "PID";
    public static final String CONTRACT_STATE = "contractState";
    public static final String STATE = "state";
    public static final String DYNAMIC_SHOW_BUTTON = "dynamic_show_button";
    public static final String CONTRACT_ID = "contractId";
    public static final String STATIC_JUMP = "STATIC_JUMP";
    public static final String STATIC_URL = "STATIC_URL";
    public static final String AID = "AID";
    public static final String TYPE = "TYPE";
    public static final String TITLE_NAME = "TITLE_NAME";
    public static final String FEE = "FEE";
    public static final String STATUS_FLAG = "STATUS_FLAG";
    public static final String BUSINESS_ENTER_ID = "BUSINESS_ENTER_ID";
    public static final String PLAIN = "PLAIN";
    public static final String SIGNATURE = "SIGNATURE";
    public static final String IMAGE = "IMAGE";
    public static final String ID = "ID";
    public static final String PLACE_TYPE = "PLACE_TYPE";
    public static final String PLACE_NAME = "PLACE_NAME";
    public static final String PLACE_ID = "PLACE_ID";
    public static final String ROOM_ID = "ROOM_ID";
    public static final String FEE_STATE = "FEE_STATE";
  }
}
