/*
 * Declares the Retrofit endpoints: a paged registration-status query by driver mobile, a multipart
 * image upload tagged with a document type, and a read and an update of driver details by id.
 * Every path is relative to the base URL of whichever Retrofit instance builds the interface.
 */
package com.lanvevan.whizzydriver.util;

import com.lanvevan.whizzydriver.model.GetRegisterStatus;
import com.lanvevan.whizzydriver.model.MyResponse;
import com.lanvevan.whizzydriver.model.UploadBankDataMo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The calls made through Retrofit. Each caller sets its own base URL.
 */
public interface RetrofitAPI {

    /**
     * Page number, page size and mobile are sent as query parameters named by the Webservice
     * constants.
     */
    @GET("GetRegisterStatus")
    Call<GetRegisterStatus> getRegisterStatus(@Query(Webservice.PAGE_NO) String pageNo,
                                        @Query(Webservice.ITEMS_PER_PAGE) String itemsPerPage,
                                        @Query(Webservice.DRIVER_MOBILE) String driverMobile);

    /**
     * A multipart request with the image part plus a text part named "doctype".
     */
    @Multipart
    @POST("uploadimgfile")
    Call<MyResponse> uploadimgfile(@Part MultipartBody.Part image, @Part("doctype") RequestBody doctype);

    /**
     * The driver id fills the {driver_id} segment. update sends the same model type as its body,
     * serialized by the Retrofit instance's converter.
     */
    @GET(Webservice.GET_DRIVER_DETAILS + "/{driver_id}")
    Call<UploadBankDataMo> getDriverDetail(@Path("driver_id") String driverId);

    @PUT(Webservice.GET_DRIVER_DETAILS + "/{driver_id}")
    Call<UploadBankDataMo> update(@Path("driver_id") String driverId, @Body UploadBankDataMo body);
}
