/*
 * Callback that receives the ads list; failed, which AdvertisingFragment also implements, comes
 * from BaseApiListener.
 */
package com.norvaro.lms.student.ads;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.ads.model.Adevertisment;

import java.util.List;

public interface GetAdsListener extends BaseApiListener {

	void getAdsListByDaySuccess(List<Adevertisment> ads);

}
