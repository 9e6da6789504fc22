/*
 * Launch screen that shows the splash layout, then after 2000 ms opens the settings screen and
 * finishes itself so back does not return here.
 */
package com.solrazo.digou.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.solrazo.digou.R;
import com.solrazo.digou.setting.SettingActivity;

/**
 * 启动页: 显示约两秒后进入设置
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(SplashActivity.this, SettingActivity.class));
				finish();
			}
		}, 2000);
	}
}
