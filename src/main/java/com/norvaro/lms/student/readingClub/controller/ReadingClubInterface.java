package com.norvaro.lms.student.readingClub.controller;

import C.b.d_2;
import C.b.e_2;
import C.b.n_2;
import C.b_2;

import com.norvaro.lms.common.api.Response.BaseResponse;

import java.util.Map;

/**
 * The fragment obtains this through RetrofitHelper and always passes PageNumber and SearchInput.
 */
public interface ReadingClubInterface {

    @n_2("api/ReadingClub/GetAll")
    @e_2
    b_2<BaseResponse> getReadingClub(@d_2 Map<String, String> map);

}
