/*
 * Text status, empty by default, paired with a ResGetTripSummery payload that stays null until
 * assigned.
 */
package com.lanvevan.whizzydriver.vo;

public class GetTripSummeryResponse {

	public String status = "";
	
	public ResGetTripSummery data;
}
