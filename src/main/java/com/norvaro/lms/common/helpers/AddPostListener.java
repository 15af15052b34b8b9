/*
 * Listener for adding a post. Success delivers an AddPostResponseModel through addCommentSuccess,
 * and errors arrive through failed.
 */
package com.norvaro.lms.common.helpers;

import com.norvaro.lms.common.BaseApiListener;
import com.norvaro.lms.student.social.model.basemodel.AddPostResponseModel;

public interface AddPostListener extends BaseApiListener {
    void addCommentSuccess(AddPostResponseModel responseModel);
}
