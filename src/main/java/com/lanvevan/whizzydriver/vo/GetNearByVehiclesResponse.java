/*
 * Envelope of an int status, an ErrorResponse and a ResGetAvailableVehicles payload; status reads
 * 0 until set.
 */
package com.lanvevan.whizzydriver.vo;

public class GetNearByVehiclesResponse {
	public int status;
	public ErrorResponse error;
	public ResGetAvailableVehicles data;
}
