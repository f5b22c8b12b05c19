package com.syvitia.android.weather.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.android.weather.databinding.LayoutBaseToolbarBinding;

import app.permission2.DialogClickListener;

/**
 * A screen under the app's toolbar (layout_base_toolbar): the content set with setContentView goes
 * below the bar, whose back arrow goes back (DialogClickListener type 0).
 */
public abstract class ToolbarActivity extends AppCompatActivity {
    public LayoutBaseToolbarBinding toolbarBinding;

    @Override
    public void setContentView(View view) {
        toolbarBinding = LayoutBaseToolbarBinding.inflate(LayoutInflater.from(this));
        toolbarBinding.rootView.addView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        toolbarBinding.ivToolbarBack.setOnClickListener(new DialogClickListener(this, 0));
        super.setContentView(toolbarBinding.getRoot());
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null, false));
    }
}
