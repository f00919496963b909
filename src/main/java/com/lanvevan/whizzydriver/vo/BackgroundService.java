/*
 * A service that, on its first start command, runs a worker thread which opens the login screen in
 * a new task and then stops the service. The isRunning flag is set in onStartCommand and cleared
 * in onDestroy, so repeated start commands to one running instance do not start its thread a
 * second time.
 */
package com.lanvevan.whizzydriver.vo;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.lanvevan.whizzydriver.ui.LoginActivity;

public class BackgroundService extends Service
{
    private Context context;
    private Thread backgroundThread;
    private boolean isRunning;

    @Override
    public void onCreate() {
        this.context = this;
        this.isRunning = false;
        this.backgroundThread = new Thread(myTask);
    }
    private Runnable myTask = new Runnable() {
        public void run() {
            // FLAG_ACTIVITY_NEW_TASK is required here because a service context is not an activity
            // and cannot start one otherwise.
            context.startActivity(new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            stopSelf();
        }
    };
    @Override
    public void onDestroy() {
        this.isRunning = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(!this.isRunning) {
            this.isRunning = true;
            this.backgroundThread.start();
        }
        // START_STICKY asks the system to recreate the service if it is killed after starting.
        return START_STICKY;
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
