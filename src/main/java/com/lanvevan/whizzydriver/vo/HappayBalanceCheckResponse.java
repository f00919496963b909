/*
 * Status text, null by default, a response string that starts empty, and a Happaybalancedatares
 * detail object.
 */
package com.lanvevan.whizzydriver.vo;

public class HappayBalanceCheckResponse {

    public String status;
    public String resStr="";
    public Happaybalancedatares resDet;

}
