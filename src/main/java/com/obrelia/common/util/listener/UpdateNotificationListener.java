/*
 * Callback handed the UpdateNotificationVO built from an update-check response.
 */
package com.obrelia.common.util.listener;

import com.obrelia.common.util.vo.UpdateNotificationVO;

public interface UpdateNotificationListener {

	void responseReceived(UpdateNotificationVO updateNotificationResponse);
}
