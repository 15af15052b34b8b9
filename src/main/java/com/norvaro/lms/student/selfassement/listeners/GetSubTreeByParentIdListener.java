/*
 * Callback contract whose success method receives a sub-tree request's result as a list of
 * GetTreeByParentResponse.TreeItem entries.
 */
package com.norvaro.lms.student.selfassement.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.selfassement.model.GetTreeByParentResponse;

import java.util.List;

public interface GetSubTreeByParentIdListener extends BaseApiListener {
    void getSubTreeByParentSuccess(List<GetTreeByParentResponse.TreeItem> subTreeList);
}
