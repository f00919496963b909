package com.lanvevan.whizzydriver.ui;

/**
 * DateTrips opens this from every card but trips, with the same extras: it is the same summary.
 */
public class DashboardRecentTripSummery extends RecentTripSummeryActivity {
}
