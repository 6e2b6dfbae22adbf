/*
 * Date helpers that format a Date with Locale.CHINA, either to a caller-given pattern or to fixed
 * patterns whose output is parsed into an int key.
 */
package com.lorveno.loader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils3 {

 static {
  StringDecryptor.decrypt("");
  StringDecryptor.decrypt("");
 }

 /**
  * A new formatter is built on each call, so calls share no formatter state.
  */
 public static String formatDate(Date date, String format) {
  SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
  String dateString = simpleDateFormat.format(date);
  return dateString;
 }
 /**
  * Integer.parseInt throws NumberFormatException if the formatted text is not all digits or does
  * not fit in an int. The same holds for the two methods below, which differ from this one only in
  * their pattern.
  */
 public static int toDateKey(Date date) {
  SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.CHINA);
  return Integer.parseInt(simpleDateFormat.format(date));
 }
 public static int toDateCode(Date date) {
  SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.CHINA);
  return Integer.parseInt(simpleDateFormat.format(date));
 }
 public static int toDateNumber(Date date) {
  SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.CHINA);
  return Integer.parseInt(simpleDateFormat.format(date));
 }
}
