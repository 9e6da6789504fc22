/*
 * A started-only Android service: onBind returns null, so clients cannot bind to it.
 */
package com.solrazo.digou.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 网络判断服务
 *
 */
public class NetWorkJudmentService  extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
