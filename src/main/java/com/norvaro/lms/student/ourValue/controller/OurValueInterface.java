package com.norvaro.lms.student.ourValue.controller;

import C.b.d_2;
import C.b.e_2;
import C.b.n_2;

import com.norvaro.lms.common.api.Response.BaseResponse;

import java.util.Map;

import retrofit2.Call;

public interface OurValueInterface {

    /**
     * Each call sends the map OurValueFragment builds: PageNumber and SearchInput, both as
     * strings.
     */
    @e_2
    @n_2("api/OurValue/GetAll")
    Call < BaseResponse > getOurValue(@d_2 Map<String, String> SearchInput);

}
