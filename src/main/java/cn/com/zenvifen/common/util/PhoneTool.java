/*
 * Opens the dialer with a number and checks whether a string looks like a mobile number, either
 * mainland-style (11 digits) or Hong Kong-style (8 digits).
 */
package cn.com.zenvifen.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PhoneTool {
  private PhoneTool() {
  }

  public static void callPhone(Activity activity, String phoneNumber) {
    /*
     * Skip to dial.
     * The UI appears with the number filled in.
     */
    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
    // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
    dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(dialIntent);
  }

  /**
   * 大陆号码或香港号码均可
   */
  public static boolean isPhoneLegal(String phone) throws PatternSyntaxException {
    // The mainland pattern is tried first. A null phone throws from matcher.
    return isChinaPhoneLegal(phone) || isHKPhoneLegal(phone);
  }


  /**
   * 验证大陆手机号码
   */
  private static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
    // The pattern is a three-digit prefix plus eight digits. For example, "13812345678" matches,
    // while "15412345678" fails because 15 may not be followed by 4.
    String regExp = "^((13[0-9])|(15[^4])|(18[0,2,3,5-9])|(17[0-8])|(147))\\d{8}$";
    Pattern p = Pattern.compile(regExp);
    Matcher m = p.matcher(str);
    return m.matches();
  }


  /**
   * 验证香港手机号码
   */
  private static boolean isHKPhoneLegal(String str) throws PatternSyntaxException {
    // Exactly eight digits, the first being 5, 6, 8 or 9. For example, "91234567" matches.
    String regExp = "^(5|6|8|9)\\d{7}$";
    Pattern p = Pattern.compile(regExp);
    Matcher m = p.matcher(str);
    return m.matches();
  }
}
