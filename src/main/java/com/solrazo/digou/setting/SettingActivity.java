/*
 * Settings screen that wires each row to a click handler, shows the installed version name, and
 * keeps an on/off switch in sync with a shared preference. onCreate inflates the layout and calls
 * inti, which looks up views, registers this activity as their click listener and restores the
 * switch. onClick then routes by view id: back finishes, the agreement and about rows open
 * UserAgreementActivity, the guide row restarts SplashActivity in a fresh task, and the cache row
 * empties the cache directory.
 */
package com.solrazo.digou.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrazo.digou.R;
import com.solrazo.digou.splash.SplashActivity;

import java.io.File;

/**
 *设置
 *功能：1.检查版本,2.评价我们,3.清理缓存,4.引导页,5.关于我们,6.用户协议
 */
public class SettingActivity extends Activity implements OnClickListener{
	/**评价我们**/
	private RelativeLayout rl_pingjiawomen;
	/**检查版本**/
	private TextView tv_checkVersion;
	/**版本号**/
	private TextView tv_version;
	/**返回**/
	private ImageView imgV_back;
	/**用户协议**/
	private RelativeLayout rl_yonghuxieyi;
	/**关于我们**/
	private RelativeLayout rl_about;
	/**清理缓存**/
	private TextView tv_clearn;
	/**引导页**/
	private RelativeLayout rl_yindaoye;
	private ToggleButton toggleBtn;
	private SharedPreferences sharedPreferences;
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView; requesting a window feature after content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.digou__setting_activity);
		
		inti();
	}

	private void inti() {
		
		imgV_back = findViewById(R.id.digou_setting_imgV_fanhui);
		imgV_back.setOnClickListener(this);
		rl_yonghuxieyi=findViewById(R.id.digou_setting_rl_yonghuxieyi);
		rl_yonghuxieyi.setOnClickListener(this);
		rl_pingjiawomen = findViewById(R.id.digou_setting_rl_pingjiawomen);
		rl_pingjiawomen.setOnClickListener(this);
		rl_about = findViewById(R.id.digou_setting_rl_about);
		rl_about.setOnClickListener(this);
		rl_yindaoye = findViewById(R.id.digou_setting_rl_yingdaoye);
		rl_yindaoye.setOnClickListener(this);
		tv_checkVersion = findViewById(R.id.digou_setting_tv_jianchabanben);
		tv_checkVersion.setOnClickListener(this);
		tv_clearn = findViewById(R.id.digou_setting_tv_qinglihuancun);
		tv_clearn.setOnClickListener(this);
		tv_version = findViewById(R.id.digou_setting_tv_version);
		// 获取packagemanager的实例    
		String versionName=null;
		PackageManager packageManager = getPackageManager();    
		// 获取当前应用的版本信息
		PackageInfo packInfo;
		// The finally block sets the label even when the package lookup throws, in which case
		// versionName is still null and is appended as such.
		try {
			packInfo = packageManager.getPackageInfo(getPackageName(),0);
			versionName = packInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			tv_version.setText("当前版本"+versionName);
		}
		
		toggleBtn = findViewById(R.id.digou_setting_switch);
		// Reads key "switch" from the private "switch" file, defaulting to true when nothing has
		// been saved, so a first launch shows the switch on.
		sharedPreferences = getSharedPreferences("switch", Context.MODE_PRIVATE);
		//获取开关状态
		Boolean s = sharedPreferences.getBoolean("switch", true);
		if(s==null){
			sharedPreferences.edit().putBoolean("switch", true).commit();
			toggleBtn.setToggleOn();
		}else{//根据上次的状态设置开关状态
			if(sharedPreferences.getBoolean("switch", true)){
				toggleBtn.setToggleOn();
			}else{
				toggleBtn.setToggleOff();
			}
		}
		
		// 添加事件处理
		toggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			// 保存开关状态
			SharedPreferences sp = getApplicationContext().getSharedPreferences("switch",Context.MODE_PRIVATE);
			// Each change is written back with commit, a synchronous write, to the same file and
			// key that inti reads, so the next visit restores this state.
			@Override
			public void onToggle(boolean on) {
				if (on) {
					Toast.makeText(getApplicationContext(), "开", Toast.LENGTH_SHORT)
							.show();
					sp.edit().putBoolean("switch", true).commit();//提交修改
				} else {
					Toast.makeText(getApplicationContext(), "关", Toast.LENGTH_SHORT)
							.show();
					sp.edit().putBoolean("switch", false).commit();//提交修改
				}
			}
		});
	}
	

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.digou_setting_imgV_fanhui:
			finish();
			break;
		case R.id.digou_setting_rl_yonghuxieyi:
			Intent intent = new Intent(SettingActivity.this,
					UserAgreementActivity.class);
			startActivity(intent);
			break;
		case R.id.digou_setting_rl_about:
			 intent = new Intent(SettingActivity.this,
					UserAgreementActivity.class);
			startActivity(intent);
			break;
		case R.id.digou_setting_rl_yingdaoye:
			Intent yindaoye = new Intent(SettingActivity.this, SplashActivity.class);
			// CLEAR_TASK together with NEW_TASK removes every activity in the current task,
			// including this one, so back from the splash screen does not return here.
			yindaoye.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(yindaoye);
			break;	
		case R.id.digou_setting_tv_qinglihuancun:
			try {
				// Deletes only the direct entries of the cache directory. If listFiles returns
				// null, the loop throws and the catch shows the no-cache toast instead.
				File[] files =getCacheDir().listFiles();
				for(File f:files){
					f.delete();
				}
				Toast.makeText(SettingActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "没用缓存可清理", Toast.LENGTH_SHORT).show();
			}
			break;
		// Version check and rating share one empty branch and do nothing; only ids not listed here
		// reach the default toast.
		case R.id.digou_setting_tv_jianchabanben:
		case R.id.digou_setting_rl_pingjiawomen:
			
			break;
		default:
			Toast.makeText(SettingActivity.this, "功能未关联", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
