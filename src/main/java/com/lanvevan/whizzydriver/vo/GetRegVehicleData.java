/*
 * Message text plus a vehicle list that starts empty rather than null, so it can be iterated
 * before being filled.
 */
package com.lanvevan.whizzydriver.vo;

import java.util.ArrayList;
import java.util.List;

public class GetRegVehicleData {

	public String message = "";
	public List<RegisteredVehicles> Vehicles = new ArrayList<RegisteredVehicles>();

}
