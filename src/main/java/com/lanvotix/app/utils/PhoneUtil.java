/*
 * Static validators for input formats: an 11-digit number starting with 1, a six-digit code, and a
 * 6 to 20 character password of ASCII letters and digits that must mix both. A masking helper
 * replaces the middle four digits of a number with asterisks. Every check returns false for null
 * or empty input.
 */
package com.lanvotix.app.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtil {



    //利用正则表达式判断字符串是否是手机号
    public static boolean isPhone(String ph) {
        if(TextUtils.isEmpty(ph)){
            return false;
        }else {
            // String.matches must match the whole string, so the input must be exactly 11 ASCII
            // digits with the first one being 1; spaces or a leading + fail.
            return ph.matches("1\\d{10}");
        }

    }

    //利用正则表达式判断字符串是否是6位数字
    public static boolean isSixNumVercode(String vercode) {
        if(TextUtils.isEmpty(vercode)){
            return false;
        }else {
            // The pattern is compiled again on every call, and only exactly six ASCII digits pass.
            Pattern pattern = Pattern.compile("^[0-9]{6}$");
            java.util.regex.Matcher matcher = pattern.matcher(vercode);
            return matcher.matches();
        }

    }

    //利用正则表达式判断字符串是数字和字符的组合
    public static boolean isPwd(String s) {
        if(TextUtils.isEmpty(s)){
            return false;
        }else {
            boolean checkresult;
            //这个是字符串验证起始最后位置6-20,当然也可以自己加条件的。
            String regex = "^[a-zA-Z0-9]{6,20}$";
            //{6,20}是用来控制，至少6个，最多20个。
            Pattern pat = Pattern.compile(regex);
            Matcher mat = pat.matcher(s);
            // The length and character-set test comes first. For example, "abc123" passes all
            // three tests, "abcdef" fails the digit test, and "ab12" fails here for being too
            // short.
            checkresult = mat.matches();
            if (checkresult) {
                //判断是否包含数字。

                Pattern p = Pattern.compile("[0-9]+");
                Matcher m = p.matcher(s);
                if (m.find()) {
                    checkresult = true;
                } else {
                    checkresult = false;
                    return checkresult;
                }
                //判断是否包含字母
                Pattern p2 = Pattern.compile(".*[a-zA-Z]+.*");
                Matcher m2 = p2.matcher(s);
                if (m2.find()) {
                    checkresult = true;
                } else {

                    checkresult = false;

                    return checkresult;

                }
            } else {

                return checkresult;

            }

            return checkresult;
        }


    }

    public static String hidePhone(String phone){
        if(TextUtils.isEmpty(phone)){
            return "";
        }else {
            // The first three digits and the last four of each 3+4+4 run are kept, and the four
            // between are replaced by ****. A string with no run of 11 digits is returned
            // unchanged.
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
        }

    }

    public static void main(String[] arg) {

    }
}
