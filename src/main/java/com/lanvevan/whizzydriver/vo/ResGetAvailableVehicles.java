package com.lanvevan.whizzydriver.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of DriverGetAllTrips: the trips are under data.
 */
public class ResGetAvailableVehicles {
    public List<OrdersInfo> data = new ArrayList<>();
}
