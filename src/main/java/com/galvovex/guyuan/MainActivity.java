/*
 * Hosts one SubListFragment that fills the whole screen. It hands the fragment the Column from the
 * launching Intent, or a fresh one, and offers one options item that opens the search screen.
 */
package com.galvovex.guyuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.galvovex.guyuan.bean.Column;
import com.galvovex.guyuan.search.ui.SearchNewsActivity;
import com.galvovex.guyuan.subscribe.ui.SubListFragment;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        Column column = (Column) getIntent().getSerializableExtra("column");
        Bundle args = new Bundle();
        // Without an extra the fragment gets a new Column, whose columnId is 0.
        args.putSerializable("column", column != null ? column : new Column());
        SubListFragment fragment = new SubListFragment();
        fragment.setArguments(args);
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.base_search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, SearchNewsActivity.class));
        return true;
    }
}
