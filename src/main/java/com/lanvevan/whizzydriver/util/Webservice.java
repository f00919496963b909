/*
 * Static helpers that send HTTP GET and POST requests through the Apache HttpClient and return the
 * response body as a String, plus constants for base URLs, endpoint names and the JSON or query
 * parameter keys used with them. Each call builds its own client with a 45 second connect and read
 * timeout, runs the request synchronously and reads the whole body with a Scanner, so calls block
 * and must be made off the UI thread. The POST helpers turn a list of name-value pairs into one
 * flat JSON object sent as the request body. The ETA helper appends the caller's query string to a
 * fixed distance-matrix URL. No helper checks the HTTP status, and every caught failure is only
 * printed, so callers get an empty string instead of an exception and must handle that case.
 */
package com.lanvevan.whizzydriver.util;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Scanner;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class used for GET and POST API request for web Service
 */

public class Webservice {

    public static final String ORIGINS = "origins";
    public static final String PACKAGE_DETAILS = "driver_comments_on_package";
    public static final String BASE_CARD = "https://api.happay.in/";

    public static final String BASE_DRIVER = "https://services.example:8443/app/api/v2/driver/";
    public static final String BASE_IMAGE = "https://services.example:8443/app/api/v2/public/";
    public static final String BASE_IMAGE_PATH = "https://services.example:8443/uploads/";
    public static final String BASE_ORDER = "https://services.example:8443/app/api/v2/order/";
    public static final String BASE_VEHICLE = "https://services.example:8443/app/api/v2/vehicle/";
    public static final String PROFILE_IMAGE_PATH = "https://services.example:8443/uploaded_images/";


    /**
     * A relative path rather than a full URL: callPostService1 prepends BASE_CARD, so passing this
     * there requests BASE_CARD followed by "auth/v3/req/getcardbalance/".
     */
    public static final String CARD_BALANCE = "auth/v3/req/getcardbalance/";


    private static final String TAG = "Webservice";
    public static final String AUTHKEY = "authKey";
    public static final String AUTHTOKEN = "authToken";
    public static final String CONSUMER_ID = "ConsumerID";
    public static final String CASHINHAND = "cih";

    /**
     * The trailing "&" lets callGetServiceETA append the caller's text as further query
     * parameters, e.g. "origins=12.9,77.6&destinations=13.0,77.5" yields
     * "...units=metric&origins=12.9,77.6&destinations=13.0,77.5".
     */
    private final static String ETA_URL = "https://maps.googleapis.com/maps/api/distancematrix/json?units=metric&";


    public static final String CUSTOMER_SIGNATURE = "drop_customer_signature_url";

    public static final String CUSTOMER_PACKAGE_IMAGE = "package_image_url";

    public static final String ORDER_FARE = "order_fare";


    public static final String CANCEL_FLAG = "look_drivers_again";
    public static final String STATIC_ORDER = "00b08d06-cc35-4e76-a066-de8588dc362c";
    public static final String FEEDBACK_OPTION = "feedback_option";
    public static final String RATING = "ratings";
    public static final String CANCEL_OPTION = "cancel_option";
    public static final String DRIVER_MOBILE = "driver_mobile";
    public static final String DRIVER_ID = "driver_id";
    public static final String CUSTOMER_NUMBER = "user_mobile";
    public static final String CRN_NUMBER = "crn_number";
    public static final String FCM_TOKEN = "fcm_token";
    public static final String OFFSET = "offset";
    public static final String PAYMENT_MODE = "payment_mode";
    public static final String PAYMENT_TRANSACTION_NUMBER = "payment_transaction_number";
    public static final String PAYMENT_TRANSACTION_DESCRIPTION = "payment_transaction_description";
    public static final String PAYMENT_AMOUNT = "payment_amount";
    public static final String PAYMENT_STATUS = "payment_status";
    public static final String DROP_CONTACT_PAYMID = "drop_payment_id";
    public static final String DROP_CONTACT_PAYMODE = "drop_payment_mode";
    public static final String PAYMENT_AMOUNT_DROP = "drop_payment_amount";
    public static final String PAYMENT_STATUS_DROP = "drop_payment_status";
    public static final String SKIP_REASON = "skip_reason";
    public static final String DROP_CONTACT_ID = "drop_contact_id";
    public static final String RECEIVER_NAME = "receiver_name";
    public static final String RECEIVER_NUMBER = "receiver_number";
    public static final String RECEIVER_SIGNATURE = "receiver_signature";
    public static final String ORDER_STATUS = "order_status";
    public static final String LATITIUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String DESTINATIONS = "destinations";
    public static final String TXNID = "txnId";
    public static final String AMOUNT = "amount";

    public static final String DRIVER_NAME = "driver_name";
    public static final String USERID = "userId";
    public static final String ORDER_ID = "order_id";
    public static final String STATUS = "status";
    public static final String KEY = "key";
    public static final String DRIVER_VALIDATE_OTP = "DriverValidateOTP";
    public static final String DRIVER_SEND_OTP = "DriverSendOTP";
    public static final String DELETE_ALL_FARE = "DriverDeleteAllTripExpense";
    public static final String DRIVER_RECEIVER_SKIP = "SkipDropContact";
    public static final String GET_DRIVER_DETAILS = "GetDriverDetails";
    public static final String GET_TODAY_STATISTICS = "DriverGetTodayStatistics";
    public static final String USER_ID = "user_id";
    public static final String FROM = "from";
    public static final String TODATE = "to";
    public static final String MONTHLY_BILLING = "monthly_billing";
    public static final String CURRENT_STATUS = "current_status";
    public static final String ITEMS_PER_PAGE = "itemsperpage";
    public static final String PAGE_NO = "page_no";
    /**
     * Holds the same key string as ORDER_ID, so both produce the same JSON key or query name.
     */
    public static final String ORDER_ID2 = "order_id";
    public static final String PAYMENT_GATEWAY_PERCENTAGE = "payment_gateway_percentage";
    public static final String PAYMENT_GATEWAY_CHARGES = "payment_gateway_charges";
    public static final String DRIVER_VEHICAL_ID = "driver_vehicle_id";
    public static final String TRIP_EXPENSES = "extra_expenses_amount";
    public static final String TRIP_EXPENSES_DETAILS = "extra_expenses_details";
    public static final String EXPE_ID = "expense_id";
    public static final String EXP_PAY_MODE = "expenses_payment_mode";
    public static final String EXP_IMAGE = "expense_image";
    public static final String DESCRIPTION = "expense_description";

    public static final String DRIVER_GET_ORDER_DETAIL = "DriverGetOrderDetails";
    public static final String DRIVER_CALCULATE_FARE = "DriverCalculateOrderFare_V9";
    /**
     * Same endpoint name as DRIVER_GET_ORDER_DETAIL, so either constant reaches the same endpoint.
     */
    public static final String GET_ORDER_DETAILS = "DriverGetOrderDetails";
    public static final String DRIVER_ASSIGN_TRIP = "DriverAssignTrip";
    public static final String DRIVER_CANCEL_TRIP = "DriverCancelTripV1";
    public static final String DRIVER_VALIDATE_CRN = "DriverValidateCRN";
    public static final String UPDATE_DROP_PAYMENT_STATUS = "driverUpdateDropPaymentStatus";
    public static final String DRIVER_UPDATE_VEHICLE_CUURENT_STATUS = "UpdateVehicleCurrentStatus";
    public static final String DRIVER_UPDATE_ORDER_STATUS = "DriverUpdateOrderStatus";
    public static final String GET_ALLOT_ORDER = "getDriverAllotedOrders";
    public static final String GET_MY_ORDERS = "DriverGetAllTrips";
    public static final String UPDATE_ORDER_PAYMENT_STATUS = "UpdateOrderPaymentStatus";
    public static final String GET_MY_ONOFF_STATUS = "getOnlineLogSummary";
    public static final String DELETE_FARE = "DriverDeleteTripExpense_V6";
    public static final String DRIVER_UPDATE_TRIP_EXPENSE = "DriverUpdateTripExpense_V6";
    public static final String GET_FARE_BREAKFOWN = "GetFareBreakDown_V6";
    public static final String GET_REGISTERED_VEHICLE = "DriverGetRegisteredVehicles";
    public static final String DRIVER_CHANGEVEHICLE = "DriverChangeDefaultVehicle";

    public static final String DRIVER_RECEIVER_ACKNOWLEDGEMENT = "DriverReceiverAcknowledgement_V7";
    public static final String DRIVER_VEHICLE_TYPE = "vehicle_type";
    public static final String DRIVER_VEHICLE_NUMBER = "vehicle_number";
    /**
     * Same value as DRIVER_VEHICAL_ID.
     */
    public static final String DRIVER_VEHICLE_ID = "driver_vehicle_id";
    public static final String DRIVER_APP_SETTINGS = "DriverAppSettings";
    public static final String GET_STATS = "getStats";
    public static final String GET_DEACTIVATED_VEHICLE = "DriverGetVehiclesByStatus";
    public static final String DRIVER_UPDATE_VEHICLE_STATUS = "DriverUpdateVehicleStatus";
    public static final String GET_TRIP_SUMMERY = "GetTripSummary";
    public static final String DRIVER_SUBMIT_PICKUP_DETAILS = "DriverSubmitPickupDetails";
    public static final String GET_DEFAULT_VEHICLE = "DriverGetDefaultVehicle";
    public static final String GET_NOTIFICATIONS = "GetNotifications";
    public static final String MAKE_ALL_NOTIFICATIONS_READ = "MakeAllNotificationsToRead";
    public static final String DRIVER_SEND_TRACKING_LINK = "DriverSendTrackingLink";

    public static final String DRIVER_FEEDBACK = "GiveCustomerFeedback";
    public static final String DRIVER_ARRIVED_AT_DROPOFF_LOCATION = "DriverArrivedAtDropLocation";
    public static final String GET_DRIVER_FEEDBACK_OPTIONS = "GetCustomerFeedbackOptions";
    public static final String GET_DRIVER_CANCEL_OPTIONS = "DriverGetCancelOptions";

    public static final String GET_DEACTIVE_VEHICLE = "DriverGetInactiveVehicles";
    public static final String GET_DRIVER_PROFILE = "DriverGetProfileDetails";

    /**
     * Used as both the connect and the read timeout by the GET and the JSON post methods.
     */
    private static int timeOut = 45000; // miliseconds
    /**
     * Log tag under which callGetServiceNew writes the body it read.
     */
    public static final String RESPONSE = "Response";

    /**
     * Performs a blocking GET on the full URL with a preemptive Basic Authorization header and
     * returns the body, or "" if the entity is missing, the body is empty or a caught exception
     * occurs before the body is read.
     */
    public static String callGetServiceNew(String url) {
        String strResponse = "";
        Log.i("URL", url);
        HttpParams httpParameters = new BasicHttpParams();
        // Both timeouts use timeOut, so a stalled connect or a silent server each gives up after
        // 45000 ms and the request ends in the IOException branch.
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeOut);
        HttpConnectionParams.setSoTimeout(httpParameters, timeOut);
        HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(httpParameters, "UTF-8");
        HttpClient httpClient = new DefaultHttpClient(httpParameters);
        HttpGet httpGet = null;
        // Both branches build the request from the URL with every space replaced by "%20", e.g. "a
        // b" becomes "a%20b"; no other character is escaped, so callers must encode anything else
        // themselves.
        if (url.contains("legacy.example")) {
            httpGet = new HttpGet(url.replaceAll(" ", "%20"));
        } else {
            httpGet = new HttpGet(url.replaceAll(" ", "%20"));
        }
        Log.e("val",url.replaceAll(" ", "%20"));
        String base64EncodedCredentials = "Basic " + Base64.encodeToString("YOUR_USERNAME:YOUR_PASSWORD".getBytes(), Base64.DEFAULT);
        // With the last argument false, BasicScheme produces an "Authorization" header rather than
        // "Proxy-Authorization", and adding it up front sends the credentials on the first request
        // without waiting for a challenge.
        httpGet.addHeader(BasicScheme.authenticate(new UsernamePasswordCredentials("YOUR_USERNAME","YOUR_PASSWORD"),"UTF-8", false));
        try {
            HttpResponse response = httpClient.execute(httpGet);
            HttpEntity resEntity = response.getEntity();
            if (resEntity != null) {
                InputStream input = resEntity.getContent();
                // The "\A" delimiter matches only at the start of input, so the next token is the
                // entire stream; an empty stream makes hasNext false and yields "".
                Scanner s = new Scanner(input).useDelimiter("\\A");
                strResponse = s.hasNext() ? s.next() : "";
                Log.e(RESPONSE, strResponse);
                // The stream is closed only on this success path; if close throws, the already
                // read body is still returned after the IOException is printed.
                input.close();

            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(RESPONSE, strResponse);
        return strResponse;
    }



    /**
     * Posts the pairs as a JSON object to the full URL given, with JSON content type, a "platform"
     * header of "1" and a Basic Authorization header, and returns the raw body or "" on any
     * failure.
     */
    public static String callPostService1New(String url, List<NameValuePair> nameValuePairs) {
        String strResponse = "";
        try {
            HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeOut);
            HttpConnectionParams.setSoTimeout(httpParameters, timeOut);
            HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(httpParameters, "UTF-8");
            HttpClient httpClient = new DefaultHttpClient(httpParameters);
            HttpPost httpPost = new HttpPost(url);
            Log.i("urlll", url);
            JSONObject params = new JSONObject();
            // Every value is put as a String; a repeated name overwrites the earlier one, so the
            // last pair with that name wins, e.g. [a=1, a=2] sends {"a":"2"}.
            for (NameValuePair nvp : nameValuePairs) {
                try {
                    params.put(nvp.getName(), nvp.getValue());
                    Log.e(nvp.getName(), nvp.getValue() + "");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            String key = params.toString();
            System.out.println("MEssageComing"+key);
            // NO_WRAP keeps the Base64 text on one line with no trailing newline, so it is valid
            // inside a single header value.
            String base64EncodedCredentials = "Basic " + Base64.encodeToString("YOUR_USERNAME:YOUR_PASSWORD".getBytes(), Base64.NO_WRAP);
            // The whole JSON text becomes the body encoded as UTF-8; "UTF8" is an accepted Java
            // alias for that charset.
            httpPost.setEntity(new StringEntity(key, "UTF8"));
            httpPost.setHeader("Content-type", "application/json");
            httpPost.setHeader("platform", "1");
            httpPost.setHeader("Authorization", base64EncodedCredentials);
            final BasicHttpResponse resp = (BasicHttpResponse) httpClient.execute(httpPost);

            // The status code is only logged, never compared, so an error response's body is
            // returned exactly like a success body and callers must tell them apart from its
            // content.
            int resstatus = resp.getStatusLine().getStatusCode();
            Log.e("response", resp + "resss  " + resstatus + resp.getStatusLine() + "200");
            // If the response has no entity, getEntity returns null and the NullPointerException
            // is caught by the final catch, so the method returns "".
            InputStream input = resp.getEntity().getContent();
            Scanner s = new Scanner(input).useDelimiter("\\A");
            strResponse = s.hasNext() ? s.next() : "";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return strResponse;
    }

    /**
     * Works like callPostService1New, but url is a path appended to BASE_CARD, e.g. CARD_BALANCE,
     * and only the Content-type header is set on the request.
     */
    public static String callPostService1(String url, List<NameValuePair> nameValuePairs) {
        String strResponse = "";
        try {
            HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeOut);
            HttpConnectionParams.setSoTimeout(httpParameters, timeOut);
            HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(httpParameters, "UTF-8");
            HttpClient httpClient = new DefaultHttpClient(httpParameters);
            HttpPost httpPost = new HttpPost(BASE_CARD+url);
            Log.i("urlll", BASE_CARD+url);
            JSONObject params = new JSONObject();
            // Same flattening as in callPostService1New: string values, with later duplicate names
            // replacing earlier ones.
            for (NameValuePair nvp : nameValuePairs) {
                try {
                    params.put(nvp.getName(), nvp.getValue());
                    Log.e(nvp.getName(), nvp.getValue() + "");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            String key = params.toString();
            String base64EncodedCredentials = "Basic " + Base64.encodeToString("YOUR_USERNAME:YOUR_PASSWORD".getBytes(), Base64.NO_WRAP);
            httpPost.setEntity(new StringEntity(key, "UTF8"));
            httpPost.setHeader("Content-type", "application/json");
            final BasicHttpResponse resp = (BasicHttpResponse) httpClient.execute(httpPost);

            int resstatus = resp.getStatusLine().getStatusCode();
            Log.e("response", resp + "resss  " + resstatus + resp.getStatusLine() + "200");
            // A missing entity throws here and is caught by the final Exception catch, giving "".
            InputStream input = resp.getEntity().getContent();
            Scanner s = new Scanner(input).useDelimiter("\\A");
            strResponse = s.hasNext() ? s.next() : "";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return strResponse;
    }


    /**
     * Unless the argument contains "legacy.example", it is treated as a query string and appended
     * to ETA_URL; no Authorization header is sent, and the result is the raw response body, or ""
     * when there is no entity or a caught exception occurs.
     */
    public static String callGetServiceETA(String url) {
        String strResponse = "";
        Log.i("URL", url);
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeOut);
        HttpConnectionParams.setSoTimeout(httpParameters, timeOut);
        HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(httpParameters, "UTF-8");
        HttpClient httpClient = new DefaultHttpClient(httpParameters);
        HttpGet httpGet = null;
        // An argument containing "legacy.example" is taken as a complete URL and only has its
        // spaces encoded; any other argument is prefixed with ETA_URL after the same space
        // encoding.
        if (url.contains("legacy.example")) {
            httpGet = new HttpGet(url.replaceAll(" ", "%20"));
        } else {
            httpGet = new HttpGet( ETA_URL+ url.replaceAll(" ", "%20"));
        }
        Log.e("mainurl", ETA_URL+ url.replaceAll(" ", "%20"));
        try {
            HttpResponse response = httpClient.execute(httpGet);
            HttpEntity resEntity = response.getEntity();
            if (resEntity != null) {
                InputStream input = resEntity.getContent();
                // Reads the whole body as one token, as in callGetServiceNew; an empty body yields
                // "".
                Scanner s = new Scanner(input).useDelimiter("\\A");
                strResponse = s.hasNext() ? s.next() : "";
                Log.e("Response45", strResponse);
                input.close();

            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("Response7", strResponse);
        return strResponse;
    }
}
