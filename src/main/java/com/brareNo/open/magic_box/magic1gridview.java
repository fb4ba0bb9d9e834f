/*
 * Shows a grid of ten numbered tricks. Tapping one stores its zero-based index in the static pos
 * and opens magic1imageview, which reads that value once it starts.
 */
package com.brareNo.open.magic_box;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

public class magic1gridview extends AppCompatActivity {

    // The trick picked in the grid, read by magic1imageview.
    public static int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic1gridview);

        String[] tricks = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, tricks));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before startActivity so the next screen reads this pick rather than the
                // previous one.
                pos = position;
                startActivity(new Intent(getApplicationContext(), magic1imageview.class));
            }
        });
    }
}
