/*
 * Shows the user agreement page in a WebView with JavaScript enabled. Links are loaded inside the
 * same WebView by UserAgreementWebViewClient, so the hardware back key first walks back through
 * the WebView history and only leaves the activity once none is left; the on-screen back image
 * finishes at once.
 */
package com.solrazo.digou.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.solrazo.digou.R;

/**
* 设置->用户协议
 */
public class UserAgreementActivity extends Activity implements OnClickListener{
	/** 显示网页**/
	private WebView webview;
    /**返回**/
    private ImageView imgV_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.digou_user_agreement_activity);
        webview = findViewById(R.id.digou_user_agreement_webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl("http://www.agreement-site.example/xy.html");
        webview.setWebViewClient(new UserAgreementWebViewClient());
        imgV_back = findViewById(R.id.digou_user_agreement_imgV_back);
        imgV_back.setOnClickListener(this);
    }

    /**
     * 用户协议网页的 WebViewClient
     */
    public class UserAgreementWebViewClient extends WebViewClient{
        /**
         * Loads every requested URL in this same view and returns true to tell the WebView the
         * navigation has been handled.
         */
        public boolean shouldOverrideUrlLoading(WebView view,String url){
            view.loadUrl(url);
            return true;
        }
    }

    /**按下按键时响应,返回值如果是true表示已处理该事件,否则表示仍处于未处理状态*/
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // Back pops one WebView history entry when there is one; otherwise the default handling
        // finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()){
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.digou_user_agreement_imgV_back:
                finish();
                break;
        }
    }
}
