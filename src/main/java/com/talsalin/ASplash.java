/*
 * Shows a splash screen, then routes to HomeActivity if the accept flag in ConfigPre is set, or to
 * ATwoButton if it is not. A background thread waits two seconds and, unless autoNavigate was
 * cleared, posts the routing Runnable to the main-thread Handler. A touch routes at once, and the
 * back key only closes the screen. The overridden finish removes the pending Runnable after a
 * manual exit and interrupts the timer thread.
 */
package com.talsalin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.talsalin.helper.ConfigPre;

public class ASplash extends Activity {

	private Thread introThread;
    private Handler handler = new Handler();
    /**
     * Delay in milliseconds used by the timer thread's wait.
     */
    protected int time = 2000;
    boolean autoNavigate = true;
    ConfigPre configPre = null;

    Runnable action = new Runnable() {                
        public void run() {                    
            Intent i;
         if(configPre.isCheck_screen_accept_reject()){
           i = new Intent(ASplash.this, HomeActivity.class);
         }else{
           i = new Intent(ASplash.this, ATwoButton.class);
         }
            startActivity(i);
            ASplash.this.finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);              
        setContentView(R.layout.activity_asplash);   
        configPre = ConfigPre.getConfig(ASplash.this);
        showSplash();
    }
	
    @Override    
    public boolean onTouchEvent(MotionEvent evt){        
        // Only ACTION_DOWN navigates. autoNavigate is cleared first so the timer thread does not
        // post a second navigation.
        if(evt.getAction() == MotionEvent.ACTION_DOWN){            
            autoNavigate = false;   
            Intent i;
            if(configPre.isCheck_screen_accept_reject()){
              i = new Intent(ASplash.this, HomeActivity.class);
            }else{
              i = new Intent(ASplash.this, ATwoButton.class);
            }
            startActivity(i);
            ASplash.this.finish();
        }
        return true;    
    }    
    
    public void showSplash() {        
        
        introThread = new Thread() {            
            @Override            		
            public void run() {                
                try {                    
                   
                    // wait must run while holding this thread object's monitor. An interrupt from
                    // finish ends the wait early through the caught exception, which skips the
                    // post.
                    synchronized(this){                        
                        wait(time);
                    }                    
                    
                    if(autoNavigate){                        
                        handler.post(action);
                    }                
                } catch (Exception e) {                
                }
            }
        };        
        introThread.start();                
    }  
    
    @Override    
    public boolean onKeyDown(int keyIntercept, KeyEvent event) {   
        
    	if (keyIntercept == KeyEvent.KEYCODE_BACK) {
            autoNavigate = false;            
            finish();        
        }
        return super.onKeyDown(keyIntercept, event);
    }     
    
    @Override    
    public void finish(){        
        
    	// Only manual exits remove the callback; on the timed path, action calls finish itself
    	// after it has already run.
    	if(autoNavigate == false){            
            handler.removeCallbacks(action);        
        }        
        
    	introThread.interrupt();        
        super.finish();    
    }    
}
