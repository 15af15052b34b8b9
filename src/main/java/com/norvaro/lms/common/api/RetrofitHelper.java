package com.norvaro.lms.common.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.norvaro.lms.common.Constants;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the two Retrofit clients of the app on Constants.BASE_URL. Both send every request
 * through HeaderInterceptor, so each call carries the saved token. Each client is built on first
 * use and then shared.
 */
public class RetrofitHelper {

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private static Retrofit retrofitGson;

    /**
     * For the models mapped with Jackson's @JsonProperty.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .client(getOkHttpClient())
                    .addConverterFactory(JacksonConverterFactory.create(getObjectMapper()))
                    .build();
        }
        return retrofit;
    }

    /**
     * For the plain models that Gson fills by field name.
     */
    public static synchronized Retrofit getRetrofitGson() {
        if (retrofitGson == null) {
            retrofitGson = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitGson;
    }

    private static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Fields the models do not declare are skipped, as most models already ask with
     * ignoreUnknown. The server writes dates like "2020-09-01T08:30:00" without a zone, the way
     * App.sSimpleDateFormat reads them, so they are taken in the device's zone.
     */
    private static ObjectMapper getObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.setTimeZone(TimeZone.getDefault());
        return mapper;
    }
}
