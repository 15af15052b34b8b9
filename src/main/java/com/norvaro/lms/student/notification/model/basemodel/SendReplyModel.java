/*
 * Sends a reply through a Retrofit call and doubles as the reply's response model. getInstance
 * hands out one shared object, and sendReply posts the id and answer body when a connection
 * exists. On a successful status the parsed response replaces the shared instance before the
 * Updatable hears update(WebServices.SendReply), while failed or unsuccessful replies show the
 * error toast and call error(WebServices.SendReply).
 */
package com.norvaro.lms.student.notification.model.basemodel;

import retrofit2.Response;
import retrofit2.Call;

import android.content.Context;
import android.widget.Toast;

import com.norvaro.lms.R;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.controller.ConnectionDetector;
import com.norvaro.lms.common.controller.Updatable;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.student.notification.model.SendReplyStatus;

import java.util.HashMap;
import java.util.Map;

public class SendReplyModel {

    /**
     * Shared object returned by getInstance; a successful sendReply swaps it for the parsed
     * response, so later getInstance calls see that response's status.
     */
    public static SendReplyModel instance;
    public Updatable updatable;

    public SendReplyStatus getStatus() {
        return status;
    }

    public void setStatus(SendReplyStatus status) {
        this.status = status;
    }

    public SendReplyStatus status ;


    public static SendReplyModel getInstance() {
        if (instance == null) {
            instance = new SendReplyModel();
        }

        return instance;
    }

    public void sendReply(final Context context, String id, String answerBody, final Updatable updatable) {
        this.updatable = updatable;


        Map<String, Object> mapSend = new HashMap<>();
        mapSend.put("id", id);
        mapSend.put("answerBody", answerBody);



        // Offline, no request is made and the Updatable gets neither update nor error; only the
        // no-connection dialog appears.
        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {
            RetrofitHelper.getRetrofitGson().create(serviesInterface.class).SendReplyMessage(mapSend).enqueue(new CallbackRetrofit2<SendReplyModel>() {

                @Override
                public void onResponse(Call<SendReplyModel> call, Response<SendReplyModel> homeModelResponse) {
                    super.onResponse(call, homeModelResponse);
                    // Success needs a body, a non-null status and getSuccess() true; an empty body
                    // or a false flag goes to the error branch.
                    if (homeModelResponse.body() != null &&homeModelResponse.body().status!=null &&
                            homeModelResponse.body().status.getSuccess()) {
                        instance =homeModelResponse.body();
                        updatable.update(WebServices.SendReply);
                    }
                    else {
                        Toast.makeText(context, R.string.error_msg, Toast.LENGTH_SHORT).show();
                        updatable.error(WebServices.SendReply  );
                    }
                }

                @Override
                public void onFailure(Call<SendReplyModel> call, Throwable error) {
                    super.onFailure(call, error);
                    Toast.makeText(context, R.string.error_msg, Toast.LENGTH_SHORT).show();





                    updatable.error(WebServices.SendReply  );

                }


            });
        } else {
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
        }

    }
}
