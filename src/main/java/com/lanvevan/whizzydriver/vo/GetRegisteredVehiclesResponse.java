/*
 * Int status, ErrorResponse and a GetRegVehicleData payload carrying the message and vehicle list.
 */
package com.lanvevan.whizzydriver.vo;

public class GetRegisteredVehiclesResponse {
	public int status;
	public ErrorResponse error;
	public GetRegVehicleData data;
	
}
