/*
 * Shows the offline terms text with accept and reject buttons. Accepting sets the ConfigPre flag
 * that ASplash checks, then opens HomeActivity. Rejecting only closes this screen and leaves the
 * flag unset, so ASplash routes back here on the next launch.
 */
package com.talsalin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talsalin.custom.CustomActivity;
import com.talsalin.helper.ConfigPre;

public class ATwoButton extends CustomActivity {

    private Button id_btn_acept;
    private Button id_btn_reject;
    
    TextView id_tv_1; 
    ProgressDialog progressDialog = null;
    ConfigPre configPre = null;

    @Override    
    public void onCreate(Bundle savedInstanceState) {        
    	super.onCreate(savedInstanceState);        
    	setContentView(R.layout.activity_aacept_reject);        
    	configPre = ConfigPre.getConfig(getApplicationContext());     	 
         initComponents();
         addListenner();
    }
    

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_btn_acept:	
			// The flag is set before HomeActivity is started and this screen finishes, so leaving
			// the screen cannot skip it.
			configPre.setCheck_screen_accept_reject(true);
			startActivity(new Intent(ATwoButton.this, HomeActivity.class));
			finish();
		break;
		case R.id.id_btn_reject:
			finish();
		break;
		}
		
	}

	

	@Override
	public void initComponents() {
		id_tv_1 = (TextView) findViewById(R.id.id_tv_1);
        id_btn_acept = (Button) findViewById(R.id.id_btn_acept);
        id_btn_reject = (Button) findViewById(R.id.id_btn_reject);
		
	}

	@Override
	public void addListenner() {
		id_btn_acept.setOnClickListener(this);
        id_btn_reject.setOnClickListener(this);

        // The terms body is filled here rather than in initComponents; this works because
        // initComponents has already found id_tv_1.
        id_tv_1.setText(getResources().getString(R.string.offline_content_terms_and_conditions));
		
		
	}
			
	


}
