/*
 * Sends a friend-request update for one school and friend to the server and reports the outcome to
 * the caller's UpdatablePosition. getInstance creates one shared instance on first use, and a
 * reply with a body replaces it, so its status then holds the server's message. The callback runs
 * after updateFriendRequest has returned. With no connection, only a dialog is shown and no
 * callback fires.
 */
package com.norvaro.lms.student.friends.models.basemodel;

import retrofit2.Call;
import retrofit2.Response;

import android.content.Context;
import android.widget.Toast;

import com.norvaro.lms.R;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.controller.ConnectionDetector;
import com.norvaro.lms.common.controller.UpdatablePosition;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.student.friends.models.UpdateFriendRequestStatus;

import java.util.HashMap;
import java.util.Map;

public class UpdateFriendRequestModel {

    public UpdateFriendRequestStatus status;
    /**
     * Set by the first getInstance call and replaced by each reply that has a body.
     */
    public static UpdateFriendRequestModel instance;
    /**
     * Overwritten by every updateFriendRequest call, so it reflects only the latest request.
     */
    public UpdatablePosition updatable;
    public int position;

    public static UpdateFriendRequestModel getInstance() {
        if (instance == null) {
            instance = new UpdateFriendRequestModel();
        }
        return instance;
    }

    public UpdateFriendRequestStatus getStatus() {
        return status;
    }

    public void setStatus(UpdateFriendRequestStatus status) {
        this.status = status;
    }

    public void updateFriendRequest(final Context context, final WebServices service, String schoolId, String friendId, String requestType, UpdatablePosition updatable, int position) {
        this.updatable = updatable;
        this.position = position;
        // Request body with three entries; a null argument is stored as a null value, since
        // HashMap accepts nulls.
        Map<String, Object> ms = new HashMap<>();
        ms.put("schoolId", schoolId);
        ms.put("friendId", friendId);
        ms.put("requestType", requestType);
        // Without a connection no request is sent and updatable is never notified, so the caller
        // gets neither success nor error.
        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {
            serviesInterface apiService = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);

            Call<UpdateFriendRequestModel> call = apiService.updateFriendRequest(ms);

            call.enqueue(new CallbackRetrofit2<UpdateFriendRequestModel>() {
                @Override
                public void onResponse(Call<UpdateFriendRequestModel> call, Response<UpdateFriendRequestModel> response) {
                    super.onResponse(call, response);
                    // Retrofit leaves the body null for non-success HTTP codes, so those replies
                    // take the error branch.
                    if (response.body() != null) {
                        // Replaces the shared instance with the reply; the next line takes this
                        // request's own position, not the field that a later request overwrites.
                        instance = response.body();
                        updatable.updateWithPosion(service,position);
                        // A reply without a status skips the toast, but updatable has already been
                        // told of success.
                        if (instance.getStatus() != null)
                            Toast.makeText(context, instance.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, R.string.error_msg, Toast.LENGTH_SHORT).show();
                        updatable.error(service);
                    }
                }

                @Override
                public void onFailure(Call<UpdateFriendRequestModel> call, Throwable t) {
                    // Network or parsing failure gets the same toast and error notice as an empty
                    // body.
                    super.onFailure(call, t);
                    Toast.makeText(context, R.string.error_msg, Toast.LENGTH_SHORT).show();
                    updatable.error(service);
                }
            });

        } else {
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);

        }
    }

}
