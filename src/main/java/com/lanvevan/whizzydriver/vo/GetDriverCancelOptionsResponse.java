/*
 * Cancel options reply holding a string status and the options payload.
 */
package com.lanvevan.whizzydriver.vo;

public class GetDriverCancelOptionsResponse {

    public String status = "";
    public ResDriverCancelOptions data;

}
