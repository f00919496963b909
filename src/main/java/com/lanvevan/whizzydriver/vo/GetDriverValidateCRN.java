/*
 * Envelope pairing a text status, empty by default, with a ResDriverValidateCRN payload.
 */
package com.lanvevan.whizzydriver.vo;

public class GetDriverValidateCRN {
	public String  status="";
	
	public ResDriverValidateCRN data;

}
