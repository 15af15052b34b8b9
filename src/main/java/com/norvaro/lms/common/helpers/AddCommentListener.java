/*
 * Listener for adding a comment. Success delivers the parsed AddCommentResponseModel, and failures
 * arrive through the inherited failed method.
 */
package com.norvaro.lms.common.helpers;

import com.norvaro.lms.common.BaseApiListener;
import com.norvaro.lms.student.social.model.basemodel.AddCommentResponseModel;

public interface AddCommentListener extends BaseApiListener {
    void addCommentSuccess(AddCommentResponseModel responseModel);
}
