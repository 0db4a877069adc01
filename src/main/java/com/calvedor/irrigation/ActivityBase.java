/*
 * Gives activities a shared base: the support action bar is set up from two abstract hooks, the Up
 * button closes the activity, and helpers run ITask work. runOnThread and tryRun catch exceptions
 * from a task and show them through Messages.onException on the UI thread, whichever thread the
 * task ran on.
 */
package com.calvedor.irrigation;

import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.utils.thread.ITask;
import com.calvedor.irrigation.utils.thread.IdThreadPool;
import com.calvedor.irrigation.utils.thread.ThreadRunnerNormal;

public abstract class ActivityBase extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null title hides the action bar, and any other title, even an empty one, shows it.
        String title = getActivityTitle();
        if (title == null) {
            getSupportActionBar().hide();
        } else {
            ActionBar actionBar = getSupportActionBar();
            // The Up arrow is shown only when the subclass enables it; its click arrives as
            // android.R.id.home below.
            if (isActivityBackEnable()) {
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            actionBar.setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this activity rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract String getActivityTitle();

    protected abstract boolean isActivityBackEnable();

    protected void runOnThread(ITask runnable) {
        // Each call starts its own new thread, so tasks from separate calls have no ordering
        // between them.
        Thread thread = new Thread(() -> {
            try {
                runnable.run();
            } catch (Exception ex) {
                runOnUiThread(() -> Messages.onException(this, ex));
            }
        });
        thread.start();
    }

    /**
     * Runs synchronously on the calling thread.
     */
    protected void tryRun(ITask runnable) {
        try {
            runnable.run();
        } catch (Exception ex) {
            // On the main thread the error is shown at once; from any other thread it is posted to
            // the UI thread.
            if (Looper.myLooper() == Looper.getMainLooper())
                Messages.onException(this, ex);
            else
                runOnUiThread(() -> Messages.onException(this, ex));
        }
    }

    /**
     * The id function maps null to 0 and otherwise adds one, so 0 gives 1 and 1 gives 2.
     */
    private IdThreadPool<Integer> ThreadPool = new IdThreadPool<>(new ThreadRunnerNormal(), (input) -> {
        if (input == null)
            return 0;
        return input + 1;
    }, 300, 10);

    public void runOnSingleThread(ITask task) {
        // Every task is submitted under the same id, 0.
        ThreadPool.addTask(0, task, false);
    }

}
