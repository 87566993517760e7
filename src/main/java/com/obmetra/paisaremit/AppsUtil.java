/*
 * Holds the server base URL, the endpoint URLs built from it, and a hashing helper for secrets.
 */
package com.obmetra.paisaremit;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppsUtil {
  public static  String BaseUrl = System.getProperty("paisaremit.base_url", "https://api.moneytransfer.example/");


  /**
   * Each endpoint is concatenated once, when the class initializes, so assigning BaseUrl later
   * does not change these strings.
   */
  public static  String CrateAccount = BaseUrl+"Createaccount";
  public static  String UserDetails = BaseUrl+"userdetails";
  public static  String Deposite_Bank_Request = BaseUrl+"api/deposit";
  public static  String Deposite_status = BaseUrl+"api/deposit_status/";
  public static  String Deposite_Uppload = BaseUrl+"/api/upload_deposit";
  public static  String UploadImage = BaseUrl+"/uploadImage";
  public static  String Valid_phone_andEmail = BaseUrl+"/valid_phone_andEmail";
  public static  String login_URL = BaseUrl+"/api/login";
  public static  String submit_widthrow = BaseUrl+"api/submit_widthrow";
  public static  String Change_pin = BaseUrl+"/api/change_pin";
  public static  String Change_password = BaseUrl+"/api/change_password";
  public static  String API_recharge = BaseUrl+"/api/recharge";
  public static  String API_PayBill = BaseUrl+"/api/paybill";

  /**
   * What the app keeps of a PIN or password: the hex SHA-256 of the uid and the value, so that the
   * stored preferences never hold the value itself.
   */
  public static String secretHash(String uid, String secret) {
    try {
      StringBuilder hex = new StringBuilder();
      // The input is the uid, a colon and the secret in UTF-8; SHA-256 yields 32 bytes, so the
      // result is always 64 hex characters.
      for (byte b : MessageDigest.getInstance("SHA-256").digest((uid + ":" + secret).getBytes(StandardCharsets.UTF_8))) {
        // A Byte formatted with %x is taken as unsigned, so -1 becomes "ff", and %02x pads 10 to
        // "0a".
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform must provide SHA-256, so this wraps a case that is not expected to
      // occur.
      throw new IllegalStateException(e);
    }
  }

}
