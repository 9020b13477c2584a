package com.idcdltchtrcvrsadp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import unnamed.NotificationAdapter;

/** The chats as the main screen lists them, with Delete per row and "Clear all" in the menu. */
public class ClearChat extends Activity {
    private static final int MENU_CLEAR_ALL = 1;
    private NotificationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        adapter = new NotificationAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_CLEAR_ALL, Menu.NONE, R.string.menu_clear_all);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_CLEAR_ALL) {
            adapter.clearNotifications();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
